/*
 * Renders one row of an editable related-link list and turns taps and accessibility actions into
 * edit, delete or reorder requests on its RelatedLinkEditor. The three actions from getActionMenu
 * are put on the accessibility node and come back through onMenuItemSelected with this row's
 * position. For reordering it labels each other link with its title and URL and opens a dialog
 * aimed at the editor fragment. When accessibility is on, taps on a named row go to the
 * ItemActionRouter instead of acting directly.
 */
package com.google.android.libraries.social.squares.impl.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionMenu;
import unnamed.ViewUtils2;
import unnamed.MenuActionTarget;
import unnamed.ItemActionRouter;
import unnamed.ClickListenerAdapter;
import unnamed.ActionSpec;
import unnamed.TextAppender;
import unnamed.RelatedLinkEditor;
import unnamed.ReorderDialog;
import unnamed.ComponentRegistry;
import unnamed.LinkInfo;
import unnamed.VisualElements;

public final class EditRelatedLinkListItem extends LinearLayout implements View.OnClickListener, MenuActionTarget {
    private final ItemActionRouter actionHandler;
    public ImageView actionButton;
    public ImageView dragHandle;
    /**
     * Read without a null check on every click and menu action, so it must be set before the row
     * is used.
     */
    public RelatedLinkEditor listener;
    /**
     * Adapter index of this row, passed unchanged to the editor and the reorder dialog.
     */
    public int position;
    public TextView subtitleView;
    public TextView titleView;
    public TextView urlView;

    public EditRelatedLinkListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.actionHandler = ComponentRegistry.get(getContext(), ItemActionRouter.class);
    }

    public EditRelatedLinkListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.actionHandler = ComponentRegistry.get(getContext(), ItemActionRouter.class);
    }

    public EditRelatedLinkListItem(Context context) {
        super(context);
        this.actionHandler = ComponentRegistry.get(getContext(), ItemActionRouter.class);
    }

    @Override // MenuActionTarget
    public final boolean onMenuItemSelected(int itemId) {
        int i;
        if (itemId == R.id.edit_link_menu_item_id) {
            this.listener.editItem(this.position);
            return true;
        } else if (itemId == R.id.delete_link_menu_item_id) {
            this.listener.deleteItem(this.position);
            return true;
        } else if (itemId != R.id.reorder_link_menu_item_id) {
            return false;
        } else {
            RelatedLinkEditor relatedLinkEditor = this.listener;
            int i2 = this.position;
            Context context = relatedLinkEditor.context;
            LinkInfo linkItem = relatedLinkEditor.adapter.getItem(i2);
            int itemCount = relatedLinkEditor.adapter.getCount();
            SparseArray<String> entries = new SparseArray<>();
            StringBuilder linkBuilder = new StringBuilder();
            for (int j = 0; j < itemCount; j++) {
                LinkInfo tempLinkItem = relatedLinkEditor.adapter.getItem(j);
                // A link is offered as a target only if both its title and its URL differ from the
                // current link's and neither is empty, so a link sharing just its URL with the
                // current one is also left out.
                if (!tempLinkItem.title.equals(linkItem.title) && !tempLinkItem.url.equals(linkItem.url) && !tempLinkItem.title.isEmpty() && !tempLinkItem.url.isEmpty()) {
                    // One builder is reused for every label; it is cleared after each entry so
                    // labels do not run together.
                    TextAppender.appendText(linkBuilder, tempLinkItem.title, tempLinkItem.url);
                    if (j > i2) {
                        i = R.string.reorder_elements_reorder_item_after_entry_format;
                    } else {
                        i = R.string.reorder_elements_reorder_item_before_entry_format;
                    }
                    // The key is the adapter index while the shown number is 1-based; with the
                    // current link at 1, link 3 gets the after format and number 4.
                    entries.put(j, context.getString(i, Integer.valueOf(j + 1), linkBuilder.toString()));
                    linkBuilder.setLength(0);
                }
            }
            // The builder is empty here, either because every label cleared it or none was added,
            // so it holds only the current link's title and URL.
            TextAppender.appendText(linkBuilder, linkItem.title, linkItem.url);
            ReorderDialog dialog = ReorderDialog.newInstance(i2, linkBuilder.toString(), entries);
            // Targeting the editor fragment lets the dialog report the chosen position back to it.
            dialog.setTargetFragment(relatedLinkEditor, 0);
            dialog.show(relatedLinkEditor.getHostFragment().getFragmentManager(), "reorderElementsDialogTag");
            return true;
        }
    }

    @Override // MenuActionTarget
    public final ActionMenu getActionMenu() {
        Context context = getContext();
        ActionMenu m = new ActionMenu();
        m.addAction(R.id.edit_link_menu_item_id, context.getString(R.string.edit_related_link));
        m.addAction(R.id.delete_link_menu_item_id, context.getString(R.string.delete_related_link));
        m.addAction(R.id.reorder_link_menu_item_id, context.getString(R.string.reorder_links));
        return m;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Links with an empty title share the key "emptyLink" and are not routed, so they take the
        // direct delete or edit path below.
        if (TextAppender.isAccessibilityEnabled(getContext()) && !getItemKey().equals("emptyLink")) {
            this.actionHandler.handleClick(this);
        } else if (v.getId() == R.id.remove_link_button_id) {
            this.listener.deleteItem(this.position);
        } else {
            this.listener.editItem(this.position);
        }
    }

    @Override // android.view.View
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView) findViewById(R.id.link_name_view_id);
        this.subtitleView = (TextView) findViewById(R.id.link_description_view_id);
        this.urlView = (TextView) findViewById(R.id.link_url_view_id);
        this.dragHandle = (ImageView) findViewById(R.id.link_drag_icon_id);
        this.actionButton = (ImageButton) findViewById(R.id.remove_link_button_id);
        // Binds the remove button to its visual element before its click listener is set.
        ViewUtils2.bind(this.actionButton, new ActionSpec(VisualElements.removeLink));
        this.actionButton.setOnClickListener(new ClickListenerAdapter(this));
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        getActionMenu().applyActions(info);
    }

    @Override // android.view.View
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        MenuActionTarget actionTarget = this.actionHandler.findHandler(getItemKey());
        // The action id is tried as a menu id on the handler for this row's key; when that fails
        // or no handler exists, the platform default runs.
        return (actionTarget != null && actionTarget.onMenuItemSelected(action)) || super.performAccessibilityAction(action, arguments);
    }

    /** Key under which the action handler for this row is looked up. */
    @Override // MenuActionTarget
    public final String getItemKey() {
        CharSequence linkName = this.titleView.getText();
        if (TextUtils.isEmpty(linkName)) {
            return "emptyLink";
        }
        return linkName.toString();
    }
}
