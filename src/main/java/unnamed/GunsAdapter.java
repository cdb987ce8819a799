package unnamed;

/**
 * The adapter of the notifications list (GunsListView takes no other): a list adapter whose items
 * are notifications. No file gives its rows; a concrete notifications adapter extends it.
 */
public abstract class GunsAdapter extends RecyclerAdapter {
}
