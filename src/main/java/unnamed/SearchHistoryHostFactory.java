/*
 * Supplies the search-history preference host. The base class receives the host reference and the
 * registrar, and createPreferenceFragment returns a new SearchHistoryHostFragment.
 */
package unnamed;

public final class SearchHistoryHostFactory extends BasePreferenceFragment {

    /**
     * @see BasePreferenceFragment#BasePreferenceFragment(HostActivityRef, ComponentRegistrar3)
     */
    public SearchHistoryHostFactory(HostActivityRef hostRef, ComponentRegistrar3 args) {
        super(hostRef, args);
    }

    /**
     * @see BasePreferenceFragment#createPreferenceFragment()
     */
    @Override
    protected final PreferenceHost createPreferenceFragment() {
        return new SearchHistoryHostFragment();
    }
}
