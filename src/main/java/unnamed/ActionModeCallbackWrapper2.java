/*
 * Adds editor items to a text-selection action mode menu and handles their clicks, while still
 * passing every event on to a delegate callback. Item ids 0x1 (toolbar toggle), 0x2 (edit link)
 * and 0x3 (remove link) are added in onCreateActionMode, kept in step with editor state in
 * onPrepareActionMode and handled in onActionItemClicked. selectedSpan is the state these steps
 * share. onDestroyActionMode clears the editor's actionMode reference.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.work.common.richedittext.RichTextToolbar;

final class ActionModeCallbackWrapper2 implements ActionMode.Callback {
  final RichTextEditor editor;
  public final ActionMode.Callback delegate;
  /**
   * Set only when getLinkSpans returns exactly one span, and null otherwise; the link items react
   * to clicks only while it is set.
   */
  private LinkSpan selectedSpan;

  @Override
  public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
    boolean used = false;

    // Toggles the toolbar, ends the action mode and refreshes the toolbar; with no toolbar the
    // click is not consumed and falls through to the delegate.
    if (0x1 == item.getItemId()) {
      RichTextToolbar toolbar = editor.toolbar;
      if (toolbar != null) {
        toolbar.setShown(!toolbar.isShown());
        editor.finishActionMode(actionMode);
        editor.toolbar.refreshState();
        used = true;
      }
    }

    // Edit link needs both a selected span and a link listener, otherwise the click is left to the
    // delegate.
    if (0x2 == item.getItemId() && selectedSpan != null) {
      if (editor.linkListener != null) {
        editor.showLinkDialog();
        used = true;
      }
    }

    // Remove link is consumed whenever a span is selected; the delegate sees the click only when
    // none of the three items consumed it.
    if (0x3 == item.getItemId() && selectedSpan != null) {
      editor.removeLinkSpans();
      used = true;
    } else if (!used) {
      // For clicks the editor does not handle, the delegate's answer becomes the result.
      if (!this.delegate.onActionItemClicked(actionMode, item)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
    boolean used = false;

    if (editor.formattingEnabled && editor.toolbar != null) {
      // Create the menu item to show rich formatting options.
      MenuItem item = menu.add(0, 0x1, 0, R.string.m_style);
      item.setIcon(R.drawable.ic_menu_colord);
      // SHOW_AS_ACTION_IF_ROOM (1) combined with SHOW_AS_ACTION_WITH_TEXT (4).
      item.setShowAsAction(0x1 | 0x4);

      if (editor.autoLinkEnabled) {
        MenuItem item2 = menu.add(0, 0x2, 0, R.string.editor_menu_edit_link);
        item2.setIcon(R.drawable.editor_menu_link);
        item2.setShowAsAction(0x1 | 0x4);

        MenuItem item3 = menu.add(0, 0x3, 0, R.string.editor_menu_remove_link);
        item3.setIcon(R.drawable.editor_menu_unlink);
        item3.setShowAsAction(0x1 | 0x4);

        LinkSpan[] linkSpans = editor.getLinkSpans();
        // Zero or several link spans hide both link items, so an edit or remove always targets a
        // single span.
        if (linkSpans.length == 1) {
          item2.setVisible(true);
          item3.setVisible(true);
          selectedSpan = linkSpans[0];
        } else {
          item2.setVisible(false);
          item3.setVisible(false);
          selectedSpan = null;
        }
      }

      used = true;
    }

    // The delegate is called first, so it can add its own items even when the editor items were
    // added; the mode is created if either side asks for it.
    return delegate.onCreateActionMode(actionMode, menu) || used;
  }


  @Override
  public final void onDestroyActionMode(ActionMode actionMode) {
    this.delegate.onDestroyActionMode(actionMode);
    // Cleared after the delegate is told, so the editor no longer points at a finished mode.
    editor.actionMode = null;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
    MenuItem item = menu.findItem(0x1);
    boolean changed = false;

    if (item != null) {
      // The toolbar toggle is offered only while the toolbar is hidden.
      boolean visible = editor.formattingEnabled
              && editor.toolbar != null
              && !editor.toolbar.isShown();
      if (item.isVisible() != visible) {
        changed = true;
        item.setVisible(visible);
      }
    }

    MenuItem editLinkItem = menu.findItem(0x2);
    MenuItem removeLinkItem = menu.findItem(0x3);
    if (editLinkItem != null && removeLinkItem != null) {
      LinkSpan[] linkSpans = editor.getLinkSpans();
      if (linkSpans.length == 1) {
        // changed records a visibility flip; for example, a hidden link item plus one span found
        // sets it to true.
        changed |= !editLinkItem.isVisible();
        changed |= !removeLinkItem.isVisible();
        editLinkItem.setVisible(true);
        removeLinkItem.setVisible(true);
        selectedSpan = linkSpans[0];
      } else {
        changed |= editLinkItem.isVisible();
        changed |= removeLinkItem.isVisible();
        editLinkItem.setVisible(false);
        removeLinkItem.setVisible(false);
        selectedSpan = null;
      }
    }

    // The delegate is always called first; the menu is redrawn if it or this wrapper changed
    // anything.
    return this.delegate.onPrepareActionMode(actionMode, menu) || changed;
  }

  public ActionModeCallbackWrapper2(RichTextEditor editor, ActionMode.Callback actionModeCallback) {
    this.editor = editor;
    this.delegate = actionModeCallback;
  }
}
