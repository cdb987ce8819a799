package unnamed;

import android.widget.TextView;

/** Applies a text appearance (a style resource id) to a text view; 0 keeps the view's own. */
public final class TextAppearances {
    private TextAppearances() {}

    public static void apply(TextView textView, int appearance) {
        if (appearance != 0) {
            textView.setTextAppearance(appearance);
        }
    }
}
