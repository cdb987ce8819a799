package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.libraries.social.sharekit.pickers.MoodPickerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The mood picker's grid (MoodPickerFragment): one tile per mood, each tapped through the
 * fragment's click listener. No file lists a mood, so the grid starts empty.
 */
public final class MoodGridAdapter extends BaseAdapter {
    private final MoodPickerFragment fragment;
    private final Context context;
    /** The moods that the grid shows, by name. */
    private final List<String> moods = new ArrayList<String>();

    public MoodGridAdapter(MoodPickerFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        return moods.size();
    }

    @Override
    public Object getItem(int position) {
        return moods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tile = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tile.setText(moods.get(position));
        tile.setTag(moods.get(position));
        tile.setOnClickListener(MoodPickerFragment.getClickListener(fragment));
        return tile;
    }
}
