/*
 * Searches FlagAdapter's full items array on the Filter worker thread and hands the matches to the
 * adapter on the UI thread by replacing visibleItems.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class FlagFilter extends Filter
{

    final FlagAdapter owner;

    protected final android.widget.Filter.FilterResults performFiltering(CharSequence charsequence)
    {
        android.widget.Filter.FilterResults filterresults = new android.widget.Filter.FilterResults();
        Object obj;
        // An empty or null query returns every item. Otherwise each name is lowercased in the
        // default locale while the query is used as given, so only lowercase query letters can
        // match.
        if(!TextUtils.isEmpty(charsequence))
        {
            obj = new ArrayList();
            for(ConfigFlag configflag : owner.items)
            {
                if(configflag.name.toLowerCase(Locale.getDefault()).contains(charsequence))
                    ((List) (obj)).add(configflag);
            }

        } else
        {
            obj = Arrays.asList(owner.items);
        }
        filterresults.values = obj;
        filterresults.count = ((List) (obj)).size();
        return filterresults;
    }

    protected final void publishResults(CharSequence charsequence, android.widget.Filter.FilterResults filterresults)
    {
        owner.visibleItems = (List)filterresults.values;
        // No matches invalidates the adapter; any other count just reports a change.
        if(filterresults.count == 0)
        {
            owner.notifyDataSetInvalidated();
            return;
        } else
        {
            owner.notifyDataSetChanged();
            return;
        }
    }


    public FlagFilter(FlagAdapter flagadapter)
    {
        super();
        owner = flagadapter;
    }
}
