/*
 * Keeps the index of the expanded item among the menu's non-action items and shifts list positions
 * past it. The index is recomputed on construction and on every notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Lists the menu's non-action items, leaving out the expanded item.
 */
public final class FilteredItemAdapter extends BaseAdapter
{
    final ExpandedMenuPresenter parent;
    /**
     * Position of the expanded item among the non-action items, or -1 when no item is expanded or
     * it is not in that list.
     */
    private int excludedIndex = -1;

    public FilteredItemAdapter(ExpandedMenuPresenter t)
    {
        super();
        parent = t;
        updateExcludedIndex();
    }

    @Override
    public final MenuEntry getItem(int position)
    {
        ArrayList list = parent.menuBuilder.getNonActionItems();
        // Example: with non-action items A, B, C, D and C expanded, excludedIndex is 2, so
        // positions 0, 1 and 2 return A, B and D.
        if (excludedIndex >= 0 && position >= excludedIndex)
        {
            position++;
        }
        return (MenuEntry)list.get(position);
    }

    final void updateExcludedIndex()
    {
        MenuModel menu = parent.menuBuilder;
        MenuEntry expandedItem = menu.expandedItem;
        if (expandedItem != null)
        {
            ArrayList list = menu.getNonActionItems();
            int size = list.size();
            for (int i = 0; i < size; i++)
            {
                // Items are matched by identity, not by equals.
                if ((MenuEntry)list.get(i) == expandedItem)
                {
                    excludedIndex = i;
                    return;
                }
            }
        }
        excludedIndex = -1;
    }

    @Override
    public final int getCount()
    {
        int i = parent.menuBuilder.getNonActionItems().size();
        if (excludedIndex < 0)
        {
            return i;
        } else
        {
            return i - 1;
        }
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // A recycled row view is reused and is only initialised again with the item at this
        // position.
        if (view == null)
        {
            view = parent.inflater.inflate(0x7f0e0011, viewgroup, false);
        }
        ((MenuEntryView)view).initialize(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged()
    {
        // The index is recomputed before notifying, so getCount and getItem agree with the current
        // menu when the list reads them again.
        updateExcludedIndex();
        super.notifyDataSetChanged();
    }
}
