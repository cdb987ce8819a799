package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.List;

/**
 * The media strip of a stream card (StreamPhotoGroupView): one row of media views, one for each
 * item of its photo or album (MediaGridAdapter makes and binds them), that scrolls sideways when
 * the items are wider than the card. An album that holds more items than it carries ends with a
 * "more" tile. A tap on a viewable item or on that tile goes to the click listener; the host
 * (listener) hears when the media of an item changes.
 */
public class MediaListener extends HorizontalScrollView
        implements View.OnClickListener, MediaView.OnLoadedListener {
    public MediaGridHost listener;
    /** What the strip shows: a single photo, or an album (then photo is null). */
    public MediaRecord photo;
    public SectionData album;
    public int itemCount;
    /** How many card columns the strip spans; each item loads at that width at most. */
    public int columns;
    public boolean animateGifs;
    public boolean bound;
    public String contentLabel;

    /** Set by computeLayout: the media of each item, its width and the row's height. */
    public BannerPhoto[] media;
    public int[] itemWidths;
    public int itemHeight;
    public int contentHeight;

    public final MediaGridStyle style;
    public final MediaGridAdapter adapter;
    public View moreView;
    public boolean paused;
    public boolean instantMode;
    public View.OnClickListener clickListener;
    public final MediaView.OnMediaChangedListener mediaViewListener;
    public String[] analyticsData = new String[0];
    /** Told when the item chosen to play by itself (autoPlayView) has loaded. */
    public MediaView.OnLoadedListener autoPlayListener;
    public MediaView autoPlayView;
    /** 0 or 2 at rest, 1 or 3 while the strip animates towards them. */
    public int animationState;

    private final LinearLayout row;
    private final List<MediaRecord> records = new ArrayList<>();

    public MediaListener(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        style = new MediaGridStyle(context.getResources());
        adapter = new MediaGridAdapter(this, MediaLoader.getInstance());
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mediaViewListener = new MediaView.OnMediaChangedListener() {
            @Override
            public void onMediaChanged(MediaView view) {
                if (listener != null) {
                    listener.onMediaChanged();
                }
            }
        };
    }

    /**
     * Sizes the items to fit availableWidth, no taller than maxHeight, and makes their views. A
     * single item takes the whole width at its own shape; several share one height, half the
     * width, each as wide as its shape gives. Items without a url are left out.
     */
    public void computeLayout(int availableWidth, int maxHeight) {
        records.clear();
        int count = album != null ? Math.min(itemCount, album.count) : photo != null ? 1 : 0;
        for (int i = 0; i < count; i++) {
            MediaRecord record = album != null ? album.getItem(i) : photo;
            if (record != null && !TextUtils.isEmpty(getUrl(record))) {
                records.add(record);
            }
        }
        itemCount = records.size();
        media = new BannerPhoto[itemCount];
        itemWidths = new int[itemCount];
        Context context = getContext();
        if (itemCount == 1) {
            MediaRecord record = records.get(0);
            itemWidths[0] = availableWidth;
            itemHeight = record.width > 0 && record.height > 0
                    ? availableWidth * record.height / record.width : availableWidth * 3 / 4;
        } else {
            itemHeight = (availableWidth - style.mediaSpacing) / 2;
        }
        if (maxHeight > 0 && itemHeight > maxHeight) {
            itemHeight = maxHeight;
        }
        for (int i = 0; i < itemCount; i++) {
            MediaRecord record = records.get(i);
            media[i] = BannerPhoto.create(context, getUrl(record),
                    record.isVideo() ? MediaType.VIDEO : MediaType.IMAGE);
            if (itemCount > 1) {
                int width = record.width > 0 && record.height > 0
                        ? itemHeight * record.width / record.height : itemHeight;
                itemWidths[i] = Math.max(itemHeight / 2, Math.min(width, availableWidth));
            }
        }
        contentHeight = itemCount == 0 ? 0 : itemHeight;

        row.removeAllViews();
        autoPlayView = null;
        for (int i = 0; i < itemCount; i++) {
            row.addView(adapter.getView(i, null, row));
        }
        moreView = null;
        if (album != null && album.total > itemCount && itemCount > 0) {
            TextView more = new TextView(context);
            more.setGravity(Gravity.CENTER);
            more.setText("+" + (album.total - itemCount));
            more.setOnClickListener(this);
            more.setLayoutParams(new MediaLayoutParams(itemHeight, itemHeight));
            row.addView(more);
            moreView = more;
        }
        if (contentLabel != null) {
            setContentDescription(contentLabel);
        }
        scrollTo(0, 0);
    }

    private static String getUrl(MediaRecord record) {
        return record.isVideo() && !TextUtils.isEmpty(record.thumbnailUrl)
                ? record.thumbnailUrl : record.url;
    }

    public boolean isAutoPlayEnabled() {
        return animateGifs;
    }

    /** The first item that is at least partly in view. */
    public int getCurrentIndex() {
        int scrollX = getScrollX();
        for (int i = 0; i < itemCount && i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getRight() > scrollX) {
                return i;
            }
        }
        return 0;
    }

    /** Lets the item at index play its animation, or stops it; the strip is paused while stopped. */
    public void setAnimated(int index, boolean animated) {
        paused = !animated;
        if (index >= 0 && index < itemCount && index < row.getChildCount()
                && row.getChildAt(index) instanceof MediaView) {
            ((MediaView) row.getChildAt(index)).setFlags(animated && animateGifs ? 4 : 0);
        }
    }

    public void setAnimationState(int state) {
        animationState = state;
    }

    /** Empties the strip for another card. */
    public void clear() {
        row.removeAllViews();
        records.clear();
        photo = null;
        album = null;
        itemCount = 0;
        media = null;
        itemWidths = null;
        itemHeight = 0;
        contentHeight = 0;
        bound = false;
        moreView = null;
        autoPlayView = null;
        paused = false;
        scrollTo(0, 0);
    }

    /** A tap on an item (a MediaView) or on the "more" tile: handed to the click listener. */
    public void onItemClick(View view) {
        if (view != null && clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void onClick(View view) {
        onItemClick(view);
    }

    @Override
    public void onLoaded(MediaView view) {
        if (view == autoPlayView && autoPlayListener != null) {
            autoPlayListener.onLoaded(view);
        }
    }

    /** The item's spoken description with its title after it. */
    public static String appendDescription(String description, String title) {
        return TextAppender.append(new StringBuilder(description), title).toString();
    }

    /** Whether a tap can open the item: it has media to show. */
    public static boolean isViewable(MediaRecord record) {
        return record != null && !TextUtils.isEmpty(getUrl(record));
    }
}
