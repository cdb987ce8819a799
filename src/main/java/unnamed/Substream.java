package unnamed;

/** One attempt of a retried call: its client stream (d). */
public final class Substream {
    public final ClientStream d;

    public Substream(ClientStream d) {
        this.d = d;
    }
}
