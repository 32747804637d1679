/*
 * Builds a cyclic state machine for a behavior that answers incoming messages with a fixed
 * rotation of three replies. initializeStateMachine creates the states and wraps three abstract
 * hooks in Action objects. It then chains transitions from waitingAction through answeringAction
 * and answerAgainAction to lastAnswerAction, and back to waitingAction. Each of the first three
 * steps fires on a ChannelEvent and runs one hook, so a subclass supplies only the reply bodies.
 */
package casablanca;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractAnsweringBehavior extends AbstractBehavior {

  protected void initializeStateMachine() {
    StateMachineFactory factory = getStateMachine();
    
    // Create states and transitions.
    State initialState = factory.createInitialState();
    // The initial state is kept apart from these four: it is passed to setInitialState rather than
    // addState below.
    CompositeState answeringAction = factory.createCompositeState("AnsweringAction");
    CompositeState answerAgainAction = factory.createCompositeState("AnswerAgainAction");
    CompositeState waitingAction = factory.createCompositeState("WaitingAction");
    CompositeState lastAnswerAction = factory.createCompositeState("LastAnswerAction");
    
    // Created actions.
    Action lastAnswerAction1 = new Action() {
      public void doAction() {
        AbstractAnsweringBehavior.this.lastAnswerAction1();
      }
      
      public String toString() {
        return "lastAnswerAction1";
      }
    };
    Action answerAgainAction1 = new Action() {
      public void doAction() {
        AbstractAnsweringBehavior.this.answerAgainAction1();
      }
      
      public String toString() {
        return "answerAgainAction1";
      }
    };
    Action answeringAction1 = new Action() {
      public void doAction() {
        AbstractAnsweringBehavior.this.answeringAction1();
      }
      
      public String toString() {
        return "answeringAction1";
      }
    };
    
    // Transitions are created empty and get their events, actions and endpoints only in the
    // configuration steps further down.
    Transition transitionLastAnswerActionToWaitingAction = factory.createTransition();
    
    Transition transitionWaitingActionToAnsweringAction = factory.createTransition();
    
    Transition transitionAnsweringActionToAnswerAgainAction = factory.createTransition();
    
    Transition transitionAnswerAgainActionToLastAnswerAction = factory.createTransition();
    
    Transition transitionInitialStateToWaitingAction = factory.createTransition();
    
    // Configure state machine.
    setInitialState(initialState);
    addState(answeringAction);
    addState(answerAgainAction);
    addState(waitingAction);
    addState(lastAnswerAction);
    
    // Configure transitions.
    transitionWaitingActionToAnsweringAction.setEvent(ChannelEvent.class);
    transitionWaitingActionToAnsweringAction.addAction(answeringAction1);
    transitionAnsweringActionToAnswerAgainAction.setEvent(ChannelEvent.class);
    transitionAnsweringActionToAnswerAgainAction.addAction(answerAgainAction1);
    transitionAnswerAgainActionToLastAnswerAction.setEvent(ChannelEvent.class);
    transitionAnswerAgainActionToLastAnswerAction.addAction(lastAnswerAction1);
    
    // This transition, like the one leaving the initial state, has no event set here, unlike the
    // three above.
    transitionLastAnswerActionToWaitingAction.setSourceState(lastAnswerAction);
    transitionLastAnswerActionToWaitingAction.setTargetState(waitingAction);
    transitionWaitingActionToAnsweringAction.setSourceState(waitingAction);
    transitionWaitingActionToAnsweringAction.setTargetState(answeringAction);
    transitionAnsweringActionToAnswerAgainAction.setSourceState(answeringAction);
    transitionAnsweringActionToAnswerAgainAction.setTargetState(answerAgainAction);
    transitionAnswerAgainActionToLastAnswerAction.setSourceState(answerAgainAction);
    transitionAnswerAgainActionToLastAnswerAction.setTargetState(lastAnswerAction);
    transitionInitialStateToWaitingAction.setSourceState(initialState);
    transitionInitialStateToWaitingAction.setTargetState(waitingAction);
  }

  /**
   * Hooks run as transition actions, so each runs once per pass of its transition, in the order
   * answeringAction1, answerAgainAction1, lastAnswerAction1.
   */
  protected abstract void lastAnswerAction1();

  protected abstract void answerAgainAction1();

  protected abstract void answeringAction1();
}
