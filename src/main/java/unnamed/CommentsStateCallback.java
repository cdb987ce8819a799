package unnamed;

/**
 * {@link ResultObserver} that is notified whenever Comment settings have been loaded.
 */
final class CommentsStateCallback implements ResultObserver {

    final DisableCommentsMixin mixin;

    public CommentsStateCallback(DisableCommentsMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void onError(Throwable exception) {
    }

    @Override
    public final void onNewData(Object data) {
        Optional2 clientData = (Optional2) data;
        // Empty data leaves the mixin's state, including loaded, unchanged.
        if (!clientData.isPresent()) {
            return;
        }

        mixin.state = mixin.settingsStore.parseCommentsFlag((((CacheableData) clientData.get())).bytes);
        // state is dereferenced on the next line without a check, so a null state would throw
        // there even though it is guarded here.
        mixin.canToggleComments = mixin.state != null && mixin.state.enabled;
        ProtoFlagRecord limit = mixin.state.limit;
        mixin.commentsDisabled = !(limit == null ? ProtoFlagRecord.DEFAULT_INSTANCE : limit).enabled;
        // Setting loaded lets onCreateOptionsMenu show the toggle item, and invalidate() then
        // triggers the menu update.
        mixin.loaded = true;
        mixin.lifecycleRegistry.invalidate();
    }

    @Override
    public final void onPending() {
    }
}
