// Stand-in for the simulation platform's state machine factory: it makes states and transitions.
package org.boxed_economy.besp.model.fmfw.behavior;

public class StateMachineFactory {

  public State createInitialState() {
    return new State("Initial");
  }

  public CompositeState createCompositeState(String name) {
    return new CompositeState(name);
  }

  public Transition createTransition() {
    return new Transition();
  }
}
