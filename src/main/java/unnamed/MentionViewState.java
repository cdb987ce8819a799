/*
 * Holds a root view and an int state; MentionPeer.setMaxHeight updates the state and requests a
 * layout only when it changes.
 */
package unnamed;

import com.google.android.apps.plus.people.plusmention.PlusMentionFragmentRootView;

public final class MentionViewState extends MentionViewBase {
    public PlusMentionFragmentRootView rootView;
    public int state;

    public MentionViewState(PlusMentionFragmentRootView plusMentionFragmentRootView) {
        this.rootView = plusMentionFragmentRootView;
    }
}
