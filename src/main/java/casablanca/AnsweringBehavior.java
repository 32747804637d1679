/*
 * Supplies the replies for the answering cycle. Each hook called by the parent's transitions wraps
 * a fixed text in a MessageInformation and sends it with the single-argument sendInformation,
 * which names no relation or behavior type.
 */
package casablanca;

import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class AnsweringBehavior extends AbstractAnsweringBehavior {

  protected void initialize() {
    
  }

  protected void terminate() {
    
  }

  protected void answeringAction1() {
    
    MessageInformation message = new MessageInformation(" (ω・　)そんな昔のことは憶えてないね");
    sendInformation(message);
  }

  protected void answerAgainAction1() {
    
    MessageInformation message = new MessageInformation("(　´Д｀)そんな先のことはわからないよ");
    sendInformation(message);
  }

  protected void lastAnswerAction() {
    
    MessageInformation message = new MessageInformation("(ﾟ∀ﾟ)ｱﾋｬｱﾋｬｱﾋｬｱﾋｬ");
    sendInformation(message);
  }

  protected void answerAgainAction() {
    
    
  }

  protected void answeringAction() {
    
    
  }

  /**
   * Third reply of the cycle, sent on the transition into lastAnswerAction.
   */
  protected void lastAnswerAction1() {
    
    MessageInformation message = new MessageInformation("ｶﾞｯﾊｶﾞﾊｶﾞﾊ(・∀・）ｶﾞｯﾊｶﾞﾊｶﾞﾊ");
    sendInformation(message);
  }

}
