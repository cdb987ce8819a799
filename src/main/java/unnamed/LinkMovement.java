package unnamed;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/** The movement method that makes links in a text view clickable. */
public final class LinkMovement {
    public static final MovementMethod INSTANCE = LinkMovementMethod.getInstance();

    private LinkMovement() {
    }
}
