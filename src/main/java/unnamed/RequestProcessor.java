package unnamed;

/** Handles one request and gives the future of its result (ProcessingTask kinds 10 and 12). */
public interface RequestProcessor {
    ListenableFuture process(Object request);
}
