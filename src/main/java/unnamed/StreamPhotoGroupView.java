/*
 * Shows a stream card holding either one photo or an album in a media grid, followed by an
 * optional settings link. loadFromCursor decodes a row into album or photo. addContentView then
 * picks how many columns the card spans from the items' scaled widths and binds the grid.
 * measureContent and onLayout stack the grid and the link from the recorded left and top, and
 * reset clears this state for reuse. buildActions gives each grid item an accessibility action ID
 * that onMenuItemClicked maps back to that item, so it must run before those clicks arrive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.apps.plus.settings.StreamSettingsActivity;
import com.google.android.libraries.social.media.ui.MediaView;

/**
 * A stream card that shows a single photo or an album in a media grid, with an
 * optional settings link below it.
 */
public final class StreamPhotoGroupView extends CardBaseView
        implements ViewParent, MediaGridHost, CollexionCardHost {
    /**
     * Set by loadFromCursor when the row's flags mark an album; exactly one of album and photo is
     * expected to be bound.
     */
    protected SectionData album;

    /**
     * Set by loadFromCursor when the album flag bit is clear.
     */
    protected MediaRecord photo;

    /**
     * Created in addContentView only when a policy exists and says to show the link; measure,
     * layout and bottom calculations skip it while it is null.
     */
    protected TextView settingsLinkView;

    /**
     * Looked up in addContentView and may be null, in which case no link is built and
     * updateSettingsLink does nothing.
     */
    protected SettingsLinkPolicy settingsLinkPolicy;

    /**
     * Created once in the constructor and reused across binds; reset clears its contents instead
     * of replacing it.
     */
    protected final MediaListener mediaGrid;
    /**
     * Maps accessibility action view IDs to grid item indexes; rebuilt on every buildActions call.
     */
    private SparseIntArray viewIdToIndex;
    /**
     * Highest view ID handed out by buildActions, used to bound lookups in onMenuItemClicked.
     */
    private int maxViewId;

    /**
     * Last active state applied by onActiveChanged; addContentView copies it into the grid so a
     * rebind keeps the current animation setting.
     */
    protected boolean gifAnimationEnabled;
    /**
     * Becomes true the first time a link is added after a reset.
     */
    protected boolean settingsLinkShown;

    public StreamPhotoGroupView(Context context) {
        super(context, null);
        // A top of -1 means measureContent has not run, and onLayout then skips placing the grid.
        top = -1;

        mediaGrid = new MediaListener(context);
    }

    /**
     * The link text depends on the policy's connection state, so this runs on creation and again
     * from onSettingsChanged.
     */
    private final void updateSettingsLink(Context context) {
        if (settingsLinkPolicy != null) {
            AccountStateSource accountStateSource =
                ComponentRegistry.getRegistry(context).get(AccountStateSource.class);
            accountStateSource.getCount();
            int stringResId = settingsLinkPolicy.isConnected()
                ? R.string.plus_settings_link_disconnect : R.string.plus_settings_link_auto_backup;
            settingsLinkView.setText(context.getString(stringResId));
        }
    }

    @Override
    public final void reset() {
        // Returns every field to its constructor state so a recycled card carries nothing from its
        // previous row.
        super.reset();
        ViewGeometry.reset(mediaGrid);
        mediaGrid.clear();
        album = null;
        photo = null;
        top = -1;
        gifAnimationEnabled = false;
        // The link view is rebuilt in addContentView, so the old one is dropped rather than reused.
        settingsLinkView = null;
        settingsLinkShown = false;
        settingsLinkPolicy = null;
    }

    @Override
    protected final int measureContent(int leftEdge, int topEdge, int size) {
        // left and top are kept for onLayout, which places the grid at the same spot.
        left = leftEdge;
        top = topEdge;
        int contentHeight = mediaGrid.contentHeight;
        mediaGrid.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        // Grid and link stack vertically; for example, topEdge 40, grid height 300 and link height
        // 48 return 388.
        int height = topEdge + contentHeight;
        if (settingsLinkView != null) {
            settingsLinkView.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += settingsLinkView.getMeasuredHeight();
        }
        return height;
    }

    @Override
    protected final void appendContentDescription(StringBuilder out) {
        Resources res = getResources();
        if (album != null) {
            // Items are counted by kind so each kind gets its own plural phrase; an album of 3
            // images and 1 video appends its title, an image phrase for 3, then a video phrase for
            // 1.
            int imageCount = 0;
            int videoCount = 0;
            int itemCount = album.count;
            for (int i = 0; i < itemCount; i++) {
                if (album.getItem(i).isVideo()) {
                    videoCount++;
                } else {
                    imageCount++;
                }
            }
            TextAppender.append(out, album.titleText);
            if (imageCount > 0) {
                TextAppender.append(out,
                        res.getQuantityString(R.plurals.content_description_frag_images,
                                imageCount, imageCount));
            }
            if (videoCount > 0) {
                TextAppender.append(out, res.getQuantityString(R.plurals.content_description_frag_videos,
                        videoCount, videoCount));
            }
        } else if (photo != null) {
            TextAppender.append(out, photo.title);
            // A single record that is neither image nor video is described with the image phrase.
            if (photo.isImage()) {
                TextAppender.append(out,
                        res.getQuantityString(2131886182, 1, 1));
            } else if (photo.isVideo()) {
                TextAppender.append(out,
                        res.getQuantityString(R.plurals.content_description_frag_videos, 1, 1));
            } else {
                TextAppender.append(out,
                        res.getQuantityString(R.plurals.content_description_frag_images, 1, 1));
            }
        }
    }

    @Override
    protected final void loadFromCursor(Cursor cursor) {
        long flags = cursor.getLong(11);
        byte[] serialized = cursor.getBlob(26);
        // Bit 0x40 of column 11 decides whether the blob in column 26 is parsed as an album or as
        // one photo.
        if ((flags & 0x40L) != 0) {
            album = SectionData.fromBytes(serialized);
        } else {
            photo = MediaRecord.fromBytes(serialized);
        }
    }

    @Override
    protected final void attachContent() {
        super.attachContent();
        attachView(mediaGrid);
    }

    @Override
    public final boolean onMenuItemClicked(int actionId) {
        int itemIndex;
        // Only IDs within the range handed out by buildActions that were actually mapped are treated
        // as grid items.
        if (actionId >= 2131427348
                && actionId <= maxViewId && viewIdToIndex.indexOfKey(actionId) >= 0) {
            // The index is checked against the grid's current item count, since the grid may have
            // been rebound after buildActions built the map.
            int count = mediaGrid.itemCount - 1;
            itemIndex = viewIdToIndex.get(actionId);
            if (itemIndex >= 0 && itemIndex <= count) {
                // A fresh view for that index is passed to onItemClick, or null when the adapter
                // does not return a MediaView.
                View view = mediaGrid.adapter.getView(itemIndex, null, null);
                mediaGrid.onItemClick(view instanceof MediaView ? (MediaView) view : null);
                return true;
            }
        } else if (actionId == R.id.card_stream_photo_group_more) {
            if (mediaGrid.moreView != null) {
                mediaGrid.onItemClick(mediaGrid.moreView);
                return true;
            }
        }
        return super.onMenuItemClicked(actionId);
    }

    @Override
    protected final int getContentBottom(Canvas canvas, int drawTop) {
        // Mirrors measureContent: the grid's content height plus the link's measured height,
        // counted from drawTop.
        int contentHeight = drawTop + mediaGrid.contentHeight;
        if (settingsLinkView != null) {
            contentHeight += settingsLinkView.getMeasuredHeight();
        }
        return contentHeight;
    }

    @Override
    protected final boolean shouldShowDivider() {
        return true;
    }

    @Override
    protected final void addContentView(RenderContext context, int maxColumns) {
        int columnCount;
        int maxNaturalHeight;
        int count;
        // The tallest item sets the scale; an empty album leaves the maximum at Integer.MIN_VALUE,
        // so the ratio stays 1 and the width sums to 0.
        if (album != null) {
            count = album.count;
            maxNaturalHeight = Integer.MIN_VALUE;
            for (int i = 0; i < count; i++) {
                short height = album.getItem(i).height;
                if (height > maxNaturalHeight) {
                    maxNaturalHeight = height;
                }
            }
        } else {
            count = 1;
            maxNaturalHeight = photo.height;
        }

        mediaGrid.listener = this;

        int snapDimension = Math.max(context.height, context.width);
        // Items taller than the larger screen dimension are scaled down; with a tallest item of
        // 2000 and a snap dimension of 1000 the ratio is 0.5.
        float heightRatio = maxNaturalHeight > snapDimension
                ? (float) snapDimension / maxNaturalHeight : 1f;
        int maxNaturalWidth;
        if (album != null) {
            maxNaturalWidth = 0;
            for (int i = 0; i < count; i++) {
                // Album widths are summed after scaling, so items of width 800 and 600 at ratio
                // 0.5 give 700.
                maxNaturalWidth += (int) (album.getItem(i).width * heightRatio);
            }
        } else {
            maxNaturalWidth = (int) (photo.width * heightRatio);
        }

        if (count > 1) {
            // Multi-item content is reduced by a tenth before choosing columns, so 700 becomes 630
            // (the compound assignment truncates back to int).
            maxNaturalWidth *= 0.9f;
        }

        int minWidth;
        if (context.singleColumn) {
            columnCount = 1;
        } else {
            minWidth = context.itemWidth * context.columns
                    + context.spacing * (context.columns - 1);
            // Drops one column while the content fits in the width of one fewer; with 3 columns of
            // 100 and spacing 10 the start is 320, and a width of 250 stops at 2 columns because
            // 250 exceeds the 210 of two columns.
            for (columnCount = context.columns;
                (columnCount >= 2) && (maxNaturalWidth <= minWidth);
                minWidth -= context.itemWidth + context.spacing, columnCount--) {
            }
            // Falling below two columns always collapses to a single column.
            if (columnCount < 2) {
                columnCount = 1;
            }
        }
        horizontalSpan = Math.min(columnCount, maxColumns);
        // minWidth is reused here as the available pixel width for the chosen span.
        minWidth = measureAvailable(context, horizontalSpan);
        // Removing the grid first means a repeated bind re-adds the same grid instead of attaching
        // it twice.
        removeView(mediaGrid);
        Context localContext = getContext();
        if (album != null) {
            mediaGrid.album = album;
            mediaGrid.itemCount = mediaGrid.album.count;
            mediaGrid.columns = horizontalSpan;
            mediaGrid.animateGifs = gifAnimationEnabled;
            mediaGrid.bound = true;
            mediaGrid.contentLabel = title == null ? null : title.toString();
            mediaGrid.computeLayout(minWidth, snapDimension);
        } else {
            mediaGrid.photo = photo;
            mediaGrid.itemCount = 1;
            mediaGrid.columns = horizontalSpan;
            mediaGrid.animateGifs = gifAnimationEnabled;
            mediaGrid.bound = true;
            mediaGrid.contentLabel = title == null ? null : title.toString();
            mediaGrid.computeLayout(minWidth, snapDimension);
        }
        addView(mediaGrid);

        settingsLinkPolicy =
            ComponentRegistry.getOptional(localContext, SettingsLinkPolicy.class);

        if (settingsLinkPolicy != null && settingsLinkPolicy.isShown()) {
            Resources res = localContext.getResources();
            settingsLinkView = new TextView(localContext);
            settingsLinkView.setTextAppearance(localContext, R.style.TextAppearance_Card);
            settingsLinkView.setBackgroundColor(res.getColor(R.color.onetime_color));
            int padding = res.getDimensionPixelSize(R.dimen.stream_onetime_settings_padding);
            settingsLinkView.setPadding(padding, padding, padding, padding);
            settingsLinkView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.one_google_arrow_thin_blue, 0);

            updateSettingsLink(localContext);
            settingsLinkView.setOnClickListener(this);
            addView(settingsLinkView);

            // Records that the link has been added at least once since the last reset.
            if (!settingsLinkShown) {
                settingsLinkShown = true;
            }
        }
    }

    @Override
    public final AccessibilityActionPeer buildActions() {
        AccessibilityActionPeer peer = super.buildActions();
        // Only a single image uses the photo's title display name in its spoken label; album items
        // and videos are numbered instead.
        boolean haveSinglePhoto = photo != null && photo.isImage();
        AccountDisplayNames names = AccountDisplayNames.getInstance();
        String photoName = "";
        if (photo != null && photo.title != null) {
            photoName = names.getDisplayName(photo.title);
        }
        Resources res = getResources();
        if (album != null) {
            String albumTitle = album.titleText;
            if (albumTitle != null) {
                albumTitle = names.getDisplayName(albumTitle);
            } else {
                albumTitle = "";
            }
            peer.putAction(R.id.card_stream_photo_group_more,
                    res.getString(R.string.card_album_from_title, albumTitle),
                    2);
        }

        // The map is rebuilt here so onMenuItemClicked only resolves IDs from the latest call.
        viewIdToIndex = new SparseIntArray();
        int viewId = R.id.card_stream_photo_group_first;
        int itemCount = mediaGrid.itemCount;
        for (int index = 0; index < itemCount; ++index) {
            String title;
            boolean isPhoto = !(album != null ? album.getItem(index) : photo).isVideo();
            int desc;
            if (haveSinglePhoto) {
                desc = R.string.card_action_stream_photo_group_one_talkback_no_caption;
            } else if (isPhoto) {
                desc = R.string.card_action_stream_photo_group_image_talkback_no_caption;
            } else {
                desc = R.string.card_action_stream_photo_group_video_talkback_no_caption;
            }
            if (haveSinglePhoto) {
                title = res.getString(desc, photoName);
            } else {
                // Labels are numbered from 1, so index 0 is spoken as item 1.
                title = res.getString(desc, index + 1);
            }

            // Skip view IDs that already have an action.
            while (peer.hasAction(viewId)) {
                // viewId is not advanced after putAction; the next item's check finds that ID
                // taken and moves past it. With the first ID F and F+1 already used, items 0 and 1
                // get F and F+2.
                ++viewId;
            }
            viewIdToIndex.put(viewId, index);
            peer.putAction(viewId, title, 3);
        }
        // Holds the last assigned ID, or the first ID when the grid has no items.
        maxViewId = viewId;
        return peer;
    }

    @Override
    public final void onSettingsChanged() {
        if (settingsLinkView != null) {
            updateSettingsLink(getContext());
        }
    }

    @Override
    protected final void onActiveChanged(boolean visible) {
        super.onActiveChanged(visible);
        // Only changes state when the feature flag is on, the device's memory class is at least 64
        // MB, and the visibility actually differs.
        if (StreamFlags.ENABLE_STREAM_GIF_ANIMATION.isEnabled()
                && ActivityUtil.getMemoryClassMb(getContext()) >= 64 && visible != gifAnimationEnabled) {
            // The new state goes to the grid's animation flag and to its current item.
            gifAnimationEnabled = visible;
            if (mediaGrid != null) {
                mediaGrid.animateGifs = visible;
                mediaGrid.setAnimated(mediaGrid.getCurrentIndex(), visible);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (settingsLinkView != null &&  view == settingsLinkView) {
            Context context = getContext();
            AccountStateSource accountStateSource =
                ComponentRegistry.get(context, AccountStateSource.class);
            // The value from getCount is sent as the account_id extra to the stream settings
            // screen; clicks on other views go to the base card.
            int accountId = accountStateSource.getCount();
            Intent intent = new Intent(context, StreamSettingsActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("account_id", accountId);
            context.startActivity(intent);
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int myTop;
        int myHeight = mediaGrid.contentHeight;
        // With top at -1 the card was not measured, so the grid is not placed and the link starts
        // at 0 plus the grid's content height.
        if (this.top != -1) {
            myTop = this.top;
            // A grid with zero content height is not laid out.
            if (myHeight != 0) {
                mediaGrid.layout(this.left, myTop, this.left + mediaGrid.getMeasuredWidth(),
                        myTop + myHeight);
            }
        } else {
            myTop = 0;
        }
        myTop += myHeight;

        // The link sits directly below the grid; with top 40 and grid height 300 it spans from 340
        // to 340 plus its measured height.
        if (settingsLinkView != null) {
            settingsLinkView.layout(this.left, myTop, this.left + settingsLinkView.getMeasuredWidth(),
                    myTop + settingsLinkView.getMeasuredHeight());
        }
    }

    @Override
    public final void onMediaChanged() {}
}
