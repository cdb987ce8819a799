package unnamed;

/**
 * The part of a FragmentHostActivity that keeps its action bar as the screen configures it: its
 * controller, told to update, builds the toolbar configuration again (configureToolbar) and shows
 * it.
 */
public final class FragmentHostDelegate {
    private final FragmentHostActivity activity;
    private final Updatable controller = this::applyToolbar;

    public FragmentHostDelegate(FragmentHostActivity activity) {
        this.activity = activity;
    }

    public Updatable getController() {
        return controller;
    }

    private void applyToolbar() {
        ToolbarConfig toolbarConfig = new ToolbarConfig(activity);
        activity.configureToolbar(toolbarConfig);
        toolbarConfig.apply();
    }
}
