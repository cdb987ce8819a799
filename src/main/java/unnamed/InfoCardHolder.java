package unnamed;

/** Holds the info card store of a stream's moderation cards. */
public final class InfoCardHolder {
    public final InfoCardStore store;

    public InfoCardHolder(InfoCardStore store) {
        this.store = store;
    }
}
