/*
 * Retry action for a failed reshares toggle. It sends the same requested value back through the
 * owner mixin.
 */
package unnamed;

import android.view.View;

/**
 * {@link View.OnClickListener} for Reshares Retry button.
 */
public final class ResharesRetryClickListener implements View.OnClickListener {

    public final ResharesRpcCallbacks callbacks;
    public final Boolean enabled;

    @Override
    public final void onClick(View view) {
        // Reaches the owner through the callbacks that created it, and unboxes the stored Boolean.
        callbacks.owner.setReshareDisabled(enabled.booleanValue());
    }

    public ResharesRetryClickListener(ResharesRpcCallbacks callbacks, Boolean enabled) {
        this.callbacks = callbacks;
        this.enabled = enabled;
    }
}
