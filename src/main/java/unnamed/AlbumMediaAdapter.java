package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.apps.plus.views.StreamAlbumViewGroup;

/**
 * The media views of a stream album (StreamAlbumViewGroup): one per media entry, as wide as the
 * album laid it out and as high as its row, tagged with its index and clicked through the album.
 */
public final class AlbumMediaAdapter extends BaseAdapter {
    private final StreamAlbumViewGroup owner;

    public AlbumMediaAdapter(StreamAlbumViewGroup owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        return owner.mediaEntries == null ? 0 : owner.mediaEntries.length;
    }

    @Override
    public final Object getItem(int position) {
        return owner.mediaEntries[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MediaView view = convertView instanceof MediaView ? (MediaView) convertView : new MediaView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(owner.itemWidths[position], owner.getRowHeight()));
        view.setTag(Integer.valueOf(position));
        view.setOnClickListener(owner);
        MediaRequest entry = owner.mediaEntries[position];
        view.setMediaRef(entry == null ? null : entry.reference);
        return view;
    }
}
