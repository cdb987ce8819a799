package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress bar that can be shown at once, with its drawable made visible. */
public class ProgressIndicatorView extends ProgressBar {
    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNow() {
        setVisibility(VISIBLE);
        Drawable current = getCurrentDrawable();
        if (current instanceof AnimatedVisibilityDrawable) {
            ((AnimatedVisibilityDrawable) current).changeVisibility(true, false, true);
        } else if (current != null) {
            current.setVisible(true, false);
        }
    }
}
