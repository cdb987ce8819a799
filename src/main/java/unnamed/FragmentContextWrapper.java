/*
 * WrappedContext bound to a fragment and built from either a base Context or a LayoutInflater;
 * both constructors only forward to the superclass.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class FragmentContextWrapper extends WrappedContext {
    public FragmentContextWrapper(Fragment fragment, Context base) {
        super(fragment, base);
    }

    public FragmentContextWrapper(Fragment fragment, LayoutInflater inflater) {
        super(fragment, inflater);
    }
}
