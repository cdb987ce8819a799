/*
 * Bundles the eight objects that a stream screen's action sheet works with, each fixed when it is
 * built; there is no behaviour, so callers read the public fields directly.
 */
package unnamed;

import android.app.Activity;

/** The action sheet of a stream screen, with what its actions need. */
public final class ActionSheetController {
    public final Activity activity;
    public final AccountPicker accountPicker;
    public final StreamKind streamKind;
    public final Fragment fragment;
    public final CallbackRegistry callbackRegistry;
    public final ExtensionRegistry extensionRegistry;
    public final ActivityTarget activityTarget;
    public final ComponentRegistrar3 lifecycle;

    /**
     * Stores each argument as given, null included, with no checks; the ComponentRegistrar3 is
     * kept under the name lifecycle.
     */
    public ActionSheetController(Activity activity, AccountPicker accountPicker, StreamKind streamKind, Fragment fragment,
            CallbackRegistry callbackRegistry, ExtensionRegistry extensionRegistry, ActivityTarget activityTarget,
            ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        this.accountPicker = accountPicker;
        this.streamKind = streamKind;
        this.fragment = fragment;
        this.callbackRegistry = callbackRegistry;
        this.extensionRegistry = extensionRegistry;
        this.activityTarget = activityTarget;
        this.lifecycle = lifecycle;
    }
}
