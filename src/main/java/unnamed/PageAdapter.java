package unnamed;

/** The adapter of a PageNavigator's list: the page that the item at a position starts. */
public interface PageAdapter {
    int getPage(int position);
}
