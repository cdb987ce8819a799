/*
 * Sets PostEditMixin.isPublic to true when its stream delivers any present value, whatever its
 * content, then invalidates the eventBus; other states are ignored.
 */
package unnamed;

class PrivacyFlagListener implements ResultObserver {
    final PostEditMixin mixin;

    @Override
    public final void onNewData(Object obj) {
        Optional2 dataBlock = (Optional2) obj;
        if (!dataBlock.isPresent()) {
            return;
        }
        // Nothing in this listener sets the flag back to false.
        this.mixin.isPublic = true;
        this.mixin.eventBus.invalidate();
    }

    public PrivacyFlagListener(PostEditMixin postEditMixin) {
        this.mixin = postEditMixin;
    }

    @Override
    public final void onError(Throwable ignored) {
    }

    @Override
    public final void onPending() {
    }
}
