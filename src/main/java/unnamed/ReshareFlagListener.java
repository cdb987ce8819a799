/*
 * Sets PostEditMixin.isReshared to true when its stream delivers any present value, whatever its
 * content, then invalidates the eventBus; absent values, errors and pending states change nothing.
 */
package unnamed;

class ReshareFlagListener implements ResultObserver {
    final PostEditMixin mixin;

    @Override
    public final void onNewData(Object obj) {
        Optional2 dataBlock = (Optional2) obj;
        if (!dataBlock.isPresent()) {
            return;
        }
        this.mixin.isReshared = true;
        this.mixin.eventBus.invalidate();
    }

    public ReshareFlagListener(PostEditMixin postEditMixin) {
        this.mixin = postEditMixin;
    }

    @Override
    public final void onError(Throwable ignored) {
    }

    @Override
    public final void onPending() {
    }
}
