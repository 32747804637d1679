// Stand-in for the simulation platform's channel event: the information and the behavior that sent it.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class ChannelEvent {

  private final MessageInformation information;

  private final AbstractBehavior sender;

  public ChannelEvent(MessageInformation information, AbstractBehavior sender) {
    this.information = information;
    this.sender = sender;
  }

  public AbstractBehavior getSender() {
    return sender;
  }
}
