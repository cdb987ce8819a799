/*
 * Flattens notification settings into one list for a ListView. Each category appears as a header
 * row, followed by its settings as selectable rows. setNotificationSettings rebuilds the shared
 * item list and notifies the list. The other methods check each item's runtime type to pick its
 * view type, enabled state, stable id and text. Category rows are copies with their settings
 * cleared, so each setting appears once, and both row layouts are bound by casting the inflated
 * root to TextView.
 */
package com.google.android.apps.plus.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category;
import com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsAdapter extends BaseAdapter {
    private enum ViewType {
        CATEGORY,
        SETTING
    }

    /**
     * Holds Category and Setting objects mixed in display order; any other type makes getViewType
     * throw an AssertionError.
     */
    private final ArrayList<Object> mItems = new ArrayList<Object>();

    public void setNotificationSettings(Data.NotificationSettings settings) {
        // Cleared first, so a null argument leaves the adapter empty.
        mItems.clear();

        if (settings != null) {
            List<Category> categories = settings.getCategoriesList();
            for (Category category : categories) {
                // The copy keeps the category's own fields but drops its nested settings, which
                // follow it as separate items.
                mItems.add(category.toBuilder().clearSettings().build());
                mItems.addAll(category.getSettingsList());
            }
            notifyDataSetChanged();
        } else {
            // With no settings the list is invalidated rather than told the data changed.
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    private Category getCategory(int position) {
        return (Category)getItem(position);
    }

    private Setting getSetting(int position) {
        return (Setting)getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions past the end return Long.MIN_VALUE instead of throwing.
        if (position < getCount()) {
            // Item ids should have the string hash of the setting, not the position
            Object item = getItem(position);
            if (item instanceof Category) {
                Category category = (Category)item;
                return Math.abs(category.getDescription().hashCode());
            }
            if (item instanceof Setting) {
                Setting setting = (Setting)item;
                // Settings take their id from their type's hash, so a setting keeps the same id
                // when its enabled value changes.
                return Math.abs(setting.getType().hashCode());
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, so a recycled view is only reused for a row of the same kind;
        // getItemViewType returns the ordinal, 0 or 1, which stays within this count.
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position).ordinal();
    }

    @Override
    public boolean isEnabled(int position) {
        // Only setting rows are clickable and checkable; category rows act as headers.
        return getItem(position) instanceof Setting;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False makes the ListView ask isEnabled for each position, which header rows need.
        return false;
    }

    private ViewType getViewType(int position) {
        Object item = getItem(position);

        ViewType type;
        if (item instanceof Category) {
            type = ViewType.CATEGORY;
        } else if (item instanceof Setting) {
            type = ViewType.SETTING;
        } else {
            throw new AssertionError("Unexpected item type: " + item.getClass());
        }
        return type;
    }

    private View newView(int position, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (getViewType(position)) {
            case CATEGORY:
                // attachToRoot is false because the ListView adds the row itself; the parent only
                // supplies layout parameters.
                view = inflater.inflate(R.layout.notification_settings_category, parent, false);
                break;

            case SETTING:
                view = inflater.inflate(R.layout.notification_settings_item, parent, false);
                break;

            default:
                throw new AssertionError();
        }
        return view;
    }

    private void bindView(View view, int position) {
        // Both layouts must have a TextView as their root, or this cast throws.
        TextView text = (TextView) view;

        switch (getViewType(position)) {
            case CATEGORY:
                Category category = getCategory(position);
                text.setText(category.getDescription());
                break;

            case SETTING:
                Setting setting = getSetting(position);
                text.setText(setting.getDescription());
                break;

            default:
                throw new AssertionError();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A non-null convertView is reused as is; getItemViewType ensures it was inflated for the
        // same row kind.
        if (view == null) {
            view = newView(position, parent);
        }

        bindView(view, position);

        return view;
    }
}
