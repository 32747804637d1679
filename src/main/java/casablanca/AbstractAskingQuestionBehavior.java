/*
 * Builds a cyclic state machine for a behavior that waits for two clock events, asks a question,
 * and then reacts to two incoming messages. initializeStateMachine wraps four abstract hooks in
 * Action objects and chains five states. The first transition, Normal to GettingAngry, fires on a
 * TimeEvent, and a second TimeEvent leads on to AskQuestion. ChannelEvents then drive
 * AskQuestionAgin and GetsAngryAction, and a final transition leads back to Normal. Subclasses
 * supply only the hook bodies.
 */
package casablanca;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractAskingQuestionBehavior extends AbstractBehavior {

  protected void initializeStateMachine() {
    StateMachineFactory factory = getStateMachine();
    
    // Create states and transitions.
    State initialState = factory.createInitialState();
    CompositeState normal = factory.createCompositeState("Normal");
    CompositeState gettingAngry = factory.createCompositeState("GettingAngry");
    CompositeState askQuestion = factory.createCompositeState("AskQuestion");
    CompositeState askQuestionAgin = factory.createCompositeState("AskQuestionAgin");
    CompositeState getsAngryAction = factory.createCompositeState("GetsAngryAction");
    
    // Created actions.
    Action gettingAngryAction = new Action() {
      public void doAction() {
        AbstractAskingQuestionBehavior.this.gettingAngryAction();
      }
      
      public String toString() {
        return "gettingAngryAction";
      }
    };
    Action askingQuestionAction = new Action() {
      public void doAction() {
        AbstractAskingQuestionBehavior.this.askingQuestionAction();
      }
      
      public String toString() {
        return "askingQuestionAction";
      }
    };
    Action askQuestionAgainAction = new Action() {
      public void doAction() {
        AbstractAskingQuestionBehavior.this.askQuestionAgainAction();
      }
      
      public String toString() {
        return "askQuestionAgainAction";
      }
    };
    Action getsAngryAction1 = new Action() {
      public void doAction() {
        AbstractAskingQuestionBehavior.this.getsAngryAction1();
      }
      
      public String toString() {
        return "getsAngryAction1";
      }
    };
    
    // Six transitions, one leaving each composite state plus one leaving the initial state; each
    // is bound to its source and target only further down.
    Transition transitionGettingAngryToAskQuestion = factory.createTransition();
    
    Transition transitionGetsAngryActionToNormal = factory.createTransition();
    
    Transition transitionNormalToGettingAngry = factory.createTransition();
    
    Transition transitionAskQuestionAginToGetsAngryAction = factory.createTransition();
    
    Transition transitionInitialStateToNormal = factory.createTransition();
    
    Transition transitionAskQuestionToAskQuestionAgin = factory.createTransition();
    
    // Configure state machine.
    setInitialState(initialState);
    addState(normal);
    addState(gettingAngry);
    addState(askQuestion);
    addState(askQuestionAgin);
    addState(getsAngryAction);
    
    // Configure transitions.
    transitionGettingAngryToAskQuestion.setEvent(TimeEvent.class);
    transitionGettingAngryToAskQuestion.addAction(askingQuestionAction);
    transitionNormalToGettingAngry.setEvent(TimeEvent.class);
    transitionNormalToGettingAngry.addAction(gettingAngryAction);
    // Incoming messages drive the rest: a ChannelEvent in askQuestion runs askQuestionAgainAction,
    // and one in askQuestionAgin runs getsAngryAction1.
    transitionAskQuestionAginToGetsAngryAction.setEvent(ChannelEvent.class);
    transitionAskQuestionAginToGetsAngryAction.addAction(getsAngryAction1);
    transitionAskQuestionToAskQuestionAgin.setEvent(ChannelEvent.class);
    transitionAskQuestionToAskQuestionAgin.addAction(askQuestionAgainAction);
    
    transitionGettingAngryToAskQuestion.setSourceState(gettingAngry);
    transitionGettingAngryToAskQuestion.setTargetState(askQuestion);
    // Returning from getsAngryAction to normal has no event set here, as with the transition out
    // of the initial state.
    transitionGetsAngryActionToNormal.setSourceState(getsAngryAction);
    transitionGetsAngryActionToNormal.setTargetState(normal);
    transitionNormalToGettingAngry.setSourceState(normal);
    transitionNormalToGettingAngry.setTargetState(gettingAngry);
    transitionAskQuestionAginToGetsAngryAction.setSourceState(askQuestionAgin);
    transitionAskQuestionAginToGetsAngryAction.setTargetState(getsAngryAction);
    transitionInitialStateToNormal.setSourceState(initialState);
    transitionInitialStateToNormal.setTargetState(normal);
    transitionAskQuestionToAskQuestionAgin.setSourceState(askQuestion);
    transitionAskQuestionToAskQuestionAgin.setTargetState(askQuestionAgin);
  }

  /**
   * Hooks run inside transitions rather than on state entry, so each runs once per pass of its
   * transition.
   */
  protected abstract void gettingAngryAction();

  protected abstract void askingQuestionAction();

  protected abstract void askQuestionAgainAction();

  protected abstract void getsAngryAction1();
}
