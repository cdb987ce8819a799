/*
 * Retry action of a failed mute change: a click re-sends the stored Boolean through setPostMuted,
 * which restarts the RPC, the cache write and MuteStateCallback's progress steps.
 */
package unnamed;

import android.view.View;

public final class RetryMuteClickListener implements View.OnClickListener {
    public final MuteStateCallback callback;
    public final Boolean muteState;

    @Override
    public final void onClick(View view) {
        MuteStateCallback muteStateCallback = this.callback;
        Boolean bool = this.muteState;
        muteStateCallback.owner.setPostMuted(bool);
    }

    public RetryMuteClickListener(MuteStateCallback muteStateCallback, Boolean bool) {
        this.callback = muteStateCallback;
        this.muteState = bool;
    }
}
