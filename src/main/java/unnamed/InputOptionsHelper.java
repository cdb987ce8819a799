package unnamed;

import android.widget.TextView;

/** Applies a text input step's input type to its field. */
public final class InputOptionsHelper {

    private InputOptionsHelper() {
    }

    public static void apply(TextView view, int inputOptions) {
        if (inputOptions != 0) {
            view.setInputType(inputOptions);
        }
    }
}
