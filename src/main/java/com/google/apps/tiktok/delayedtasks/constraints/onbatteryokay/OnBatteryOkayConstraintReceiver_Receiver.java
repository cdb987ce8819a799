/*
 * Receiver that hands OnBatteryOkayConstraintComponent to ReceiverInjector and returns that
 * component's receiverBinding when asked.
 */
package com.google.apps.tiktok.delayedtasks.constraints.onbatteryokay;

import unnamed.OnBatteryOkayConstraintComponent;
import unnamed.ReceiverBinding;
import unnamed.ReceiverInjector;

/** Task receiver. */
public final class OnBatteryOkayConstraintReceiver_Receiver extends ReceiverInjector {

  public OnBatteryOkayConstraintReceiver_Receiver() {
    super(OnBatteryOkayConstraintComponent.class);
  }

  @Override
  protected ReceiverBinding getReceiverBinding(Object component) {
    // The cast throws ClassCastException if the component passed in is not an
    // OnBatteryOkayConstraintComponent.
    return ((OnBatteryOkayConstraintComponent) component).receiverBinding();
  }
}
