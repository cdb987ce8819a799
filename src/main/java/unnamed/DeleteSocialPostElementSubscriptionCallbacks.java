/*
 * Receives the cached DeleteSocialPostElement for a post, copies its enabled flag into canDelete
 * and its theme into items on DeletePostMenuMixin, then calls invalidate on the mixin's event bus.
 */
package unnamed;

final class DeleteSocialPostElementSubscriptionCallbacks implements ResultObserver {
    final DeletePostMenuMixin mixin;

    @Override
    public final void onError(Throwable throwable) {
        // Subscription errors are only logged; canDelete and items keep their last values.
        Utils.logWithCause(
                        DeletePostMenuMixin.LOGGER.atSevere(),
                        "Could not retrieve DeleteSocialPostElement",
                        "com/google/android/apps/plus/stream/oneup/DeletePostMenuMixin$DeleteSocialPostElementSubscriptionCallbacks",
                        "onError",
                        '\u014d',
                        "DeletePostMenuMixin.java",
                throwable);
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optionalValue = (Optional2) obj;
        // An absent value leaves the mixin's previous state as it was and does not invalidate.
        if (!optionalValue.isPresent()) {
            return;
        }
        StringResolver stringResolver = mixin.eventLogger;
        byte[] bArr = ((CacheableData) optionalValue.get()).bytes;
        DeleteSocialPostElement element;
        try {
            // Parses the cached bytes with the extension registry held in the mixin's
            // eventLogger.value; a malformed payload is rethrown as an unchecked RuntimeException
            // instead of being logged.
            element = (DeleteSocialPostElement) DeleteSocialPostElement.DEFAULT_INSTANCE.newBuilder().mergeFrom(bArr, (ExtensionRegistry) stringResolver.value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
        DeletePostMenuMixin deletePostMenuMixin = mixin;
        deletePostMenuMixin.canDelete = element.enabled;
        deletePostMenuMixin.items = element.theme;
        deletePostMenuMixin.eventBus.invalidate();
    }

    public DeleteSocialPostElementSubscriptionCallbacks(DeletePostMenuMixin deletePostMenuMixin) {
        mixin = deletePostMenuMixin;
    }

    @Override
    public final void onPending() {
    }
}
