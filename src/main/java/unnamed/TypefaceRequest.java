package unnamed;

/** A request for a typeface: the receiver to hand it to once loaded (null when nobody waits any more). */
public final class TypefaceRequest {
    public TypefaceReceiver receiver;

    public TypefaceRequest(TypefaceReceiver receiver) {
        this.receiver = receiver;
    }
}
