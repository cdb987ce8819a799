/*
 * Returns a FragmentPeer for the given context, with its other two arguments null.
 */
package unnamed;

import android.content.Context;

public final class EsFeatureFactory implements FeatureFactory {
    @Override
    public final FragmentPeer create(Context context) {
        return new FragmentPeer(context, null, null);
    }
}
