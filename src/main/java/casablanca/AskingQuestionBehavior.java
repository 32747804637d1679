/*
 * Supplies the asking side's messages. The first question is sent explicitly over the ex-lover
 * relation to the answering behavior type, while the follow-up and the final reaction use the
 * single-argument sendInformation.
 */
package casablanca;

import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class AskingQuestionBehavior extends AbstractAskingQuestionBehavior {

  protected void initialize() {
    
  }

  protected void terminate() {
    
  }

  /**
   * Runs on the first TimeEvent and sends nothing, so the first tick is silent.
   */
  protected void gettingAngryAction() {
    

  }

  protected void askingQuestionAction() {
    
    MessageInformation message = new MessageInformation("昨夜はどこにいたの？");
    sendInformation(
        TakatsuRyoModel.RELATIONTYPE_ExloverRelation,
        TakatsuRyoModel.BEHAVIORTYPE_AnsweringBehavior,
        message);
  }

  protected void askQuestionAgainAction() {
    
    MessageInformation message = new MessageInformation("今夜会ってくれる？");
    sendInformation(message);
  }

  protected void getsAngryAction1() {
    
    MessageInformation message = new MessageInformation("从ﾘ ﾟдﾟﾉﾘ ｳｾﾞｰ");
    sendInformation(message);
  }

}
