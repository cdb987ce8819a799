package unnamed;

/**
 * The last step of a comment's deletion (CommentDeleteListener.deleteComment): once the local
 * store is updated, gives the delete RPC's own future, so that the deletion succeeds or fails with
 * the server's answer.
 */
final class DeleteResultFunction implements AsyncFunction {
    private final ListenableFuture deleteAction;

    /** The listener, request and kind (1) that the listener hands in are not needed for this step. */
    DeleteResultFunction(CommentDeleteListener listener, ListenableFuture deleteAction, CommentRequest request, int kind) {
        this.deleteAction = deleteAction;
    }

    @Override
    public final ListenableFuture apply(Object localUpdate) {
        return deleteAction;
    }
}
