package unnamed;

/** Asks to reshare the post that a media one-up shows, with the reshare actions it offers. */
public final class ReshareEvent implements Event {
    public final EntryList target;

    public ReshareEvent(EntryList target) {
        this.target = target;
    }
}
