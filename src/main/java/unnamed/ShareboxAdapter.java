/*
 * Feeds a list with one full-width image row for each media URI, in list order. Rows are recycled,
 * and each bind sets the row's height and image again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/** Shows the media of a share, one thumbnail (thumbnailSize pixels high) a row. */
public final class ShareboxAdapter extends BaseAdapter {
    private final Context context;
    private final List<Uri> media;
    private final int accountId;
    public int thumbnailSize;

    public ShareboxAdapter(Context context, List<Uri> media, int accountId) {
        this.context = context;
        this.media = media;
        this.accountId = accountId;
    }

    @Override
    public int getCount() {
        // A null media list shows as zero rows.
        return media == null ? 0 : media.size();
    }

    @Override
    public Object getItem(int position) {
        return media.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already an ImageView; otherwise a new one is
        // made.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // A thumbnailSize of 0 or less falls back to WRAP_CONTENT, so a row fits its image. For
        // example, 120 gives a fixed row 120 pixels high.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                thumbnailSize > 0 ? thumbnailSize : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is set on every bind, which replaces whatever a recycled row showed before.
        view.setImageURI(media.get(position));
        return view;
    }
}
