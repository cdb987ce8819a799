/*
 * Receiver that hands TaskGmsPackageUpdatedComponent to ReceiverInjector and returns that
 * component's receiverBinding.
 */
package com.google.apps.tiktok.delayedtasks.impl;

import unnamed.ReceiverBinding;
import unnamed.ReceiverInjector;
import unnamed.TaskGmsPackageUpdatedComponent;

/** Task receiver. */
public final class TaskGmsPackageUpdatedReceiver_Receiver extends ReceiverInjector {

  public TaskGmsPackageUpdatedReceiver_Receiver() {
    super(TaskGmsPackageUpdatedComponent.class);
  }

  @Override
  protected ReceiverBinding getReceiverBinding(Object component) {
    // The cast throws ClassCastException if the component is of any other type.
    return ((TaskGmsPackageUpdatedComponent) component).receiverBinding();
  }
}
