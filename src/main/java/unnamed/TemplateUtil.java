package unnamed;

/**
 * The about screen's part that puts its preference host, AboutSettingsFragment, into R.id.ui_view
 * when the screen is first created.
 */
public final class TemplateUtil extends BasePreferenceFragment {
    public TemplateUtil(HostActivityRef activity, ComponentRegistrar3 lifecycle) {
        super(activity, lifecycle);
    }

    @Override
    protected final PreferenceHost createPreferenceFragment() {
        return new AboutSettingsFragment();
    }
}
