package unnamed;

import android.text.method.LinkMovementMethod;

/** Lets the clickable spans of a text view take taps (the shared LinkMovementMethod). */
public final class ClickableMovementMethod {
    private ClickableMovementMethod() {
    }

    public static LinkMovementMethod getInstance() {
        return (LinkMovementMethod) LinkMovementMethod.getInstance();
    }
}
