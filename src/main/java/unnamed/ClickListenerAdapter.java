package unnamed;

import android.view.View;

/**
 * The click listener that the app sets on its views: it hands each click on to the listener that
 * it wraps.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ClickListenerAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
