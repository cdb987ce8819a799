package unnamed;

/**
 * Host factory that supplies a SearchHistoryHostFragment as the preference fragment.
 */
public final class SearchHistoryHostFactory extends BasePreferenceFragment {

    /**
     * @see BasePreferenceFragment#BasePreferenceFragment(HostActivityRef, ActivityArgs)
     */
    public SearchHistoryHostFactory(HostActivityRef hostRef, ActivityArgs args) {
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
