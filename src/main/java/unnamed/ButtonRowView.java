/*
 * Row container that gets a ButtonRowPeer from the injected component and lines up the peer's
 * primary button, message and secondary button horizontally, each centred vertically. Injection
 * runs in the constructor. ensureInjected resolves the peer lazily, is called first by the
 * constructor, inflation, measure and layout, and checks that the view's context chain ends at an
 * activity component host. onMeasure decides whether the message is shown and caps the primary
 * button's width before onLayout positions the children.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that uses a peer implementation for some functionality.
 */
public final class ButtonRowView extends ViewGroup implements ComponentHolder, PeerAware {
  /**
   * Set once by ensureInjected and kept afterwards; null until then.
   */
  private ButtonRowPeer peer;

  /**
   * Host context stored on the first attach and compared on later attaches.
   */
  private Context attachedContext;

  /**
   * Makes the constructor's onInject call run once per instance.
   */
  private boolean injected;

  /**
   * Created on the first generatedComponent call and reused after that.
   */
  private ViewComponentManager componentManager;

  public ButtonRowView(WrappedContext activityContext) {
    super(activityContext);
    if (!injected) {
      injected = true;
      ((ButtonRowEntryPoint) generatedComponent()).onInject();
    }
    // Resolves the peer right away so it exists before any measure or layout.
    ensureInjected();
  }

  /**
   * Unlike getPeer, this resolves the peer on demand instead of throwing.
   */
  private final ButtonRowPeer getPeerOrInit() {
    ensureInjected();
    return peer;
  }

  private final void ensureInjected() {
    if (peer == null) {
      final ButtonRowPeerProvider getter;
      try {
        // A component that does not implement ButtonRowPeerProvider fails the cast, which is
        // reported as a missing entry point.
        getter = (ButtonRowPeerProvider) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      peer = getter.getButtonRowPeer();

      // Walk up the context wrappers and require that an activity context host is reached.
      Context viewContext = getContext();
      while (viewContext instanceof ContextWrapper
          && !(viewContext instanceof ComponentHolder)
          && !(viewContext instanceof ActivityComponentManager)
          && !(viewContext instanceof WrappedContext)) {
        viewContext = ((ContextWrapper) viewContext).getBaseContext();
      }
      // The walk also stops at a non-wrapper context, a ComponentHolder or a WrappedContext; if
      // that context is not an ActivityComponentManager, construction fails here.
      if (!(viewContext instanceof ActivityComponentManager)) {
        throw new IllegalStateException(Utils.missingActivityContextMessage(this));
      }
    }
  }

  /**
   * Strict accessor that throws until ensureInjected has set the peer.
   */
  @Override public final ButtonRowPeer getPeer() {
    if (peer != null) {
      return peer;
    } else {
      throw new IllegalStateException("peer() called before initialized.");
    }
  }

   @Override public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }

   @Override public final Class getPeerClass() {
    return ButtonRowPeer.class;
  }

