/*
 * Renders one row of an editable category list and turns taps and accessibility actions into edit,
 * delete or reorder requests on its CategoryEditor. getActionMenu publishes the three actions,
 * which are attached to the accessibility node and dispatched back through onMenuItemSelected with
 * this row's position. When accessibility is on, taps on a named row go to the ItemActionRouter
 * instead of acting directly. The editor in listener and the index in position are set from
 * outside and read on every action.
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
import unnamed.CategoryEntry;
import unnamed.CategoryEditor;
import unnamed.ReorderDialog;
import unnamed.ComponentRegistry;
import unnamed.VisualElements;

public final class EditCategoryListItem extends LinearLayout implements View.OnClickListener, MenuActionTarget {
    private final ItemActionRouter actionHandler;
    public ImageView actionButton;
    public ImageView dragHandle;
    /**
     * Dereferenced without a null check on every click and menu action, so it must be set before
     * the row can be used; it also supplies the adapter, context and host fragment for reordering.
     */
    public CategoryEditor listener;
    public int position;
    public TextView subtitleView;
    public TextView titleView;

    public EditCategoryListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each constructor resolves the router from this view's context, so it exists before
        // inflation finishes.
        this.actionHandler = ComponentRegistry.get(getContext(), ItemActionRouter.class);
    }

    public EditCategoryListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.actionHandler = ComponentRegistry.get(getContext(), ItemActionRouter.class);
    }

    public EditCategoryListItem(Context context) {
        super(context);
        this.actionHandler = ComponentRegistry.get(getContext(), ItemActionRouter.class);
    }

    @Override // MenuActionTarget
    public final boolean onMenuItemSelected(int itemId) {
        if (itemId == R.id.edit_element_menu_item_id) {
            this.listener.editItem(this.position);
            return true;
        } else if (itemId == R.id.delete_menu_item_id) {
            this.listener.deleteItem(this.position);
            return true;
        } else if (itemId != R.id.reorder_menu_item_id) {
            return false;
        } else {
            CategoryEditor listener2 = this.listener;
            int i = this.position;
            // The current row's name is both the dialog title and the value used to drop rows from
            // the list of move targets.
            String title = listener2.adapter.getItem(i).name;
            String untitledElementHint = listener2.context.getString(R.string.reorder_elements_untitled_category_hint);
            int itemCount = listener2.adapter.getCount();
            SparseArray<String> entries = new SparseArray<>();
            for (int j = 0; j < itemCount; j++) {
                CategoryEntry categoryEntry = listener2.adapter.getItem(j);
                String categoryTitle = categoryEntry.name;
                // Skips every row whose name equals the current one, which removes the row itself
                // and any duplicates, and every unnamed row.
                if (!TextUtils.equals(categoryTitle, title) && !TextUtils.isEmpty(categoryEntry.name)) {
                    if (true == TextUtils.isEmpty(categoryTitle)) {
                        categoryTitle = untitledElementHint;
                    }
                    // Entries are keyed by adapter index and show a 1-based number; with the
                    // current row at 2, row 4 gets the after format with 5 and row 0 gets the
                    // before format with 1.
                    entries.put(j, listener2.context.getString(j > i ? R.string.reorder_elements_reorder_item_after_entry_format : R.string.reorder_elements_reorder_item_before_entry_format, Integer.valueOf(j + 1), categoryTitle));
                }
            }
            if (true == TextUtils.isEmpty(title)) {
                title = untitledElementHint;
            }
            ReorderDialog dialog = ReorderDialog.newInstance(i, title.toString(), entries);
            dialog.setTargetFragment(listener2, 0);
            dialog.show(listener2.getHostFragment().getFragmentManager(), "reorderElementsDialogTag");
            return true;
        }
    }

    @Override // MenuActionTarget
    public final ActionMenu getActionMenu() {
        Context context = getContext();
        ActionMenu m = new ActionMenu();
        m.addAction(R.id.edit_element_menu_item_id, context.getString(R.string.edit_category));
        m.addAction(R.id.delete_menu_item_id, context.getString(R.string.delete_category));
        m.addAction(R.id.reorder_menu_item_id, context.getString(R.string.reorder_categories));
        return m;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // With accessibility on, a tap on a named row is handed to the router; rows keyed
        // "emptyCategory" fall through to the direct delete or edit below.
        if (TextAppender.isAccessibilityEnabled(getContext()) && !getItemKey().equals("emptyCategory")) {
            this.actionHandler.handleClick(this);
        } else if (v.getId() == R.id.remove_category_button_id) {
            this.listener.deleteItem(this.position);
        } else {
            this.listener.editItem(this.position);
        }
    }

    @Override // android.view.View
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView) findViewById(R.id.category_name_view_id);
        this.subtitleView = (TextView) findViewById(R.id.category_element_count_view_id);
        this.dragHandle = (ImageView) findViewById(R.id.drag_icon_id);
        // getItemKey reads titleView, so it and onClick depend on inflation having finished.
        this.actionButton = (ImageButton) findViewById(R.id.remove_category_button_id);
        ViewUtils2.bind(this.actionButton, new ActionSpec(VisualElements.removeCategory));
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
        // The action id is tried as a menu id on the handler registered for this row's key; if
        // there is no handler or it rejects the id, the platform default runs.
        return (actionTarget != null && actionTarget.onMenuItemSelected(action)) || super.performAccessibilityAction(action, arguments);
    }

    /** Key under which the action handler for this row is looked up. */
    @Override // MenuActionTarget
    public final String getItemKey() {
        CharSequence categoryName = this.titleView.getText();
        if (TextUtils.isEmpty(categoryName)) {
            return "emptyCategory";
        }
        return categoryName.toString();
    }
}
