package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * The two constructors let the helper wrap either a base Context or a LayoutInflater for fragment.
 */
public final class FragmentContextWrapper extends ContextualFragmentHelper {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
