/*
 * Runs casablancaWorld the way the launcher does, one step at a time, and checks the transition
 * and message lines that each step logs. The appender on the root logger collects lines, and
 * step() clears them, runs one step, drops lines with the given prefixes and returns a copy. setUp
 * must attach the appender and initialize the world before any test calls step().
 */
package casablanca;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the world as the launcher does and reads the transition and message lines it logs.
 */
public class casablancaWorldTest {

  private static final String ASK1 = "step 2 Ellza -> BarOwner: 昨夜はどこにいたの？";
  private static final String ANSWER1 = "step 2 BarOwner -> Ellza:  (ω・　)そんな昔のことは憶えてないね";
  private static final String ASK2 = "step 2 Ellza -> BarOwner: 今夜会ってくれる？";
  private static final String ANSWER2 = "step 2 BarOwner -> Ellza: (　´Д｀)そんな先のことはわからないよ";
  private static final String ASK3 = "step 2 Ellza -> BarOwner: 从ﾘ ﾟдﾟﾉﾘ ｳｾﾞｰ";
  private static final String ANSWER3 = "step 2 BarOwner -> Ellza: ｶﾞｯﾊｶﾞﾊｶﾞﾊ(・∀・）ｶﾞｯﾊｶﾞﾊｶﾞﾊ";

  private final List<String> lines = new ArrayList<>();

  /**
   * Keeps only lines that begin with "step ", which holds for both transition lines and message
   * lines.
   */
  private final AppenderSkeleton appender = new AppenderSkeleton() {
    protected void append(LoggingEvent event) {
      if (event.getRenderedMessage().startsWith("step "))
        lines.add(event.getRenderedMessage());
    }

    public void close() {
    }

    public boolean requiresLayout() {
      return false;
    }
  };

  private final casablancaWorld world = new casablancaWorld();

  @Before
  public void setUp() {
    Logger.getRootLogger().addAppender(appender);
    world.initializeWorld();
    world.initializeAgents();
  }

  @After
  public void tearDown() {
    // The root logger is shared, so each test removes its appender to stop it from collecting
    // another test's lines.
    Logger.getRootLogger().removeAppender(appender);
  }

  /** The lines logged by one step, without those that start with the given prefixes. */
  private List<String> step(String... leftOut) {
    lines.clear();
    world.step();
    for (String prefix : leftOut)
      lines.removeIf(line -> line.startsWith(prefix));
    // A copy, so the next call's clear() cannot empty a list that was already returned.
    return new ArrayList<>(lines);
  }

  @Test
  public void twoStepsSendTheSixMessagesBetweenTheRightAgents() {
    step();
    List<String> messages = new ArrayList<>();
    // Message lines have " -> " right after the agent type, but transition lines have a colon
    // there. So "step 2 BarOwner: WaitingAction -> ..." fails to match.
    for (String line : step())
      if (line.matches("step \\d+ \\w+ -> .*"))
        messages.add(line);
    assertEquals(List.of(ASK1, ANSWER1, ASK2, ANSWER2, ASK3, ANSWER3), messages);
  }

  @Test
  public void ellzaGetsAngryAsksAndReturnsToNormal() {
    assertEquals(List.of("step 1 Ellza: Normal -> GettingAngry [gettingAngryAction]"), step());
    // The edge back to Normal has no event: it is taken in the same step. Rick's last reply then
    // finds her in Normal and is dropped.
    assertEquals(List.of(
        "step 2 Ellza: GettingAngry -> AskQuestion [askingQuestionAction]",
        "step 2 Ellza: AskQuestion -> AskQuestionAgin [askQuestionAgainAction]",
        "step 2 Ellza: AskQuestionAgin -> GetsAngryAction [getsAngryAction1]",
        "step 2 Ellza: GetsAngryAction -> Normal []"), step("step 2 BarOwner", "step 2 Ellza ->"));
    // Step 3 starts the cycle over from Normal, as step 1 did.
    assertEquals(List.of("step 3 Ellza: Normal -> GettingAngry [gettingAngryAction]"), step());
  }

  @Test
  public void rickAnswersEachMessageAndWaitsAgain() {
    // With Ellza's lines left out, step 1 logs nothing from Rick.
    assertEquals(List.of(), step("step 1 Ellza"));
    assertEquals(List.of(
        ASK1, "step 2 BarOwner: WaitingAction -> AnsweringAction [answeringAction1]", ANSWER1,
        ASK2, "step 2 BarOwner: AnsweringAction -> AnswerAgainAction [answerAgainAction1]", ANSWER2,
        ASK3, "step 2 BarOwner: AnswerAgainAction -> LastAnswerAction [lastAnswerAction1]", ANSWER3,
        "step 2 BarOwner: LastAnswerAction -> WaitingAction []"), step("step 2 Ellza:"));
  }
}
