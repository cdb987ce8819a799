package unnamed;

/** The store of past entries of one kind, named by the proto extension that the entries carry. */
public final class HistoryService {
    public final Descriptor descriptor;

    public HistoryService(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
