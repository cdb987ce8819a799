/*
 * Serves as one attach-state listener for several targets, with kind choosing both the target's
 * type and what each callback does. The constructor does not fix kind, so the caller must pair
 * them: 1 needs a View, 0 an AnchoredPopup, 2 a DropDownPopup, 3 a SquareFrameFactory, 4 and 5 a
 * TracedAttachHandler, and any other value an AttachStateTracker. A mismatch fails with
 * ClassCastException when the callback that casts runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  final java.lang.Object target;
  private final int kind;

  public AttachStateListener(View target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public AttachStateListener(AnchoredPopup target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public AttachStateListener(DropDownPopup target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public AttachStateListener(SquareFrameFactory target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public AttachStateListener(TracedAttachHandler target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public AttachStateListener(AttachStateTracker target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    switch (this.kind) {
      case 0:
        break;
      case 1:
        ((View) target).removeOnAttachStateChangeListener(this);
        ViewCompatHelper.requestApplyInsets((View) target);
        break;
      case 2:
        return;
      case 3:
        {
          // The span is closed on both paths. If close fails while the send is failing, that
          // failure is added as suppressed and the send's exception still propagates, just as with
          // try-with-resources.
          TraceSpan span = ((SquareFrameFactory) target).cardSource.startTrace("UnderflowCardOnAttach");
          try {
            Events.send(new UnderflowAttachEvent(), view);
          } catch (Throwable e) {
            try {
              span.close();
            } catch (Throwable e1) {
              Utils.addSuppressed(e, e1);
            }
            throw e;
          }
          span.close();
          return;
        }
      case 4:
        {
          TraceSpan span = ((TracedAttachHandler) target).tracer.startTrace("OnAttachStateChangeListener");
          try {
            // Kind 4 sends AttachStateEvent.of(1) and kind 5 sends of(2); neither kind reacts to
            // detach.
            Events.send(AttachStateEvent.of(1), view);
          } catch (Throwable e) {
            try {
              span.close();
            } catch (Throwable e1) {
              Utils.addSuppressed(e, e1);
            }
            throw e;
          }
          span.close();
          return;
        }
      case 5:
        {
          TraceSpan span = ((TracedAttachHandler) target).tracer.startTrace("OnAttachStateChangeListener");
          try {
            Events.send(AttachStateEvent.of(2), view);
          } catch (Throwable e) {
            try {
              span.close();
            } catch (Throwable e1) {
              Utils.addSuppressed(e, e1);
            }
            throw e;
          }
          span.close();
          return;
        }
      default:
        ((AttachStateTracker) target).onAttached();
        return;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    switch (this.kind) {
      case 0:
        {
          ViewTreeObserver observer = ((AnchoredPopup) this.target).treeObserver;
          if (observer != null) {
            // Calling methods on a ViewTreeObserver that is no longer alive throws, so the view's
            // current observer is fetched before the layout listener is removed.
            if (!observer.isAlive()) {
              ((AnchoredPopup) this.target).treeObserver = view.getViewTreeObserver();
            }
            AnchoredPopup popup = (AnchoredPopup) this.target;
            popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
          }
          // The listener removes itself from the view, so the popup's cleanup runs on the first
          // detach only.
          view.removeOnAttachStateChangeListener(this);
          return;
        }
      case 1:
        break;
      case 2:
        {
          ViewTreeObserver observer = ((DropDownPopup) this.target).treeObserver;
          if (observer != null) {
            if (!observer.isAlive()) {
              ((DropDownPopup) this.target).treeObserver = view.getViewTreeObserver();
            }
            DropDownPopup popup = (DropDownPopup) this.target;
            popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
          }
          view.removeOnAttachStateChangeListener(this);
          break;
        }
      case 3:
      case 4:
      case 5:
        return;
      default:
        ((AttachStateTracker) this.target).onDetached();
        return;
    }
  }
}
