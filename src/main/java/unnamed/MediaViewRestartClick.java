/*
 * Restarts the animation shown by the clicked media view from its first frame, but only when that
 * view's drawable is a MediaDrawable that is running with a positive loop count; otherwise the
 * click does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * A click on a media view that restarts its animation (moved from ClickHandler4 case 9 and its
 * MediaView constructor, which nothing builds).
 */
public final class MediaViewRestartClick implements View.OnClickListener {
    public final Object target;

    public MediaViewRestartClick(MediaView mediaView) {
        this.target = mediaView;
    }

    @Override
    public final void onClick(View view) {
                Drawable drawable = ((MediaView) this.target).mediaDrawable;
                if (drawable instanceof MediaDrawable) {
                    FrameDrawable frameDrawable = (MediaDrawable) drawable;
                    // A stopped drawable, or one whose loop count is zero or negative, is left as
                    // it is.
                    if (frameDrawable.running && frameDrawable.loopCount > 0) {
                        frameDrawable.reset();
                        // Rewinds to frame 0 with running cleared, so run() starts again from the
                        // first frame.
                        frameDrawable.running = false;
                        frameDrawable.frameIndex = 0;
                        frameDrawable.run();
                        return;
                    }
                    return;
                }
                return;
    }
}
