package unnamed;

import android.widget.TextView;

/** Styles of text views. */
public final class CompoundDrawables2 {
    private CompoundDrawables2() {
    }

    /** Applies the text appearance style resId to view. */
    public static void setTextAppearance(TextView view, int resId) {
        view.setTextAppearance(resId);
    }
}
