/*
 * Snackbar retry action that reruns the mixin's transferPost, which reads the current post label
 * again and repeats the whole transfer.
 */
package unnamed;

import android.view.View;

public final class RetryRemoveClickListener implements View.OnClickListener {
    public final RemoveFromCollexionCallback callback;

    @Override
    public final void onClick(View view) {
        this.callback.mixin.transferPost();
    }

    public RetryRemoveClickListener(RemoveFromCollexionCallback removeFromCollexionCallback) {
        this.callback = removeFromCollexionCallback;
    }
}
