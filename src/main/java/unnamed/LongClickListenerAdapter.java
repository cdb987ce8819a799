package unnamed;

import android.view.View;

/**
 * The long-click listener that the app sets on its views: it hands each long click on to the
 * listener that it wraps (the long-click twin of ClickListenerAdapter).
 */
public final class LongClickListenerAdapter implements View.OnLongClickListener {
    private final View.OnLongClickListener listener;

    public LongClickListenerAdapter(View.OnLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(view);
    }
}