   @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The view must not be attached under different parent contexts.
    if (ActivityUtil.isNotEnabled(getContext())) {
      Context activityContext = ActivityUtil.findHostContext(this);
      Preconditions.checkArgument(attachedContext == null
              || attachedContext == activityContext,
          "onAttach called multiple times with different parent Contexts");
      attachedContext = activityContext;
    }
  }

   @Override protected final void onFinishInflate() {
    super.onFinishInflate();
    ensureInjected();
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    ButtonRowPeer peer = getPeerOrInit();
    peer.layoutHelper.setBounds(l, t, r, b);

    // Running x position from the start edge, starting at the row padding.
    int start = peer.padding;
    // Place the primary button first.
    if (peer.primaryButton.getVisibility() != GONE) {
      // Centres the child vertically: a 48 px row with a 40 px button gives a top offset of (48 -
      // 40) / 2 = 4.
      int topPadding = (b - t - peer.primaryButton.getMeasuredHeight()) / 2;
      // Offset by padding.
      start -= peer.primaryButton.getPaddingLeft();
      peer.layoutHelper.layoutStart(peer.primaryButton, start, topPadding);
      // Advances only to where the button's text ends, so the next child follows the visible
      // content rather than the padding.
      start += peer.primaryButton.getMeasuredWidth() - peer.primaryButton.getPaddingRight();
    }

    if (peer.messageView.getVisibility() != GONE) {
      int topPadding = (b - t - peer.messageView.getMeasuredHeight()) / 2;
      // The message is placed directly after the primary button's text with no gap added.
      peer.layoutHelper.layoutStart(peer.messageView, start, topPadding);
      start += peer.messageView.getMeasuredWidth();
    }

    // Place the secondary button last.
    if (peer.secondaryButton.getVisibility() != GONE) {
      int topPadding = (b - t - peer.secondaryButton.getMeasuredHeight()) / 2;
      // Pulled back by its left padding, like the primary button, so its text follows the message
      // directly.
      peer.layoutHelper.layoutStart(
          peer.secondaryButton, start - peer.secondaryButton.getPaddingLeft(), topPadding);
    }
  }

  @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size set by super is overwritten by setMeasuredDimension at the end.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    ButtonRowPeer peer = getPeerOrInit();
    int resolvedWidth = DefaultBitmapLoader.resolveWidth(peer.context, widthMeasureSpec);
    int unspecifiedSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    boolean displayTrailing = peer.secondaryButton.getVisibility() != View.GONE;
    boolean displayLeading = peer.primaryButton.getVisibility() != View.GONE;
    int measuredWidth;
    int measuredHeight;
    // Measure the secondary button first.
    if (displayTrailing) {
      // Measured unconstrained so it takes its natural size before the remaining width is worked
      // out.
      peer.secondaryButton.measure(unspecifiedSpec, unspecifiedSpec);
      measuredWidth = peer.secondaryButton.getMeasuredWidth();
      measuredHeight = peer.secondaryButton.getMeasuredHeight();
    } else {
      measuredWidth = 0;
      measuredHeight = 0;
    }
    int availableWidth = resolvedWidth - measuredWidth;
    // Example: a resolved width of 360, a secondary button of 80 and a padding of 16 leave 360 -
    // 80 - 32 = 248 for the message and the primary button.
    availableWidth -= peer.padding + peer.padding;
    // The message is shown only when both buttons are.
    if (displayTrailing && displayLeading) {
      // Visibility is only raised here; hiding the message again is left to the peer's
      // setActionsVisibility.
      peer.messageView.setVisibility(View.VISIBLE);
      peer.messageView.measure(unspecifiedSpec, unspecifiedSpec);
      // Continuing the example, a 60 px message leaves 188 as the primary button's width cap.
      availableWidth -= peer.messageView.getMeasuredWidth();
      measuredWidth += peer.messageView.getMeasuredWidth();
      measuredHeight = Math.max(peer.messageView.getMeasuredHeight(), measuredHeight);
    }
    // The primary button gets at most the remaining width.
    if (displayLeading) {
      // The remaining width can go negative here, so it is clamped to a zero-width AT_MOST
      // spec.
      int widthSpec =
          View.MeasureSpec.makeMeasureSpec(Math.max(availableWidth, 0), View.MeasureSpec.AT_MOST);
      peer.primaryButton.measure(widthSpec, unspecifiedSpec);
      measuredWidth += peer.primaryButton.getMeasuredWidth();
      measuredHeight = Math.max(peer.primaryButton.getMeasuredHeight(), measuredHeight);
    }
    // Reports the summed child width and the side padding unless the parent demanded an exact
    // width.
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    peer.row.setMeasuredDimension(
        widthMode != View.MeasureSpec.EXACTLY ? measuredWidth + peer.padding + peer.padding : resolvedWidth,
        measuredHeight);
  }
}
