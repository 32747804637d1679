// Stand-in for the simulation platform's world: it keeps the agents, the clock, the random number
// generators and the queue of events, and runs the steps.
package org.boxed_economy.besp.model.fmfw;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.components.stepclock.StepClock;

public abstract class World implements Serializable {

  private final List<Agent> agents = new ArrayList<>();

  private final Map<String, RandomNumberGenerator> generators = new HashMap<>();

  private final Queue<Runnable> events = new ArrayDeque<>();

  private StepClock clock;

  public void initializeWorld() {
  }

  public void initializeAgents() {
  }

  public abstract String getName();

  public abstract String getDescription();

  public void setClock(StepClock clock) {
    this.clock = clock;
  }

  public StepClock getClock() {
    return clock;
  }

  public Agent createAgent(String type) {
    Agent agent = new Agent(this, type);
    agents.add(agent);
    return agent;
  }

  public RandomNumberGenerator getRandomNumberGenerator(String name) {
    return generators.computeIfAbsent(name, k -> new RandomNumberGenerator());
  }

  /**
   * Queues an event for a behavior; each step hands the queue out first in, first out.
   */
  public void queue(AbstractBehavior receiver, Object event) {
    events.add(() -> receiver.handle(event));
  }

  /**
   * The clock ticks, every behavior gets a TimeEvent, then the queued events are handed out until
   * none is left.
   */
  public void step() {
    clock.tick();
    TimeEvent tick = new TimeEvent();
    for (AbstractBehavior behavior : behaviors())
      behavior.handle(tick);
    while (!events.isEmpty())
      events.poll().run();
  }

  public void terminate() {
    for (AbstractBehavior behavior : behaviors())
      behavior.stop();
  }

  private List<AbstractBehavior> behaviors() {
    List<AbstractBehavior> behaviors = new ArrayList<>();
    for (Agent agent : agents)
      behaviors.addAll(agent.getBehaviors());
    return behaviors;
  }
}
