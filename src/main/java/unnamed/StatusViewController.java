/*
 * Drives an empty-state view for a screen by finding the android.R.id.empty container with its
 * message, progress and subtitle views, then switching them by an integer state: 1 shows progress,
 * 2 hides the container, and 3 and 4 show the message. Lifecycle calls gate the work:
 * onViewCreated binds the views, onStart marks the controller attached and applies the state, and
 * onStop detaches it. After onCreate receives a saved bundle, state 1 waits 800 ms before showing
 * progress. Each change is reported through the optional StatusStateCallback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class StatusViewController implements StateListener, Attachable, SaveStateListener, ActivityAware, ObserverMarker, VisibilityHideListener {
  private TextView subtitleView;
  private View progressView;
  private boolean showContent = true;
  public View.OnClickListener actionListener;
  private boolean attached;
  public int state = 1;
  private View emptyView;
  private final DelayedHandler handler = new DelayedHandler(this);
  public StatusStateCallback callback;
  private boolean savedState;
  public CharSequence messageText;
  public int fallbackResId = -1;
  public TextView messageView;
  private int subtitleResId;
  public int titleResId;


  public StatusViewController(ComponentRegistrar3 args) {
    super();
    args.register(this);
  }

  /**
   * A nonzero resId wins over text, and a null view is ignored.
   */
  private static void setTextOrResource(TextView view, int resId, CharSequence text) {
    if (view != null) {
      if (resId != 0) {
        text = view.getContext().getString(resId);
      }

      view.setText(text);
    }
  }

  /**
   * Does nothing until onStart has run and onViewCreated has found the empty view, so the latest
   * state is applied at that point.
   */
  private final void updateState() {
    if (attached && emptyView != null) {
      DelayedHandler delayed;
      if (state == 0) {
        throw null;
      }
      switch (state - 1) {
        case 0:
          // After a restore, progress is delayed 800 ms so that a quick switch to another state
          // can cancel it; the hasMessages check keeps a single pending message.
          if (savedState) {
            delayed = handler;
            if (!delayed.hasMessages(0)) {
              delayed.sendEmptyMessageDelayed(0, 800L);
            }
          } else {
            showEmpty();
          }

          return;
        case 1:
          break;
        case 2:
        case 3:
          updateViews();
          delayed = handler;
          delayed.cancelPending();
          // disableContent turns this off, which hides the whole empty view in the message states.
          if (showContent) {
            emptyView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            View progress = progressView;
            if (progress != null) {
              progress.setVisibility(View.GONE);
            }
          } else {
            emptyView.setVisibility(View.GONE);
          }

          StatusStateCallback shownCallback = callback;
          if (shownCallback != null) {
            shownCallback.onMessageShown();
          }

          return;
        default:
          throw new IllegalStateException();
      }

      // State 2 ends here: it cancels any pending progress and hides the empty view.
      delayed = handler;
      delayed.cancelPending();
      emptyView.setVisibility(View.GONE);
      StatusStateCallback hiddenCallback = callback;
      if (hiddenCallback != null) {
        hiddenCallback.onHidden();
      }
    }
  }

  public final void showEmpty() {
    // This is also the target of the delayed message, so it checks again that the controller is
    // attached and the state is still 1.
    if (attached && emptyView != null && state == 1) {
      emptyView.setVisibility(View.VISIBLE);
      messageView.setVisibility(View.GONE);
      View progress = progressView;
      if (progress != null) {
        progress.setVisibility(View.VISIBLE);
      }

      StatusStateCallback progressCallback = callback;
      if (progressCallback != null) {
        progressCallback.onProgressShown();
      }
    }
  }

  @Deprecated
  public final void showContent() {
    setDisplayState(2);
  }

  @Deprecated
  public final void showError() {
    setDisplayState(3);
  }

  @Override
  public final void onStart() {
    attached = true;
    updateState();
  }

  @Override
  public final void onViewCreated(View view, Bundle state) {
    // Without an empty view nothing is bound, and every later update is skipped.
    emptyView = view.findViewById(android.R.id.empty);
    View container = emptyView;
    if (container == null) {
      return;
    } else {
      messageView = (TextView) container.findViewById(2131428368);
      messageView.setOnClickListener(actionListener);
      progressView = emptyView.findViewById(2131428365);
      subtitleView = (TextView) emptyView.findViewById(2131428367);
      updateViews();
      return;
    }
  }

  @Deprecated
  public final void hide() {
    setDisplayState(1);
  }

  @Override
  public final void setDisplayState(int newState) {
    if (newState != 0) {
      state = newState;
      updateState();
    } else {
      throw null;
    }
  }

  public final void updateViews() {
    if (emptyView == null) {
      return;
    }
    int fallback;
    // Once fallbackResId is set to a resource, state 4 shows that string; left at -1, it shows the
    // title or messageText instead, and 0 passes the check but shows an empty string.
    if (state == 4 && (fallback = fallbackResId) >= 0) {
      setTextOrResource(messageView, fallback, "");
    } else {
      setTextOrResource(messageView, titleResId, messageText);
    }
    setTextOrResource(subtitleView, subtitleResId, null);
  }

  public final void setTitle(int title) {
    // Clears messageText so that the resource is what gets shown; a titleResId of 0 leaves the
    // message with no text.
    messageText = null;
    titleResId = title;
    updateViews();
  }

  /** Shows the string resId as the message of the empty state. */
  public final void setEmptyMessage(int resId) {
    setTitle(resId);
  }

  public final void setMessageColor(int color) {
    if (emptyView != null && messageView != null) {
      TextView tv = messageView;
      color = ColorResolver.getColor(tv.getContext(), color);
      messageView.setTextColor(color);
    }
  }

  /**
   * The text that the error state (4) shows in place of the title: the action that tapping the
   * message runs (actionListener), such as a retry.
   */
  public final void setActionTextRes(int resId) {
    fallbackResId = resId;
    updateViews();
  }

  public final void setSubtitleResId(int title) {
    subtitleResId = title;
    updateViews();
  }

  @Override
  public final void onCreate(Bundle state) {
    // Only a non-null bundle enables the 800 ms delay, and the flag is never reset.
    if (state != null) {
      savedState = true;
    }
  }

  @Override
  public final void onStop() {
    // Stops updates, and a state set while detached is applied on the next onStart.
    attached = false;
  }

  public final void disableContent() {
    showContent = false;
  }
}
