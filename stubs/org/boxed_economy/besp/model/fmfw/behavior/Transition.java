// Stand-in for the simulation platform's transition: an event class (none for an edge taken at
// once), the actions to run, and the source and target states.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

public class Transition {

  Class<?> event;

  final List<Action> actions = new ArrayList<>();

  State source;

  State target;

  public void setEvent(Class<?> event) {
    this.event = event;
  }

  public void addAction(Action action) {
    actions.add(action);
  }

  /**
   * Nothing hands a transition to the behavior, so it hangs on its source state.
   */
  public void setSourceState(State source) {
    this.source = source;
    source.transitions.add(this);
  }

  public void setTargetState(State target) {
    this.target = target;
  }
}
