package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Binds click handlers to the views of a fragment: view is the fragment's root view, in which the
 * callers look up the views that they bind.
 */
public final class ViewEventBinder {
    public final Context context;
    public Object view;

    public ViewEventBinder(Context context) {
        this.context = context;
    }

    /** Makes listener handle the clicks on target. */
    public void bindClick(View target, View.OnClickListener listener) {
        target.setOnClickListener(listener);
    }
}
