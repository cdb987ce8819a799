/*
 * Row container that gets a TitleRowPeer from the injected component and lays out the peer's
 * leading, title and trailing views on one line. onMeasure shares the width among leading, then
 * trailing, then title, and hides any child that does not fit its share. onLayout places leading
 * from the start edge and passes title and trailing to layoutEnd with an offset that grows by the
 * title's width. Injection and the peer lookup are the same once-only, context-checked steps used
 * by ButtonRowView.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that uses a peer implementation for some functionality.
 */
public final class TitleRowView extends ViewGroup implements ComponentHolder, PeerAware {
  /**
   * Resolved once through TitleRowPeerProvider; null until ensureInjected runs.
   */
  private TitleRowPeer peer;

  private Context attachedContext;

  private boolean injected;

  private ViewComponentManager componentManager;

  public TitleRowView(WrappedContext activityContext) {
    super(activityContext);
    if (!injected) {
      injected = true;
      ((TitleRowEntryPoint) generatedComponent()).injectTitleRowView();
    }
    ensureInjected();
  }

  private final TitleRowPeer getPeerOrInit() {
    ensureInjected();
    return peer;
  }

  private final void ensureInjected() {
    if (peer == null) {
      final TitleRowPeerProvider getter;
      try {
        // A component that does not implement TitleRowPeerProvider fails the cast, which is
        // reported as a missing entry point.
        getter = (TitleRowPeerProvider) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      peer = getter.getTitleRowPeer();

      // Walk up the context wrappers and require that an activity context host is reached.
      Context viewContext = getContext();
      while (viewContext instanceof ContextWrapper
          && !(viewContext instanceof ComponentHolder)
          && !(viewContext instanceof ActivityComponentManager)
          && !(viewContext instanceof WrappedContext)) {
        viewContext = ((ContextWrapper) viewContext).getBaseContext();
      }
      // Fails unless the unwrapping stopped on an ActivityComponentManager.
      if (!(viewContext instanceof ActivityComponentManager)) {
        throw new IllegalStateException(Utils.missingActivityContextMessage(this));
      }
    }
  }

  /**
   * Strict accessor that throws until ensureInjected has set the peer.
   */
  @Override public final TitleRowPeer getPeer() {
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
    return TitleRowPeer.class;
  }

   @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The view must not be attached under different parent contexts.
    if (ActivityUtil.isNotEnabled(getContext())) {
      // The first attach stores the host context; a later attach with a different instance fails
      // the check.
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
    TitleRowPeer peer = getPeerOrInit();
    peer.layoutHelper.setBounds(l, t, r, b);

    int baseline = 0;
    // Lay out leading.
    if (peer.leading.getVisibility() != GONE) {
      // Leading starts at minus its own left padding, so its content sits on the start edge.
      baseline = -peer.leading.getPaddingLeft();
      peer.layoutHelper.layoutStart(peer.leading, baseline, 0);
    }

    // Offset by the right padding of the first visible view among title and trailing.
    View lastView =
        peer.title.getVisibility() != GONE
            ? peer.title
            : peer.trailing.getVisibility() != GONE ? peer.trailing : null;
    // Example: a visible title with right padding 6 gives a starting offset of -6; with both title
    // and trailing gone the offset stays 0.
    baseline = lastView != null ? -lastView.getPaddingRight() : 0;

    // Lay out title.
    if (peer.title.getVisibility() != GONE) {
      peer.layoutHelper.layoutEnd(peer.title, baseline, 0);
      // Trailing is then offset by the title's measured width so the two do not overlap.
      baseline += peer.title.getMeasuredWidth();
    }

    // Lay out trailing.
    if (peer.trailing.getVisibility() != GONE) {
      peer.layoutHelper.layoutEnd(peer.trailing, baseline, 0);
    }
  }

  @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    TitleRowPeer peer = getPeerOrInit();
    int rowVisibility = peer.row.getVisibility();
    int usedHeight = 0;
    // A hidden row reports zero size and measures no children.
    if (rowVisibility == GONE) {
      peer.row.setMeasuredDimension(0, 0);
      return;
    }
    int measuredWidth = DefaultBitmapLoader.resolveWidth(peer.context, widthMeasureSpec);
    int availableWidth = measuredWidth
        - peer.row.getPaddingLeft()
        - peer.row.getPaddingRight();
    int unspecifiedSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    // These flags are read once, so a child hidden later in this pass does not change the shares
    // worked out from them.
    boolean displayLeading = peer.leading.getVisibility() != GONE;
    boolean displayTitle = peer.title.getVisibility() != GONE;
    boolean displayTrailing = peer.trailing.getVisibility() != GONE;
    // The leading view gets the whole width when it is alone, otherwise at most half of it.
    if (displayLeading && availableWidth > 0) {
      // Example: with 400 px available and a title shown, leading gets an AT_MOST 200 spec; on its
      // own it would get all 400.
      int widthSpec =
          View.MeasureSpec.makeMeasureSpec(
              !displayTitle && !displayTrailing ? availableWidth : availableWidth >> 1,
              View.MeasureSpec.AT_MOST);
      peer.leading.measure(widthSpec, unspecifiedSpec);
      // Hidden if its measured width exceeds the available width; otherwise its height counts and
      // its width is used up.
      if (availableWidth < peer.leading.getMeasuredWidth()) {
        peer.leading.setVisibility(GONE);
      } else {
        usedHeight = peer.leading.getMeasuredHeight();
        availableWidth -= peer.leading.getMeasuredWidth();
      }
    }
    // Title and trailing share the remaining width when both are shown.
    int sharedWidth =
        displayTitle && availableWidth > 0 && displayTrailing ? availableWidth >> 1 : availableWidth;
    // The trailing view is measured before the title.
    if (displayTrailing && availableWidth > 0) {
      // The share leaves out padding, so the trailing view's own padding is added back into its
      // spec.
      int trailingWidth =
          peer.trailing.getPaddingLeft() + sharedWidth + peer.trailing.getPaddingRight();
      int widthSpec = View.MeasureSpec.makeMeasureSpec(trailingWidth, View.MeasureSpec.AT_MOST);
      peer.trailing.measure(widthSpec, unspecifiedSpec);
      if (trailingWidth < peer.trailing.getMeasuredWidth()) {
        peer.trailing.setVisibility(GONE);
      } else {
        usedHeight = Math.max(usedHeight, peer.trailing.getMeasuredHeight());
        availableWidth -= peer.trailing.getMeasuredWidth();
      }
    }
    // The title is measured only while width remains after trailing, and it still gets the full
    // share even if trailing used less.
    if (displayTitle && availableWidth > 0) {
      int titleWidth =
          sharedWidth + peer.title.getPaddingLeft() + peer.title.getPaddingRight();
      int widthSpec = View.MeasureSpec.makeMeasureSpec(titleWidth, View.MeasureSpec.AT_MOST);
      peer.title.measure(widthSpec, unspecifiedSpec);
      if (titleWidth < peer.title.getMeasuredWidth()) {
        peer.title.setVisibility(GONE);
      } else {
        usedHeight = Math.max(usedHeight, peer.title.getMeasuredHeight());
      }
    }
    // Vertical padding is added only when some child contributed height; otherwise the row
    // measures 0 tall.
    int measuredHeight = usedHeight > 0
        ? usedHeight + (peer.row.getPaddingTop() + peer.row.getPaddingBottom())
        : usedHeight;
    peer.row.setMeasuredDimension(measuredWidth, measuredHeight);
  }
}
