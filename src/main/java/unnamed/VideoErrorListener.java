/*
 * On any playback error, clears the completion listener so that VideoView's own error handling,
 * reached by returning false, cannot go on to run the completion logic.
 */
package unnamed;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final VideoFragmentPeer peer;

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        peer.videoView.setOnCompletionListener(null);
        return false;
    }

    public VideoErrorListener(VideoFragmentPeer peer) {
        this.peer = peer;
    }
}
