/*
 * Receives item clicks from an Android AdapterView; the handler reads none of the parent, view,
 * position or id it is given.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler implements
        AdapterView.OnItemClickListener
{
    @Override
    public final void onItemClick(AdapterView parent, View view,
                                  int position, long id)
    {
        // Every click fails with a NullPointerException.
        throw null;
    }
}
