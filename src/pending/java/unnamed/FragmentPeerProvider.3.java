/*
 * Creates a new FragmentPeer on each get from the app component's parentComponent field.
 */
package unnamed;

public final class FragmentPeerProvider implements Provider2 {
    final AppComponent component;

    public FragmentPeerProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public final FragmentPeer get() {
        // The field is read at each call rather than at construction, so later changes to it are
        // picked up.
        return new FragmentPeer(component.parentComponent);
    }
}
