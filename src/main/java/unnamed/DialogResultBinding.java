package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * A part of an older dialog (UpgradeDialogFragment) that logs the dialog being shown: when it
 * starts, the result of the DialogResultListener that the dialog binds (else fallback, if any) is
 * logged as an impression (-1), as ApproveDialogFragment logs its own.
 */
public final class DialogResultBinding implements Attachable {
    private final ActionSpec fallback;
    private Context context;
    private ComponentRegistry registry;

    public DialogResultBinding(ComponentRegistrar3 lifecycle, ActionSpec fallback) {
        this.fallback = fallback;
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        this.context = context;
        this.registry = registry;
    }

    @Override
    public void onStart() {
        DialogResultListener listener = registry.getOptional(DialogResultListener.class);
        ActionSpec result = listener != null ? listener.getResult() : fallback;
        if (result != null) {
            DefaultsApplier.dispatchProfileAction(context, -1, new SharingOptions().add(result));
        }
    }
}
