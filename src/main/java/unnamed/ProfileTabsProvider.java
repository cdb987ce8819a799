package unnamed;

/** The profile tabs' view that a TabHostComponent gives its fragments (ComponentRegistrar2 kind 3). */
public interface ProfileTabsProvider {
}
