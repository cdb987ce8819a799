/*
 * Per-fragment state shared by VideoFragment's lifecycle methods and its two playback listeners.
 * It is built in onAttach, so the views and the server are null until onCreate and onCreateView
 * run.
 */
package unnamed;

import android.content.Context;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.concurrent.Executor;

public final class VideoFragmentPeer {
    public VideoServer videoServer;
    public boolean loopVideo;
    public boolean finishOnCompletion;
    /**
     * Starts as true and is never cleared here, so the completion listener's stop branch is
     * reached unless finishing applies.
     */
    public boolean stopOnCompletion = true;
    /**
     * -1 means no saved position.
     */
    public int seekPosition;
    public VideoView videoView;
    public MediaController mediaController;
    public final Context context;
    public final VideoFragment fragment;
    public final Executor executor;
    public final LabelProto args;

    /**
     * Hiding pauses playback and hides the controls, while showing only shows the controls;
     * onResume is what restarts playback. Both videoView and mediaController are used here.
     */
    public final void updateControls(boolean isVisible) {
        if (!isVisible) {
            videoView.pause();
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    public VideoFragmentPeer(VideoFragment fragment, Context context, Executor executor, LabelProto args) {
        this.fragment = fragment;
        this.context = context;
        this.executor = executor;
        this.args = args;
    }
}
