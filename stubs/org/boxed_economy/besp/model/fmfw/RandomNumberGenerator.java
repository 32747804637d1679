// Stand-in for the simulation platform's random number generator, on java.util.Random.
package org.boxed_economy.besp.model.fmfw;

import java.util.Random;

public class RandomNumberGenerator {

  private final Random random = new Random();

  /** A number in [0, 1). */
  public double generate() {
    return random.nextDouble();
  }

  /** A number in [0, n). */
  public int generate(int n) {
    return random.nextInt(n);
  }
}
