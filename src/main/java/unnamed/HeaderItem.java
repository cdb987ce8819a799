package unnamed;

/** One sort option of a stream header, shown by its label. */
public final class HeaderItem {
    public final String label;

    public HeaderItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
