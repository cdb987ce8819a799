/*
 * Observes the stored post record for a collexion. When one is present, it parses the record into
 * the mixin's post field and invalidates the registrar the mixin uses for its menu callbacks, so
 * the menu built from post can be refreshed. Absent data, errors and pending states are ignored.
 */
package unnamed;

final class CollexionPostLoadListener implements ResultObserver {
    final MoveInOutCollexionMenuMixin mixin;

    @Override
    public final void onNewData(Object obj) {
        Optional2 result = (Optional2) obj;
        if (result.isPresent()) {
            StringResolver messageResolver = this.mixin.parserKey;
            byte[] bytes = ((CacheableData) result.get()).bytes;
            try {
                this.mixin.post = (FlagStringMessage) FlagStringMessage.DEFAULT_INSTANCE.newBuilder().mergeFrom(bytes, (ExtensionRegistry) messageResolver.value).build();
                this.mixin.lifecycleRegistrar.invalidate();
            } catch (ProtoParseException e) {
                // A parse failure surfaces as an unchecked exception thrown from the observer
                // callback.
                throw new RuntimeException(e);
            }
        }
    }

    public CollexionPostLoadListener(MoveInOutCollexionMenuMixin moveInOutCollexionMenuMixin) {
        this.mixin = moveInOutCollexionMenuMixin;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onPending() {
    }
}
