/*
 * Factory that reads a Context from its supplier on each get and builds a new FragmentPeer from
 * it, so every call returns a fresh instance.
 */
package unnamed;

import android.content.Context;

public final class FragmentPeer6Provider implements Factory2 {
    private final Provider2 component;

    public FragmentPeer6Provider(Provider2 provider2) {
        this.component = provider2;
    }

    @Override
    public final FragmentPeer get() {
        Context context = ((ContextSupplier) component).get();
        return new FragmentPeer(context, (byte[]) null);
    }
}
