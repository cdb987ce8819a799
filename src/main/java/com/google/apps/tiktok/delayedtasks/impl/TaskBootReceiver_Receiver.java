/*
 * Receiver that hands TaskBootComponent to ReceiverInjector and returns that component's
 * receiverBinding.
 */
package com.google.apps.tiktok.delayedtasks.impl;

import unnamed.ReceiverBinding;
import unnamed.ReceiverInjector;
import unnamed.TaskBootComponent;

/** Task receiver. */
public final class TaskBootReceiver_Receiver extends ReceiverInjector {

  public TaskBootReceiver_Receiver() {
    super(TaskBootComponent.class);
  }

  @Override
  protected ReceiverBinding getReceiverBinding(Object component) {
    // The cast fails with ClassCastException for any other component type.
    return ((TaskBootComponent) component).receiverBinding();
  }
}
