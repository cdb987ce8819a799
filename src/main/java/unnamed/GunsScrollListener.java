package unnamed;

/**
 * The scroll listener that the notifications list (GunsListView) adds to itself when it is made.
 * No file tells what it does on a scroll, so it keeps ScrollListener's steps, which do nothing.
 */
public final class GunsScrollListener extends ScrollListener {
}
