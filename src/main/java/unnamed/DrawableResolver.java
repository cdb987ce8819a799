package unnamed;

import android.os.Bundle;

/** What a fragment's view models are made with: the fragment's arguments (see ViewModelLoader). */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Bundle extrasFor(Fragment fragment) {
        return fragment.getArguments();
    }
}
