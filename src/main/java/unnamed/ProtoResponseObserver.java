/*
 * Receives cached post data for PostPresenter. A present value's bytes are parsed into a
 * VisibilityState using the presenter's registry, stored as the presenter's post, and followed by
 * invalidate on its eventBus. Empty results, errors and pending notifications change nothing.
 */
package unnamed;

final class ProtoResponseObserver implements ResultObserver {
    final PostPresenter owner;

    public ProtoResponseObserver(PostPresenter postPresenter) {
        this.owner = postPresenter;
    }

    @Override
    public final void onError(Throwable exception) {
    }

    @Override
    public final void onPending() {
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;
        if (optional.isPresent()) {
            VisibilityState visibilityState;
            PostPresenter postPresenter = this.owner;
            StringResolver stringResolver = postPresenter.extensionRegistry;
            byte[] bArr = ((CacheableData) optional.get()).bytes;
            try {
                visibilityState = (VisibilityState) VisibilityState.DEFAULT_INSTANCE.newBuilder().mergeFrom(bArr, (ExtensionRegistry) stringResolver.value).build();
            } catch (ProtoParseException e) {
                // A parse failure is rethrown as an unchecked exception, and post keeps its
                // earlier value.
                throw new RuntimeException(e);
            }
            postPresenter.post = visibilityState;
            this.owner.eventBus.invalidate();
        }
    }
}
