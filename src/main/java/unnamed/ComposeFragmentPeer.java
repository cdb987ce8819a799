package unnamed;

/** The peer of the compose screen's fragment: its close button finishes the hosting activity. */
public final class ComposeFragmentPeer {
    public final Fragment fragment;

    public ComposeFragmentPeer(Fragment fragment) {
        this.fragment = fragment;
    }
}
