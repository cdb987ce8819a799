/*
 * Receives the cached mute state for a post and updates MutePostMixin's menu flags; errors and
 * pending states are ignored.
 */
package unnamed;

final class PostMuteStateListener implements ResultObserver {
    final MutePostMixin owner;

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;
        // Flags change only when the parsed state is non-null and enabled; isEligible is never
        // reset to false here.
        if (optional.isPresent()) {
            MutePostMixin mutePostMixin = this.owner;
            mutePostMixin.postMuteState = mutePostMixin.converter.parseStreamMessage(((CacheableData) optional.get()).bytes);
            MutePostMixin mutePostMixin2 = this.owner;
            ToggleState3 toggleState = mutePostMixin2.postMuteState;
            if (toggleState != null && toggleState.enabled) {
                mutePostMixin2.isEligible = true;
                ProtoFlagRecord protoFlagRecord = toggleState.mode;
                if (protoFlagRecord == null) {
                    protoFlagRecord = ProtoFlagRecord.DEFAULT_INSTANCE;
                }
                // A null mode falls back to the default record; e.g. mode.enabled true gives
                // isUnmuted false, so the unmute item is offered.
                mutePostMixin2.isUnmuted = !protoFlagRecord.enabled;
                this.owner.eventBus.invalidate();
            }
        }
    }

    @Override
    public final void onPending() {
    }

    public PostMuteStateListener(MutePostMixin mutePostMixin) {
        this.owner = mutePostMixin;
    }
}
