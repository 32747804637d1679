// Stand-in for the simulation platform's message information: the message text.
package org.boxed_economy.besp.model.fmfw.informations;

public class MessageInformation {

  private final String text;

  public MessageInformation(String text) {
    this.text = text;
  }

  public String toString() {
    return text;
  }
}
