// Stand-in for the simulation platform's behavior: a state machine bound to an agent. An event
// fires the current state's first transition whose event class it is an instance of, and an
// event-less transition is taken as soon as its source state is entered; any other event is
// dropped. Each fired transition and each message sent is logged.
package org.boxed_economy.besp.model.fmfw.behavior;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public abstract class AbstractBehavior {

  private static final Logger logger = Logger.getLogger(AbstractBehavior.class.getName());

  private final StateMachineFactory stateMachine = new StateMachineFactory();

  private Agent agent;

  private State initialState;

  private State currentState;

  private Object handledEvent;

  protected abstract void initializeStateMachine();

  protected abstract void initialize();

  protected abstract void terminate();

  protected StateMachineFactory getStateMachine() {
    return stateMachine;
  }

  protected void setInitialState(State state) {
    initialState = state;
  }

  /**
   * Transitions hang on their source states, so no list of states is kept.
   */
  protected void addState(State state) {
  }

  /**
   * Binds this behavior to its agent, builds its state machine and enters the initial state.
   */
  public void start(Agent agent) {
    this.agent = agent;
    initializeStateMachine();
    initialize();
    enter(initialState);
  }

  public void handle(Object event) {
    for (Transition transition : currentState.transitions) {
      if (transition.event != null && transition.event.isInstance(event)) {
        handledEvent = event;
        fire(transition);
        return;
      }
    }
  }

  public void stop() {
    terminate();
  }

  /**
   * Sends to that behavior of every agent that this agent relates to by that relation type.
   */
  protected void sendInformation(String relationType, Class<?> behaviorType, MessageInformation information) {
    for (Agent target : agent.getRelatedAgents(relationType))
      for (AbstractBehavior behavior : target.getBehaviors())
        if (behaviorType.isInstance(behavior))
          send(behavior, information);
  }

  /**
   * Answers the behavior that sent the event being handled.
   */
  protected void sendInformation(MessageInformation information) {
    send(((ChannelEvent) handledEvent).getSender(), information);
  }

  private void send(AbstractBehavior receiver, MessageInformation information) {
    logger.info("step " + step() + " " + agent.getType() + " -> " + receiver.agent.getType() + ": " + information);
    agent.getWorld().queue(receiver, new ChannelEvent(information, this));
  }

  private void fire(Transition transition) {
    logger.info("step " + step() + " " + agent.getType() + ": " + transition.source + " -> " + transition.target + " " + transition.actions);
    for (Action action : transition.actions)
      action.doAction();
    enter(transition.target);
  }

  private void enter(State state) {
    currentState = state;
    for (Transition transition : state.transitions) {
      if (transition.event == null) {
        fire(transition);
        return;
      }
    }
  }

  private int step() {
    return agent.getWorld().getClock().getStep();
  }
}
