/*
 * Feeds CopyPostTextMixin with post text from its data subscription. Each present value is parsed
 * and formatted through the mixin's clipboardHelper into postText. Then invalidate is called on
 * the event bus, and onCreateOptionsMenu re-checks postText to decide whether to offer the copy
 * item.
 */
package unnamed;

final class PostTextSubscriptionCallbacks implements ResultObserver {
    final CopyPostTextMixin mixin;

    @Override
    public final void onError(Throwable throwable) {
        // Errors are only logged; postText is not cleared.
        Utils.logWithCause(
                        CopyPostTextMixin.LOG.atSevere(),
                        "Could not retrieve post text",
                        "com/google/android/apps/plus/stream/oneup/CopyPostTextMixin$PostTextSubscriptionCallbacks",
                        "onError",
                        '\u00ad',
                        "CopyPostTextMixin.java",
                throwable);
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 o = (Optional2) obj;
        if (!o.isPresent()) {
            return;
        }
        TextValue2 postTextContent = SquareUtils.parseTextValue(((CacheableData) o.get()).bytes);
        // Data that does not parse is ignored, and postText keeps its previous value.
        if (postTextContent == null) {
            return;
        }
        CopyPostTextMixin copyPostTextMixin = this.mixin;
        copyPostTextMixin.postText = copyPostTextMixin.clipboardHelper.format(postTextContent);
        this.mixin.eventBus.invalidate();
    }

    public PostTextSubscriptionCallbacks(CopyPostTextMixin copyPostTextMixin) {
        mixin = copyPostTextMixin;
    }

    @Override
    public final void onPending() {
    }
}
