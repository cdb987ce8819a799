/*
 * Adds the compose box's menu items to the wrapped callback's action mode and keeps them in step
 * with the current text: item 1 toggles the formatting toolbar, and items 2 and 3 insert and
 * remove a link. onCreateActionMode adds them, onPrepareActionMode rechecks their visibility each
 * time it runs, and onActionItemClicked handles ids 1 to 3 before falling back to the wrapped
 * callback. The link items show only when exactly one non-autolink URL span is found, and
 * pendingLink holds that span to gate the click handling of items 2 and 3.
 */
package unnamed;

import android.text.style.URLSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.work.common.richedittext.RichTextToolbar;
import com.google.android.libraries.social.sharekit.comments.RichComposeBox;

/**
 * Wraps an {@link ActionMode.Callback} and adds the formatting and link items of the {@link RichComposeBox} to its menu.
 */
public final class ActionModeCallbackDelegate implements ActionMode.Callback {

    final RichComposeBox composeBox;
    public final ActionMode.Callback delegate;
    /**
     * Set by create and prepare to the single user-added URL span, or null when there is none;
     * items 2 and 3 act only while it is non-null.
     */
    private URLSpan pendingLink;

    public ActionModeCallbackDelegate(
            RichComposeBox composeBox, ActionMode.Callback delegate) {
        this.composeBox = composeBox;

        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean handled = false;

        // Item 1 flips the toolbar's visibility; onPrepareActionMode later hides item 1 whenever
        // the toolbar is shown.
        if (item.getItemId() == 1 && composeBox.toolbar != null) {
            RichTextToolbar toolbar = composeBox.toolbar;
            if (toolbar != null) {
                toolbar.setShown(!toolbar.isShown());

                composeBox.refreshActionMode(mode);
                composeBox.toolbar.refreshState();
                handled = true;
            }
        }

        // Item 2 opens the link dialog only when a single link span was found and a toolbar
        // exists.
        if (item.getItemId() == 2 && pendingLink != null && composeBox.toolbar != null) {
            composeBox.showLinkDialog();

            handled = true;
        }

        // Item 3 sits in its own if/else, so an item 1 or 2 click that was already handled skips
        // the wrapped callback through the handled flag in the else branch.
        if (item.getItemId() == 3 && pendingLink != null) {
            composeBox.removeLinks(true);

            handled = true;
        } else {
            if (!handled) {
                // Any item not handled here goes to the wrapped callback, and its false result is
                // returned unchanged.
                if (!delegate.onActionItemClicked(mode, item)) {
                    return false;
                }
            }
        }

        // Reached only after a branch handled the item or the wrapped callback returned true, so
        // the result is true.
        return handled || true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        int handled = 0;

        if (composeBox.toolbar != null) {
            // Ids 1, 2 and 3 are the ones the click and prepare handlers look up; nothing is added
            // when there is no toolbar.
            menu.add(0, 1, 0, R.string.menu_display_options)
                    .setIcon(2131232056)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_IF_ROOM);

            // Link items exist only in rich text mode; without them onPrepareActionMode's findItem
            // calls return null and its link branch is skipped.
            if (composeBox.richTextEnabled) {
                MenuItem addLink = menu.add(0, 2, 0, R.string.rte_insert_link);
                addLink.setIcon(R.drawable.quantum_ic_insert_link_white_24)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_IF_ROOM);

                MenuItem removeLink = menu.add(0, 3, 0, R.string.rte_remove_link);
                removeLink.setIcon(R.drawable.quantum_ic_remove_link_white_24)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_IF_ROOM);

                URLSpan[] spans = composeBox.getUrlSpans();

                // Zero spans, several spans, or one span that AutoLinkSpan reports as automatic
                // all hide both link items; a selection over two links, for example, gives length
                // 2.
                if (spans.length != 1 || AutoLinkSpan.isAutoLink(spans[0])) {
                    addLink.setVisible(false);

                    removeLink.setVisible(false);

                    pendingLink = null;
                } else {
                    pendingLink = spans[0];
                }
            }

            // Makes the mode start even when the wrapped callback returns false.
            handled = 1;
        }

        // the delegate is called first so it always runs
        return delegate.onCreateActionMode(mode, menu) || handled != 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        delegate.onDestroyActionMode(mode);

        // Clears the compose box's reference once the wrapped callback has finished.
        composeBox.actionMode = null;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        boolean ret = false;
        MenuItem item;

        item = menu.findItem(1);
        if (item != null) {
            RichTextToolbar toolbar = composeBox.toolbar;
            // Item 1 is visible only while a toolbar exists and is hidden.
            boolean showFormatting = toolbar != null && !toolbar.isShown();

            // ret turns true only when a visibility actually changes, which is how
            // onPrepareActionMode reports that the menu was updated.
            if (item.isVisible() != showFormatting) {
                ret = true;
                item.setVisible(showFormatting);
            }
        }

        MenuItem addLink = menu.findItem(2);
        MenuItem removeLink = menu.findItem(3);

        if (addLink != null && removeLink != null) {

            URLSpan[] spans = composeBox.getUrlSpans();

            if (spans.length != 1 || AutoLinkSpan.isAutoLink(spans[0])) {
                // Reports a change only for an item that was visible before being hidden.
                ret |= addLink.isVisible();
                ret |= removeLink.isVisible();

                addLink.setVisible(false);
                removeLink.setVisible(false);

                pendingLink = null;
            } else {
                // Each flag is true when that item is hidden now and has to be shown.
                boolean showAddLink = !addLink.isVisible();
                boolean showRemoveLink = !removeLink.isVisible();

                if (showAddLink || showRemoveLink) {
                    ret = true;

                    addLink.setVisible(true);
                    removeLink.setVisible(true);
                }

                // Reset on every prepare so a later click acts on the span found now.
                pendingLink = spans[0];
            }
        }

        // the delegate is called first so it always runs
        return delegate.onPrepareActionMode(mode, menu) || ret;
    }
}
