package unnamed;

/** One step of an update batch (UpdateBatch): run starts its update, whose end the future tells. */
public interface UpdateStep {
    ListenableFuture run();
}
