package unnamed;

/** The outcome of a remote call on a stream: its code (0 OK, 1 cancelled, ...) and a description. */
public final class Status {
    public static final Status CANCELLED = new Status(1, null);

    public final int code;
    public final String description;

    public Status(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public Status withDescription(String description) {
        return new Status(code, description);
    }
}
