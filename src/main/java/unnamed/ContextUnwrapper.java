package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Finds the activity that a chain of context wrappers stands on, and gives new fragments their
 * arguments.
 */
public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** The first activity met while unwrapping {@code context}, or null when none is under it. */
    public static Activity unwrap(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Gives fragment an empty arguments bundle when it has none yet. */
    public static void initializeArguments(Fragment fragment) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
    }

    /**
     * Puts message in fragment's arguments under the key that its factory reads the argument from;
     * initializeArguments gives it the bundle first.
     */
    public static void putArgument(Fragment fragment, GeneratedMessage message) {
        IntentUtils.putProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", message);
    }

    /**
     * Puts a plain text argument, such as the id of the post or community that the fragment
     * shows, in fragment's arguments under the same key; initializeArguments gives it the bundle
     * first.
     */
    public static void setArgument(Fragment fragment, String argument) {
        fragment.getArguments().putString("TIKTOK_FRAGMENT_ARGUMENT", argument);
    }

    public static void putArgument(Fragment fragment, String argument) {
        setArgument(fragment, argument);
    }

    public static void setStringArgument(Fragment fragment, String argument) {
        setArgument(fragment, argument);
    }

    /** Gives a keyed child fragment its key, as its text argument. */
    public static void setKey(Fragment fragment, String key) {
        setArgument(fragment, key);
    }
}
