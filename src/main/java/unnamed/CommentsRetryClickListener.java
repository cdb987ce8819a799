/*
 * Click handler for the retry action that appears after a failed comment-setting request. It sends
 * that request again through the mixin.
 */
package unnamed;

import android.view.View;

public final class CommentsRetryClickListener implements View.OnClickListener {
	
    public final DisableCommentsRpcCallbacks callbacks;
    public final Boolean enabled;

    @Override
    public final void onClick(View view) {
    	DisableCommentsRpcCallbacks callbacks = this.callbacks;
    	DisableCommentsMixin mixin = callbacks.mixin;
    	Boolean enabled = this.enabled;
    	// Sends the Boolean captured when the request failed, so the retry asks for the same state
    	// as before. A null value would throw NullPointerException when unboxed.
    	mixin.updateCommentsSetting(enabled.booleanValue());
    	
    }
    
    public CommentsRetryClickListener(DisableCommentsRpcCallbacks callbacks, Boolean enabled) {
        this.callbacks = callbacks;
        this.enabled = enabled;
    }
	
}
