/*
 * Creates a new FragmentPeer from the Context supplied by the held provider on every get(); that
 * provider must be a ContextSupplier or the cast fails.
 */
package unnamed;

import android.content.Context;

public final class FragmentPeer6Factory implements Factory2 {
    private final Provider2 componentHolder;

    @Override
    public final FragmentPeer get() {
        Context context = ((ContextSupplier) this.componentHolder).get();
        return new FragmentPeer(context, (char[]) null);
    }

    public FragmentPeer6Factory(Provider2 componentHolder1) {
        this.componentHolder = componentHolder1;
    }
}
