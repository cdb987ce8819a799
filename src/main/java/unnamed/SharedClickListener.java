package unnamed;

import android.app.Activity;
import android.view.View;

/** Closes the screen that the clicked view is on (the people sheet's close button). */
public final class SharedClickListener implements View.OnClickListener {
    public static final SharedClickListener INSTANCE = new SharedClickListener();

    private SharedClickListener() {
    }

    @Override
    public void onClick(View view) {
        Activity activity = ContextUnwrapper.unwrap(view.getContext());
        if (activity != null) {
            activity.finish();
        }
    }
}
