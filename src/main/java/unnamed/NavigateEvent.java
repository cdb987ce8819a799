/*
 * Base navigation event exposing a destination and an argument Bundle; newBuilder seeds the
 * builder with an empty Bundle, so arguments start non-null.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavigateEvent implements Event {
    public static CursorPair newBuilder() {
        CursorPair builder = new CursorPair();
        builder.arguments = new Bundle();
        return builder;
    }

    public abstract Bundle getArguments();

    public abstract Destination getNavigationId();
}
