/*
 * Takes the delete response and starts two cleanup futures side by side. One fetches by stream key
 * through the owner's accountId. The other removes the collection entity and then its preview on
 * the main executor. Each future logs its own failure. The returned future completes once both
 * have completed and yields the result of IndexedNullCallable.callableOne.
 */
package unnamed;

public final class CollexionDeleteFunction implements AsyncFunction
{
    public final CollexionDeleteMenuMixin owner;
    final CollexionDeleteRequest collexionKey;

    @Override
    public final ListenableFuture apply(final Object o) {
        final CollexionDeleteResponse collexionDeleteResponse = (CollexionDeleteResponse) o;
        final CollexionDeleteMenuMixin owner = this.owner;
        final ListenableFuture garbageCollected = owner.accountId.getByKey(owner.streamKey);
        FutureUtils2.logOnFailure(garbageCollected, "Error garbage collecting stream.");
        final ListenableFuture previewRemoved = Futures2.transform(this.owner.intentSink.removeEntity(collexionKey.collexionId, EntityType.COLLEXION_ENTITY), TraceWrappers.wrapAsyncFunction(new RemoveCollexionPreviewFunction(this)), this.owner.mainExecutor);
        FutureUtils2.logOnFailure(previewRemoved, "Error removing collexion preview from Your Collexions stream.");
        return FutureUtils2.whenAllComplete(garbageCollected, previewRemoved).call(TraceWrappers.wrapCallable(IndexedNullCallable.callableOne), DirectExecutor.INSTANCE);
    }

    public CollexionDeleteFunction(final CollexionDeleteMenuMixin owner, final CollexionDeleteRequest collexionKey) {
        this.owner = owner;
        this.collexionKey = collexionKey;
    }
}
