package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * The adapter of the app's lists, whose items are held by BaseViewHolder.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /** A builder of the adapter of a stream's list. */
    public static AdapterBuilder builder() {
        return new AdapterBuilder();
    }
}
