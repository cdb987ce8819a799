/*
 * Decides what happens when playback ends by checking the peer's flags in a fixed order: finish
 * the activity, else rewind and stop, else rewind and play again.
 */
package unnamed;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoFragmentPeer peer;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VideoFragment fragment;
        VideoFragmentPeer peerRef = peer;
        // Finishing applies only while the fragment has an activity; without one, control falls
        // through to the stop and loop checks.
        if (peerRef.finishOnCompletion) {
            fragment = peerRef.fragment;
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
                return;
            }
        }
        if (peerRef.stopOnCompletion) {
            fragment = peerRef.fragment;
            if (fragment.getUserVisibleHint()) {
                peerRef.mediaController.show();
            }
            int seeklocation = peer.seekPosition;
            // A seekPosition of -1 means no saved point, so the video rewinds to 0; any other
            // value, such as 5000, seeks back to that position.
            mp.seekTo(seeklocation != -1 ? seeklocation : 0);
            return;
        }
        if (!peerRef.loopVideo) {
            return;
        }
        fragment = peerRef.fragment;
        if (fragment.getUserVisibleHint()) {
            peerRef.mediaController.show();
        }
        mp.seekTo(peer.seekPosition != -1 ? peer.seekPosition : 0);
        peer.videoView.start();
    }

    public VideoCompletionListener(VideoFragmentPeer peer) {
        this.peer = peer;
    }
}
