/*
 * Reacts to loaded comment settings data. When a value is present, it parses the value's bytes
 * through the mixin's settingsStore into mixin.settings and sends a DisableCommentsEvent to the
 * mixin's fragment. An absent value, an error or a pending state leaves everything unchanged.
 */
package unnamed;

/**
 * Turns the loaded comment settings into a DisableCommentsEvent sent to the mixin's fragment.
 */
final class CommentsSettingsCallback implements ResultObserver {
    final DisableCommentsMixin mixin;

    @Override
    public final void onNewData(Object data) {
        Optional2 clientData = (Optional2) data;
        if (!clientData.isPresent()) {
            return;
        }
        mixin.settings = mixin.settingsStore.parseFormatSpec((((CacheableData) clientData.get())).bytes);
        ProtoFlagRecord record = mixin.settings.size;
        // The event flag is the negation of the size record's enabled field.
        // ProtoFlagRecord.DEFAULT_INSTANCE is read in place of a missing record.
        boolean enabled = !(record == null ? ProtoFlagRecord.DEFAULT_INSTANCE : record).enabled;
        Events.send(new DisableCommentsEvent(enabled), mixin.fragment);
    }

    public CommentsSettingsCallback(DisableCommentsMixin mixin) {
        this.mixin = mixin;
    }

    /**
     * Load errors are dropped: mixin.settings keeps its previous value and no event is sent.
     */
    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onPending() {
    }
}
