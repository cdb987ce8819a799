package unnamed;

/**
 * The fragment that a Hilt fragment base (HiltFragmentBase3, HiltFragmentBase6) injects: inject()
 * casts itself to it, so only such a fragment can be injected.
 */
public interface FragmentInjector {
}
