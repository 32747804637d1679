// Stand-in for the simulation platform's agent: its type, its behaviors and its relations.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

public class Agent {

  private final World world;

  private final String type;

  private final List<AbstractBehavior> behaviors = new ArrayList<>();

  private final Map<String, List<Agent>> relations = new HashMap<>();

  Agent(World world, String type) {
    this.world = world;
    this.type = type;
  }

  public World getWorld() {
    return world;
  }

  public String getType() {
    return type;
  }

  public List<AbstractBehavior> getBehaviors() {
    return behaviors;
  }

  /**
   * Creates a behavior of that class, binds it to this agent and starts its state machine.
   */
  public void addBehavior(Class<?> type) {
    AbstractBehavior behavior;
    try {
      behavior = (AbstractBehavior) type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
    behaviors.add(behavior);
    behavior.start(this);
  }

  /**
   * A relation runs one way, from this agent to the target.
   */
  public void addRelation(String type, Agent target) {
    relations.computeIfAbsent(type, k -> new ArrayList<>()).add(target);
  }

  public List<Agent> getRelatedAgents(String type) {
    return relations.getOrDefault(type, Collections.emptyList());
  }
}
