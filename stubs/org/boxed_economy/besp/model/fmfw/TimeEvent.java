// Stand-in for the simulation platform's clock event: every behavior gets one on each step.
package org.boxed_economy.besp.model.fmfw;

public class TimeEvent {
}
