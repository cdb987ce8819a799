/*
 * On dismissal, hides and unbinds the media view held by the parent lightbox's controller. This
 * happens only when the peer has its own mediaView set, and a null lightbox view is skipped.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.media.ui.MediaView;

final class MediaViewHider implements DismissListener3 {
    final MediaFragmentPeer peer;

    @Override
    public final void onDismiss() {
        final MediaFragmentPeer peerRef = peer;
        if (peerRef.mediaView != null) {
            final LightBoxController controller = ((LightBoxFragment) peerRef.host.parentFragment).getPeer();
            final MediaView view = controller.mediaView;
            if (view != null) {
                view.setVisibility(View.GONE);
                controller.mediaView.unbind();
            }
        }
    }

    public MediaViewHider(MediaFragmentPeer peerRef) {
        peer = peerRef;
    }
}
