/*
 * Keeps the action mode bar and a status-bar backing view in step with window insets, then passes
 * on insets that may have a reduced top. When the bar is shown, the raw insets are fitted against
 * the delegate's content parent, and the result becomes the bar's top, left and right margins. A
 * backing view as tall as that top margin is created or resized at the top of the content parent.
 * All working state, such as the rects and the backing view, lives on the shared ActivityDelegate,
 * so later calls reuse it.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

final class ActionModeInsetsListener implements ApplyInsetsListener {

  public ActionModeInsetsListener(ActivityDelegate delegate) {
    owner = delegate;
  }

  @Override
  public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
    // originalTop stays unchanged so the end of the method can tell whether the top inset was
    // consumed; newTop is the value that gets dispatched.
    int originalTop = insets.top();
    ActivityDelegate delegate = this.owner;
    int newTop = insets.top();
    ActionBarContextView actionModeView = delegate.actionModeView;
    // 8 is View.GONE, used for the backing view whenever it should not show.
    int hiddenVisibility = 8;
    int showStatusBar;
    if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
      int marginsChanged;
      if (delegate.actionModeView.isShown()) {
        // Both rects are allocated together on first use, so checking one of them is enough.
        if (delegate.contentInsetsRect == null) {
          delegate.contentInsetsRect = new Rect();
          delegate.tempRect = new Rect();
        }
        Rect insetsRect = delegate.contentInsetsRect;
        Rect localInsets = delegate.tempRect;
        insetsRect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
        ViewGroup contentParent = delegate.contentParent;
        Method fitMethod = ViewCompatHelper.computeFitSystemWindowsMethod;
        // When the reflected method is null or its call throws, insetsRect keeps the raw inset
        // values.
        if (fitMethod != null) {
          try {
            fitMethod.invoke(contentParent, insetsRect, localInsets);
          } catch (Exception e) {}
        }
        // The values are read back after the call because it may rewrite insetsRect in place.
        int top = insetsRect.top;
        int left = insetsRect.left;
        int right = insetsRect.right;
        // Root left and right insets, or 0 when there are none, become the side margins of the
        // backing view.
        InsetsSnapshot rootInsets = ViewInsetsHelper.getRootInsets(delegate.contentParent);
        int rootLeft;
        if (rootInsets == null) {
          rootLeft = 0;
        } else {
          rootLeft = rootInsets.left();
        }
        int rootRight;
        if (rootInsets == null) {
          rootRight = 0;
        } else {
          rootRight = rootInsets.right();
        }
        // The flag lets setLayoutParams, which triggers a new layout, run only when a margin
        // actually moved.
        if (layoutParams.topMargin == top && layoutParams.leftMargin == left
            && layoutParams.rightMargin == right) {
          marginsChanged = 0;
        } else {
          layoutParams.topMargin = top;
          layoutParams.leftMargin = left;
          layoutParams.rightMargin = right;
          marginsChanged = 1;
        }
        // A backing view is created only once the top margin is positive, and it starts GONE. Its
        // size is -1 (MATCH_PARENT) by the top margin, with gravity 51 (Gravity.TOP |
        // Gravity.LEFT). Index -1 appends it to the content parent.
        if (top > 0 && delegate.statusBarView == null) {
          delegate.statusBarView = new View(delegate.context);
          delegate.statusBarView.setVisibility(View.GONE);
          FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
          params.leftMargin = rootLeft;
          params.rightMargin = rootRight;
          delegate.contentParent.addView(delegate.statusBarView, -1, params);
        } else {
          View existingBar = delegate.statusBarView;
          if (existingBar != null) {
            ViewGroup.MarginLayoutParams barParams = (ViewGroup.MarginLayoutParams) existingBar.getLayoutParams();
            // An existing view is resized only when something differs; this also runs when the top
            // is 0, which shrinks it to height 0.
            if (barParams.height != layoutParams.topMargin || barParams.leftMargin != rootLeft
                || barParams.rightMargin != rootRight) {
              barParams.height = layoutParams.topMargin;
              barParams.leftMargin = rootLeft;
              barParams.rightMargin = rootRight;
              delegate.statusBarView.setLayoutParams(barParams);
            }
          }
        }
        View statusBarView = delegate.statusBarView;
        if (statusBarView != null) {
          showStatusBar = 1;
        } else {
          showStatusBar = 0;
        }
        // The color is picked only while the view is not yet visible, so it is set once each time
        // the view appears.
        if (showStatusBar != 0 && statusBarView.getVisibility() != View.VISIBLE) {
          View bar = delegate.statusBarView;
          // The light status bar flag selects which color resource is used.
          bar.setBackgroundColor((AccessibilityUtils.systemUiVisibility(bar) & 0x2000) != 0 ? ColorLookup.getColor(delegate.context, 2131099654) : ColorLookup.getColor(delegate.context, 2131099653));
        }
        // Without overlay the backing view already covers the top inset, so it is consumed. For
        // example, a fitted top of 63 gives topMargin 63, a 63-high backing view and a dispatched
        // top of 0.
        if (!delegate.overlay && showStatusBar != 0) {
          newTop = 0;
        }
      } else {
        // A hidden bar has only its top margin reset; its left and right margins stay as they
        // were.
        if (layoutParams.topMargin != 0) {
          layoutParams.topMargin = 0;
          marginsChanged = 1;
        } else {
          marginsChanged = 0;
        }
        showStatusBar = 0;
      }
      if (marginsChanged != 0) {
        delegate.actionModeView.setLayoutParams(layoutParams);
      }
    } else {
      showStatusBar = 0;
    }
    View barView = delegate.statusBarView;
    if (barView != null) {
      barView.setVisibility(1 == showStatusBar ? View.VISIBLE : hiddenVisibility);
    }
    // A new snapshot is built only when the top changed; otherwise the incoming one is forwarded
    // as is.
    return ViewInsetsHelper.applyInsets(view, originalTop != newTop ? insets.replace(insets.left(), newTop, insets.right(), insets.bottom()) : insets);
  }

  final ActivityDelegate owner;
}
