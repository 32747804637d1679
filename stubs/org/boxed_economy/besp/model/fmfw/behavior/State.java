// Stand-in for the simulation platform's state: its name and the transitions that leave it.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

public class State {

  final List<Transition> transitions = new ArrayList<>();

  private final String name;

  State(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
