/*
 * Forwards touch events on a view to the given MediaView's binder, and reports the event as not
 * handled when that binder is null.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class MediaViewTouchListener implements View.OnTouchListener {
    final MediaView mediaView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageViewport mediaViewTouchDelegate = this.mediaView.binder;
        // Returning false when there is no binder lets the touch reach other handlers.
        return mediaViewTouchDelegate != null && mediaViewTouchDelegate.onTouch(view, motionEvent);
    }

    public MediaViewTouchListener(MediaView mediaView) {
        this.mediaView = mediaView;
    }
}
