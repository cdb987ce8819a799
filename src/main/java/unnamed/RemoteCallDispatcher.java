package unnamed;

/** A file access service request about a file URI (FileUriRequest), of the given kind. */
public final class RemoteCallDispatcher {
    public final FileUriRequest request;
    public final int kind;

    public RemoteCallDispatcher(FileUriRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
