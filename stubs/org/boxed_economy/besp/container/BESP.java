// Stand-in for the simulation platform's launcher: it loads the World named by -model, builds it,
// runs -steps steps (10 unless given) and then terminates every behavior.
package org.boxed_economy.besp.container;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.model.fmfw.World;

public class BESP {

  private static final Logger logger = Logger.getLogger(BESP.class.getName());

  public static void main(String[] args) {
    String model = null;
    int steps = 10;
    for (int i = 0; i + 1 < args.length; i += 2) {
      if (args[i].equals("-model"))
        model = args[i + 1];
      else if (args[i].equals("-steps"))
        steps = Integer.parseInt(args[i + 1]);
    }
    World world;
    try {
      world = Class.forName(model).asSubclass(World.class).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | RuntimeException e) {
      System.err.println("BESP: -model needs the class name of a World, got " + model);
      System.exit(1);
      return;
    }
    logger.info("Run " + world.getName() + " for " + steps + " steps.");
    world.initializeWorld();
    world.initializeAgents();
    for (int i = 0; i < steps; i++)
      world.step();
    world.terminate();
  }
}
