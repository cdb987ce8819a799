/*
 * View whose measuring and layout are handed entirely to the layoutHelper of a PlusOneCountButton
 * peer taken from the injected component. The constructor runs injection once. ensureInjected then
 * resolves the peer and checks that the context chain reaches an activity component host. Measure
 * and layout resolve the peer on demand in the same way before they use it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

/**
 * A view that uses a peer implementation for some functionality.
 */
public final class PeerLayoutView extends ViewGroup implements ComponentHolder, PeerAware {
  /**
   * Resolved once through HasPlusOneButton; null until ensureInjected runs.
   */
  private PlusOneCountButton peer;

  private Context attachedContext;

  private boolean injected;

  private ViewComponentManager componentManager;

  /**
   * Accepts any Context, but ensureInjected throws when that context does not lead to an activity
   * component host.
   */
  @Deprecated
  public PeerLayoutView(Context context) {
    super(context);
    if (!injected) {
      injected = true;
      ((PlusOneCountButtonEntryPoint) generatedComponent()).inject();
    }
    ensureInjected();
  }

  private final PlusOneCountButton getPeerOrInit() {
    ensureInjected();
    return peer;
  }

  private final void ensureInjected() {
    if (peer == null) {
      final HasPlusOneButton buttonHolder;
      try {
        // If the component does not implement HasPlusOneButton, the failed cast is reported as a
        // missing entry point.
        buttonHolder = (HasPlusOneButton) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      peer = buttonHolder.getPlusOneCountButton();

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
   * Throws rather than initialising, so it is only usable after construction or inflation has
   * resolved the peer.
   */
  @Override public final PlusOneCountButton getPeer() {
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
    return PlusOneCountButton.class;
  }

   @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The view must not be attached under different parent contexts.
    if (ActivityUtil.isNotEnabled(getContext())) {
      Context activityContext = ActivityUtil.findHostContext(this);
      // The first attach stores the host context; a later attach with a different instance fails
      // the check.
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
    // The helper takes the row's bounds and places the children itself.
    getPeerOrInit().layoutHelper.layout(l, t, r, b);
  }

  @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    PlusOneCountButton peer = getPeerOrInit();
    // The helper returns the width at index 0 and the height at index 1; only the width spec is
    // passed to it.
    int[] dims = peer.layoutHelper.measure(widthMeasureSpec);
    peer.view.setMeasuredDimension(dims[0], dims[1]);
  }
}
