package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Told when a list scrolls; a listener overrides the steps it needs.
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
