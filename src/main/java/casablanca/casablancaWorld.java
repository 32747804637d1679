/*
 * Sets up the simulation world: a step clock, one agent of each of two types with its behavior,
 * and one relation from the asking agent to the answering agent. initializeWorld installs the
 * clock. initializeAgents then creates the agents, records them in two lists and links the first
 * agent of each list. The remaining private helpers scale draws from named random number
 * generators.
 */
package casablanca;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

public class casablancaWorld extends World {

  private static final long serialVersionUID = 1;
  
  private static final Logger logger = Logger.getLogger(casablancaWorld.class.getName());
  
  public static void main(String[] args) {
    BESP.main(new String[] {"-model", casablancaWorld.class.getName()});
  }
  
  private List ricks = new ArrayList();
  
  private List ellzas = new ArrayList();
  
  public void initializeWorld() {
    logger.info("Initialize World.");
    super.initializeWorld();
    
    StepClock clock = new StepClock();
    setClock(clock);
  }

  public void initializeAgents() {
    logger.info(" Initialize Agents.");
    super.initializeAgents();
    
    // createAgents must run before addRelations, which calls get(0) on both lists and would throw
    // IndexOutOfBoundsException on an empty one.
    createAgents();
    addRelations();
    initializeByHands();
  }
  
  private void initializeByHands() {
    
  }

  private void createAgents() {
    logger.info("Create Agents.");
    
    createRickAgent();
    createEllzaAgent();
  }
  
  private void addRelations() {
    logger.info("Add Relations");
    
    addExloverRelationRelations();
  }
  
  private void createRickAgent() {
    logger.info("Create Rick Agent");
    
    Agent agentRick = super.createAgent(TakatsuRyoModel.AGENTTYPE_BarOwner);
    agentRick.addBehavior(TakatsuRyoModel.BEHAVIORTYPE_AnsweringBehavior);
    ricks.add(agentRick);
    
  }
  
  private void createEllzaAgent() {
    logger.info("Create Ellza Agent");
    
    Agent agentEllza = super.createAgent(TakatsuRyoModel.AGENTTYPE_Ellza);
    agentEllza.addBehavior(TakatsuRyoModel.BEHAVIORTYPE_AskingQuestionBehavior);      
    ellzas.add(agentEllza);
  }
  
  private void addExloverRelationRelations() {
    logger.info("add ExloverRelation relations");
    
    // Only the first agent of each list is linked, so the relation runs from the asking agent to
    // the answering agent.
    List sources = new ArrayList(ellzas);
    List targets = new ArrayList(ricks);
    
    Agent source = (Agent) sources.get(0);
    Agent target = (Agent) targets.get(0);
    
    if (source == target)
      ;// not add
    else
      source.addRelation(TakatsuRyoModel.RELATIONTYPE_ExloverRelation, target);
  }
  
  public String getName() {
    return "casablancaWorld";
  }

  public String getDescription() {
    return "";
  }
  
  private double generateRandomNumberByDouble(String generatorName, double maximum, double minimum) {
    RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
    
    double buffer = generator.generate();
    // Linear scaling with maximum given before minimum: minimum 2, maximum 10 and a draw of 0.25
    // give 2 + 0.25 * 8 = 4.0.
    double result = minimum + buffer * (maximum - minimum);
    return result;
  }
  
  private int generateRandomNumberByInt(String generatorName, int maximum, int minimum) {
    RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
    
    double buffer = generator.generate();
    // The cast truncates toward zero: minimum 1, maximum 5 and a draw of 0.6 give 3.4, returned as
    // 3.
    int result = (int) (minimum + buffer * (maximum - minimum));
    return result;
  }
  
  private long generateRandomNumberByLong(String generatorName, long maximum, long minimum) {
    RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
    
    double buffer = generator.generate();
    long result = (long) (minimum + buffer * (maximum - minimum));
    return result;
  }
  
  private int[] generateElectedRandomNumbers(String generatorName, int numberOfElect, int maximum, int exclude) {
    assert numberOfElect < maximum;
    
    RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
    
    int[] result = new int[numberOfElect];
    // Slots start at -1 so unfilled ones never match a drawn value of 0 or more; with the default
    // 0, a draw of 0 would always look like a duplicate.
    Arrays.fill(result, -1);
    for (int i = 0; i < numberOfElect; i++) {
      int elected;
      // With an exclusion, the draw covers one fewer value, and any result at or above exclude is
      // shifted up by one: with exclude 2, a draw of 2 gives 3 and a draw of 1 stays 1.
      if (exclude >= 0) {
        elected = generator.generate(maximum - 1);
        if (elected >= exclude)
          elected++;
      }
      else
        elected = generator.generate(maximum);
      
      // A duplicate decrements i, so the same slot is drawn again until a new value appears.
      if (isElectedNumber(result, elected)) {
        i--;
      }
      else {
        result[i] = elected;
      }
    }
    return result;
  }
  
  private boolean isElectedNumber(int[] alreadyElected, int target) {
    // Sorting a copy leaves the caller's array in draw order while giving binarySearch the sorted
    // input it needs; a non-negative index means the value is present.
    int[] copy = new int[alreadyElected.length];
    for (int i = 0; i < copy.length; i++) {
      copy[i] = alreadyElected[i];
    }
    Arrays.sort(copy);
    
    int result = Arrays.binarySearch(copy, target);
    
    if (result >= 0)
      return true;
    else
      return false;
  }
}
