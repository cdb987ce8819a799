/*
 * Adapts a list of ShareItem objects into square media tiles with rounded corners. Each tile's
 * side comes from ComposeLayoutHelper.computeWidth, which is passed whether more than one item is
 * listed. Each tile's remove button shares host.itemClickListener and carries its item as the view
 * tag, so one listener can tell the items apart.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.media.ui.RoundedCornerMediaView;

import java.util.List;

public final class ComposedItemAdapter
        extends ArrayAdapter {

    final ComposeLayoutHelper host;

    public ComposedItemAdapter(ComposeLayoutHelper helper,
                               Context context,
                               List list) {
        // The layout id only satisfies the superclass constructor; getView inflates its own
        // layout.
        super(context, android.R.layout.simple_list_item_1, list);
        host = helper;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = host.fragment.getActivity().getLayoutInflater();
            // Inflated without a parent, because layout params are set explicitly just below.
            convertView = inflater.inflate(2131624263, null);
        }
        WindowManager wm = host.fragment.getActivity().getWindowManager();
        Resources res = host.fragment.getResources();
        int n = getCount();
        // Recomputed on every call, because the item count can change between calls. Width and
        // height are both h, so each tile is square.
        int h = ComposeLayoutHelper.computeWidth(wm, res, n > 1);
        ItemLayoutParams lp = new ItemLayoutParams(h, h);
        lp.fullWidth = false;
        convertView.setLayoutParams(lp);

        ShareItem item = (ShareItem) getItem(pos);
        // The cast to RoundedCornerMediaView below needs the inflated layout to hold that type at
        // this id.
        MediaView mediaView = (MediaView) convertView.findViewById(2131429179);
        mediaView.placeholderDrawable = TextAppender.mediaPlaceholder(host.fragment.getResources());
        mediaView.errorDrawable = TextAppender.mediaPlaceholder(host.fragment.getResources());
        mediaView.setContentDescription(item.getDescription());
        mediaView.setMediaRef(item.getMediaRef());
        RoundedCornerMediaView rcView = (RoundedCornerMediaView) mediaView;
        int cornerPadding = host.fragment.getResources().getDimensionPixelOffset(2131167314);
        rcView.setCornerRadius(cornerPadding);
        View removeButton = convertView.findViewById(2131429196);
        removeButton.setOnClickListener(host.itemClickListener);
        // The tag lets the shared listener tell which item the pressed button belongs to.
        removeButton.setTag(item);
        return convertView;
    }
}
