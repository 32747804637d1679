// Stand-in for the simulation platform's step clock: it counts the steps.
package org.boxed_economy.components.stepclock;

public class StepClock {

  private int step;

  public void tick() {
    step++;
  }

  public int getStep() {
    return step;
  }
}
