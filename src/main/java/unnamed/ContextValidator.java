package unnamed;

import android.content.Context;

/** Checks the context that a tinted widget is made with, before its superclass gets it. */
public final class ContextValidator {
    private ContextValidator() {
    }

    public static void validate(Context context) {
        if (context == null) {
            throw new NullPointerException("A tinted widget needs a context");
        }
    }
}
