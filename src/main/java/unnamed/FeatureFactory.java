package unnamed;

import android.content.Context;

/** Makes the feature object of a context; the modules bind one under this class. */
public interface FeatureFactory {
    FragmentPeer create(Context context);
}
