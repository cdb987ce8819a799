package unnamed;

import android.os.Bundle;

/** The arguments of a CollexionVisibilityFragment, and the fragment made with them. */
public final class VisibilityFragmentBuilder {
    public final Bundle args = new Bundle();

    /** Whether the visibility is chosen for a new collexion rather than for a reshare. */
    public VisibilityFragmentBuilder setNewCollexion(boolean newCollexion) {
        args.putBoolean("new_collexion", newCollexion);
        return this;
    }

    public CollexionVisibilityFragment build() {
        CollexionVisibilityFragment fragment = new CollexionVisibilityFragment();
        fragment.setArguments(new Bundle(args));
        return fragment;
    }
}
