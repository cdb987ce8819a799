package unnamed;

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
    int priority = view.k;
    // With the flag set, 0x40000 is ORed into the priority, so a priority of 3 becomes 0x40003 and
    // view.v stays unchanged.
    if (setsRequestFlag) {
      // Request with an extra flag instead of marking the view.
      priority |= 0x40000;
    } else {
      view.v = true;
    }

    // The returned state is kept so stopLoad can detach this listener later.
    state = view.j(priority, view.r, this);
  }

  @Override
  public final void stopLoad() {
    // stopLoad may run more than once; clearing state makes the second removal a no-op.
    if (state != null) {
      state.removeListener(this);
      state = null;
    }
    // Invalidate only when something was drawn, avoiding a redraw for a load that never finished.
    if (view.u) {
      view.u = false;
      view.invalidate();
    }
    view.v = false;
    view.k();
  }

  @Override
  public final void onRequestEvent(Request request) {
    switch (request.type) {
      // Type 1 delivers the payload; the drawable's callback is set before starting, so the first
      // frame can trigger invalidation.
      case 1:
        view.k();
        if (request.payload instanceof ImageData) {
          view.q = new MediaDrawable((ImageData) request.payload, view.b.a());
          ((MediaDrawable) view.q).setAnimated(true);
          ((MediaDrawable) view.q).scaleType = view.x;
          // A negative loop count keeps the drawable's own default.
          if (view.w >= 0) {
            ((MediaDrawable) view.q).loops = view.w;
          }
          view.q.setCallback(view);
          MediaView.G(view);
        } else if (request.payload instanceof DecodedImage) {
          FrameSequence frameSequence = ((DecodedImage) request.payload).frames;
          // Start the animation after we set it's callback.
          if (frameSequence == null) {
            // No frames were decoded; flag the same state as the error case.
            view.c.x = 5;
          } else {
            view.q = new FrameSequenceDrawable(frameSequence, view);
            // A value of 1 keeps the default loop behavior; any other value switches it to
            // behavior 2.
            if (view.w != 1) {
              // Unless the view asks for a single play, change the loop behavior.
              ((FrameSequenceDrawable) view.q).setLoopBehavior(2);
            }
            view.q.setCallback(view);
            MediaView.G(view);
            ((FrameSequenceDrawable) view.q).start();
          }
        }
        view.u = true;
        view.v = false;
        ((ImageRequest) request).view = null;
        view.p();
        if (view.z != null) {
          view.z.onLoaded(view);
        }
        break;
      case 2:
        // Show an indeterminate spinner while loading.
        if (view.s != null && view.E()) {
          ((ImageRequest) request).view = view;
          view.s.setIndeterminate(true);
        }
        break;
      // Type 5 only sets the error state; the final invalidate redraws it.
      case 5:
        view.c.x = 5;
        break;
      default:
    }
    view.invalidate();
  }
}
