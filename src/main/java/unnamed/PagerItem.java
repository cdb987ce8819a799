package unnamed;

/** One page of a pager, with its place among the pages (0 for the first). */
public class PagerItem {
    public int index;
}
