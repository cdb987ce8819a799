package unnamed;

/** The id of a piece of background work (a) with its generation (b), as the foreground service's intents carry them. */
public final class WorkGenerationalId {
    public final String a;
    public final int b;

    public WorkGenerationalId(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
