/*
 * Adapts a plain ActionMode.Callback into an ActionMode.Callback2 by routing its callbacks through
 * an ActionModeCallbackDelegate built around the compose box. Create, prepare, item-click and
 * destroy events go to that delegate, which adds the compose box's own menu items before passing
 * on. Only onGetContentRect goes past the delegate to the wrapped callback directly, because the
 * delegate implements only the plain Callback interface.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.libraries.social.sharekit.comments.RichComposeBox;

/**
 * Implementation of {@link ActionMode.Callback2} that delegates to an existing {@link ActionMode.Callback}.
 */
public final class ActionModeCallback2Wrapper extends ActionMode.Callback2 {

  /**
   * Keeps the caller's original callback in its public delegate field, which onGetContentRect
   * reads.
   */
  private final ActionModeCallbackDelegate delegate;

  public ActionModeCallback2Wrapper(RichComposeBox composeBox, ActionMode.Callback delegate) {
    this.delegate = new ActionModeCallbackDelegate(composeBox, delegate);
  }

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return delegate.onActionItemClicked(mode, item);
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    return delegate.onCreateActionMode(mode, menu);
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {
    delegate.onDestroyActionMode(mode);
  }

  @Override
  public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
    // Reads the inner callback rather than the ActionModeCallbackDelegate, since only the caller's
    // own callback can be a Callback2.
    ActionMode.Callback delegate = this.delegate.delegate;

    // A plain Callback has no content rect hook, so outRect then falls back to the view bounds.
    if (delegate instanceof ActionMode.Callback2) {
      ((ActionMode.Callback2) delegate).onGetContentRect(mode, view, outRect);
    } else {
      super.onGetContentRect(mode, view, outRect);
    }
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return delegate.onPrepareActionMode(mode, menu);
  }
}
