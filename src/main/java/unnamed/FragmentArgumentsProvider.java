package unnamed;

import android.os.Bundle;

public final class FragmentArgumentsProvider implements Factory2 {
    private final Provider2 fragmentProvider;

    public FragmentArgumentsProvider(Provider2 fragment) {
        this.fragmentProvider = fragment;
    }

    @Override
    public final Bundle get() {
        // The provider is cast to FragmentProvider, so any other Provider2 implementation fails with
        // ClassCastException.
        return ActivityUtil.getArgumentsOrEmpty((Fragment) ((FragmentProvider) this.fragmentProvider).instance);
    }
}
