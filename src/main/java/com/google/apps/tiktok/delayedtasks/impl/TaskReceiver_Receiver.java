/*
 * Receiver that hands TaskComponent to ReceiverInjector and returns the receiverBinding of the
 * component it is given.
 */
package com.google.apps.tiktok.delayedtasks.impl;

import unnamed.ReceiverBinding;
import unnamed.ReceiverInjector;
import unnamed.TaskComponent;

/** Task receiver. */
public final class TaskReceiver_Receiver extends ReceiverInjector {

  public TaskReceiver_Receiver() {
    super(TaskComponent.class);
  }

  @Override
  protected ReceiverBinding getReceiverBinding(Object component) {
    return ((TaskComponent) component).receiverBinding();
  }
}
