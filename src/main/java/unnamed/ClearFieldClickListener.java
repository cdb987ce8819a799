/*
 * Each click builds and shows a confirmation dialog. The message and button labels are looked up
 * through the clicked view's context. OK gets a DialogClickListener holding this listener and kind
 * 7, and Cancel gets the shared DialogNoOps.CANCEL listener.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.experiments.debug.ExperimentsBrowserFragment;

/**
 * The experiments browser's clear button: asks before every experiment override is dropped.
 */
public final class ClearFieldClickListener implements View.OnClickListener {
    public final ExperimentsBrowserFragment fragment;

    public ClearFieldClickListener(ExperimentsBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(view.getContext());
        builder.setMessage(view.getContext().getString(R.string.clear_experiment_overrides_confirmation));
        builder.setPositiveButton(view.getContext().getString(android.R.string.ok), new DialogClickListener(this, 7));
        builder.setNegativeButton(view.getContext().getString(android.R.string.cancel), DialogNoOps.CANCEL);
        builder.create().show();
    }
}
