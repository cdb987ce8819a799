/*
 * Keeps the last title its fragment set and writes it through ToolbarHelper at once and again in
 * onResume. The constructor registers the presenter with the lifecycle.
 */
package unnamed;

import android.app.Activity;

/** The toolbar of a photo screen, which its fragment titles through this presenter. */
public final class ToolbarPresenter implements Attachable {
    private final Activity activity;
    private final ToolbarHelper helper;
    private CharSequence title;

    public ToolbarPresenter(Activity activity, ComponentRegistrar3 lifecycle, ToolbarHelper helper) {
        this.activity = activity;
        this.helper = helper;
        lifecycle.register(this);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        helper.setTitle(activity, title);
    }

    @Override
    public void onResume() {
        // Until a title is set, resuming leaves the bar as it is.
        if (title != null) {
            helper.setTitle(activity, title);
        }
    }
}
