/*
 * Array adapter over char sequences that binds each item into the android.R.id.text1 view of the
 * given layout and reports stable ids equal to item positions.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

final class CharSequenceArrayAdapter extends ArrayAdapter<CharSequence>
{
    public CharSequenceArrayAdapter(Context context, int textViewResourceId,
      CharSequence[] data)
    {
        super(context, textViewResourceId, android.R.id.text1, data);
    }

    @Override
    public final boolean hasStableIds()
    {
        return true;
    }

    @Override
    public final long getItemId(int position)
    {
        return (long) position;
    }
}
