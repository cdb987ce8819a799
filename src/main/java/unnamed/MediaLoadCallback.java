package unnamed;

import android.graphics.Bitmap;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * Listens to the {@link ImageRequest} and its progress.
 */
public final class MediaLoadCallback implements RequestListener {
  final MediaView view;
  private SessionState state;

  public boolean setsRequestFlag;

  public MediaLoadCallback(MediaView view) {
    this.view = view;
  }

  @Override
  public final void startLoad() {
    int priority = view.priority;
    // With the flag set, 0x40000 is ORed into the priority, so a priority of 3 becomes 0x40003 and
    // view.loading stays unchanged.
    if (setsRequestFlag) {
      // Request with an extra flag instead of marking the view.
      priority |= 0x40000;
    } else {
      view.loading = true;
    }

    // The returned state is kept so stopLoad can detach this listener later.
    state = view.requestMedia(priority, view.displayMode, this);
  }

  @Override
  public final void stopLoad() {
    // stopLoad may run more than once; clearing state makes the second removal a no-op.
    if (state != null) {
      state.removeListener(this);
      state = null;
    }
    // Invalidate only when something was drawn, avoiding a redraw for a load that never finished.
    if (view.mediaLoaded) {
      view.mediaLoaded = false;
      view.invalidate();
    }
    view.loading = false;
    view.release();
  }

  @Override
  public final void onRequestEvent(Request request) {
    switch (request.type) {
      // Type 1 delivers the payload; the drawable's callback is set before starting, so the first
      // frame can trigger invalidation.
      case 1:
        view.release();
        if (request.payload instanceof Bitmap) {
          view.mediaDrawable = new MediaDrawable((Bitmap) request.payload, view.getResources());
          ((MediaDrawable) view.mediaDrawable).setAnimated(true);
          ((MediaDrawable) view.mediaDrawable).scaleType = view.scaleMode;
          // A negative loop count keeps the drawable's own default.
          if (view.loops >= 0) {
            ((MediaDrawable) view.mediaDrawable).loops = view.loops;
          }
          view.mediaDrawable.setCallback(view);
          MediaView.attachDrawable(view);
        } else if (request.payload instanceof DecodedImage) {
          FrameSequence frameSequence = ((DecodedImage) request.payload).frames;
          // Start the animation after we set it's callback.
          if (frameSequence == null) {
            // No frames were decoded; flag the same state as the error case.
            view.status = 5;
          } else {
            view.mediaDrawable = new FrameSequenceDrawable(frameSequence, view);
            // A value of 1 keeps the default loop behavior; any other value switches it to
            // behavior 2.
            if (view.loops != 1) {
              // Unless the view asks for a single play, change the loop behavior.
              ((FrameSequenceDrawable) view.mediaDrawable).setLoopBehavior(2);
            }
            view.mediaDrawable.setCallback(view);
            MediaView.attachDrawable(view);
            ((FrameSequenceDrawable) view.mediaDrawable).start();
          }
        }
        view.mediaLoaded = true;
        view.loading = false;
        ((ImageRequest) request).view = null;
        view.updateLayoutForMedia();
        if (view.loadListener != null) {
          view.loadListener.onLoaded(view);
        }
        break;
      case 2:
        // Show an indeterminate spinner while loading.
        if (view.progressBar != null && view.isShown()) {
          ((ImageRequest) request).view = view;
          view.progressBar.setIndeterminate(true);
        }
        break;
      // Type 5 only sets the error state; the final invalidate redraws it.
      case 5:
        view.status = 5;
        break;
      default:
    }
    view.invalidate();
  }
}
