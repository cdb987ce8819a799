/*
 * The constructor runs PeerInjector.inject on each instance, before any subclass constructor body.
 */
package unnamed;

import com.google.android.apps.plus.people.plusmention.PlusMentionFragmentRootView;

public class MentionViewBase {
    public PlusMentionFragmentRootView view;

    public MentionViewBase() {
        PeerInjector.inject(this);
    }
}
