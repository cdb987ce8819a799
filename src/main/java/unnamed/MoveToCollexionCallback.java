/*
 * Receives the outcome of a move into a collexion started by the mixin's onResult. Failures and a
 * false result are logged as severe errors, and a true result sends an event to the mixin's view.
 */
package unnamed;

final class MoveToCollexionCallback implements MixinFutureCallback {
    final MoveInOutCollexionMenuMixin mixin;

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Utils.logWithCause(MoveInOutCollexionMenuMixin.LOG.atSevere(), "Error moving post to collexion.", "com/google/android/apps/plus/stream/oneup/MoveInOutCollexionMenuMixin$MoveToCollexionCallback", "onFailure", '\u01f7', "MoveInOutCollexionMenuMixin.java", th);
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        // The result is unboxed as a Boolean, so a null result would throw NullPointerException.
        if ((Boolean) obj2) {
            Events.send(PeerFactory.create(), this.mixin.view);
            return;
        }
        MoveInOutCollexionMenuMixin.LOG.atSevere().withInjectedLogSite("com/google/android/apps/plus/stream/oneup/MoveInOutCollexionMenuMixin$MoveToCollexionCallback", "onSuccess", 497, "MoveInOutCollexionMenuMixin.java").log("Error moving post to collexion in database.");
    }

    public MoveToCollexionCallback(MoveInOutCollexionMenuMixin moveInOutCollexionMenuMixin) {
        this.mixin = moveInOutCollexionMenuMixin;
    }

    @Override
    public final void onPending(Object obj) {
    }
}
