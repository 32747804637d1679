// Stand-in for the simulation platform's composite state: a named State.
package org.boxed_economy.besp.model.fmfw.behavior;

public class CompositeState extends State {

  CompositeState(String name) {
    super(name);
  }
}
