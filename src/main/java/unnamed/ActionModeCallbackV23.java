/*
 * Adapts the rich text editor's action mode handling to the Callback2 type used for floating
 * action modes. Create, prepare, click and destroy events are all forwarded to an
 * ActionModeCallbackWrapper2 built from the editor and the caller's callback. Content-rect queries
 * skip the wrapper and go to the caller's callback directly when it supports them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class ActionModeCallbackV23 extends android.view.ActionMode.Callback2 {
    private final ActionModeCallbackWrapper2 wrapper;
    
    public ActionModeCallbackV23(RichTextEditor editor, ActionMode.Callback actionModeCallback) {
        // The wrapper holds both the editor and the caller's callback; onGetContentRect reads that
        // callback back out of it through its delegate field.
        wrapper = new ActionModeCallbackWrapper2(editor, actionModeCallback);
    }
      
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return wrapper.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return wrapper.onCreateActionMode(mode, menu);
    }
  
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
      wrapper.onDestroyActionMode(mode);
    }
  
    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ActionMode.Callback callback = wrapper.delegate;
        // When the wrapped callback is not a Callback2, outRect falls back to the view bounds.
        if (callback instanceof android.view.ActionMode.Callback2) {
            ((android.view.ActionMode.Callback2) callback).onGetContentRect(mode, view, outRect);
        } else {
            super.onGetContentRect(mode, view, outRect);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return wrapper.onPrepareActionMode(mode, menu);
    }
}
