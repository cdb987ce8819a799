package unnamed;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/** The movement method of text views whose links are clicked: the framework's link movement. */
public final class MovementMethods {
    public static final MovementMethod INSTANCE = LinkMovementMethod.getInstance();

    private MovementMethods() {
    }
}
