package casablanca;

/**
 * The model's types: an agent or relation type is its name, a behavior type is its behavior class.
 */
public class TakatsuRyoModel {

  public static final String AGENTTYPE_BarOwner = "BarOwner";

  public static final String AGENTTYPE_Ellza = "Ellza";

  public static final Class BEHAVIORTYPE_AnsweringBehavior = AnsweringBehavior.class;

  public static final Class BEHAVIORTYPE_AskingQuestionBehavior = AskingQuestionBehavior.class;

  public static final String RELATIONTYPE_ExloverRelation = "ExloverRelation";
}
