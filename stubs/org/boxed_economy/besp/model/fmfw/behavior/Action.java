// Stand-in for the simulation platform's action: what a transition runs when it fires.
package org.boxed_economy.besp.model.fmfw.behavior;

public interface Action {

  void doAction();
}
