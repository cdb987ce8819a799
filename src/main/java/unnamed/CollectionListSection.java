package unnamed;

/**
 * A section of a collection list: its host, its place among the sections, how many columns and
 * rows of items it shows at most, whether it is enabled and who hears of it.
 */
public class CollectionListSection {
    public final CollectionListHost host;
    public final int index;
    public final int columns;
    public final int rows;
    public final boolean enabled;
    public final SectionListener listener;

    public CollectionListSection(CollectionListHost host, int index, int columns, int rows,
            boolean enabled, SectionListener listener) {
        this.host = host;
        this.index = index;
        this.columns = columns;
        this.rows = rows;
        this.enabled = enabled;
        this.listener = listener;
    }
}
