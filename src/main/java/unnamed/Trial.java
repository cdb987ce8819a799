/*
 * A result future tagged with the attempt index it was started for; adoptFuture exposes setFuture.
 */
package unnamed;

final class Trial extends ResultFuture {
    public final int trialIndex;

    public Trial(int i) {
        this.trialIndex = i;
    }

    public final boolean adoptFuture(ListenableFuture listenableFuture) {
        return super.setFuture(listenableFuture);
    }
}
