package unnamed;

/** How many lanes a RecyclingViewGroup lays its items out in. */
public final class ColumnSpec {
    public final int count;

    public ColumnSpec(int count) {
        this.count = count;
    }
}
