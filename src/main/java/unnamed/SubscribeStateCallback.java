package unnamed;

/**
 * Callback for a collection's subscribe-state updates (SubscriptionSwitchPresenter): a failed
 * update is logged with its cause; a pending or completed one leaves the switch as it is.
 */
final class SubscribeStateCallback implements MixinFutureCallback {
    final SubscriptionSwitchPresenter presenter;

    SubscribeStateCallback(SubscriptionSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPending(Object request) {
    }

    @Override
    public final void onSuccess(Object request, Object result) {
    }

    @Override
    public final void onFailure(Object request, Throwable throwable) {
        Utils.logWithCause(SubscriptionSwitchPresenter.LOGGER.atSevere(), "Error updating a collection's subscribe state.",
                "com/google/android/apps/plus/collexions/events/listeners/CollexionSwitchSubscriptionMixin$SubscribeStateCallback",
                "onFailure", 0, "CollexionSwitchSubscriptionMixin.java", throwable);
    }
}
