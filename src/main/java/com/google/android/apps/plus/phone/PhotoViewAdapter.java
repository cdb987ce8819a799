/*
 * Adapts one cursor into a photo detail list: a header row showing the photo with its owner, album
 * and tag strip, then caption, comment, plus-one and comment-loading rows. Column 1 of each cursor
 * row selects the row type (0 to 5), and newView and bindView both branch on it. Unless the spacer
 * is disabled, list position 0 is a synthetic spacer as tall as the action bar and every other
 * position maps to cursor row position minus one. Header subviews are created once in newView and
 * stored in a SparseArray kept as the list view's tag, so later calls such as bindPhoto,
 * bindScroller and toggleTags reach them without a view reference. Tag data that arrives before
 * the header exists is held and replayed when the header is bound.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.CommentRowView;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.PhotoHeaderView;
import com.google.android.apps.plus.views.PhotoInfoView;
import com.google.android.apps.plus.views.PhotoLayout;
import com.google.android.apps.plus.views.PhotoListView;
import com.google.android.apps.plus.views.PhotoTagScroller;
import com.google.android.apps.plus.views.PlusOneDataUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are typed by cursor column 1; see the getItemViewType and newView
 * switches for the mapping.
 */
public class PhotoViewAdapter extends EsCursorAdapter {
    private final EsAccount mAccount;
    private Context mContext;
    /**
     * Comment rows currently bound, added in bindCommentView and dropped when the list recycles
     * them.
     */
    private final List<CommentRowView> mViews;
    private final String mEventId;
    private final String mDefaultAlbumName;
    private MediaRef mPhotoRef;
    private View.OnClickListener mOnClickListener;
    private ItemClickListener mStreamClickListener;
    private boolean mShowPhotoOnly;
    private boolean mFullScreen;
    private boolean mExpandTags;
    /**
     * Cached action bits from column 9 of the header row; null means not yet read, and swapCursor
     * resets it so a new cursor is read again.
     */
    private Integer mActionState;
    /**
     * Tag cursor held by bindScroller while the tag scroller view does not exist yet;
     * bindPhotoView consumes it and sets it back to null.
     */
    private Cursor mScrollData;
    private boolean mHasScrollData;
    /**
     * True when position 0 is a real cursor row instead of the spacer: always below API 11, and in
     * full screen on API 11 and later.
     */
    private boolean mDisableSpacer;
    private final View mCommentLoadView;
    private PhotoListView mList;
    private int mActionBarHeight;
    /**
     * Shared by all instances and computed once, in pixels; used as the requested photo size for
     * both local and remote loads.
     */
    private static Integer sPhotoSize;

    public PhotoViewAdapter(Context context, AbsListView listView, EsAccount account, Cursor cursor,
            View.OnClickListener onClickListener, ItemClickListener photoClickListener,
            String defaultAlbumName, String eventId, View commentLoadView) {
        super(context, cursor);

        mViews = new ArrayList<CommentRowView>();
        // The spacer row exists only on API 11 and later.
        mDisableSpacer = (Build.VERSION.SDK_INT < 11);

        mAccount = account;
        mContext = context;

        mOnClickListener = onClickListener;
        mStreamClickListener = photoClickListener;

        mDefaultAlbumName = defaultAlbumName;
        mEventId = eventId;

        mCommentLoadView = commentLoadView;

        // Recycled comment rows are cleared and the shared loading view has its spinner hidden, so
        // a reused view shows no stale content. Removing the view from mViews keeps that list
        // limited to rows on screen.
        listView.setRecyclerListener(new AbsListView.RecyclerListener() {
            public void onMovedToScrapHeap(View view) {
                if (view instanceof CommentRowView) {
                    ((CommentRowView) view).clear();
                } else if (view == mCommentLoadView) {
                    View spinner = view.findViewById(R.id.list_empty_progress);
                    spinner.setVisibility(View.GONE);
                }

                mViews.remove(view);
            }
        });

        // Runs only for the first instance. The size is the shorter display side, reduced to 80%
        // for EXTRA_SMALL: a 720 by 1280 display gives 720, or 800 * 720 / 1000 = 576 with integer
        // division.
        if (sPhotoSize == null) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            ImageUtils.ImageSize imageSize = ImageUtils.sUseImageSize;
            wm.getDefaultDisplay().getMetrics(metrics);

            switch (imageSize) {
                case EXTRA_SMALL:
                    sPhotoSize = 800 * Math.min(metrics.heightPixels, metrics.widthPixels) / 1000;
                    break;

                default:
                    sPhotoSize = Math.min(metrics.heightPixels, metrics.widthPixels);
                    break;
            }
        }

        mList = (PhotoListView) listView;
        // Must run before any getTag or setTag call, since both cast the list tag to a SparseArray
        // without checking it.
        createTags();
    }

    /**
     * Get the ID of the shape that "I" (account owner) approved.
     */
    public Long getMyApprovedShapeId() {
        // Null when the header row has not been created yet.
        PhotoTagScroller scroller = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        return scroller != null ? scroller.getMyApprovedShapeId() : null;
    }

    @Override
    public int getViewTypeCount() {
        // Matches row types 0 (spacer) through 5 (comment loading row).
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // The spacer is type 0 and has no cursor row behind it.
        if (!mDisableSpacer && position == 0) {
            return 0;
        }

        // Shifts past the spacer: list position 3 reads cursor row 2 when the spacer is shown.
        position = (mDisableSpacer) ? position : position - 1;
        Cursor cursor = getCursor();
        if (cursor == null) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        return cursor.getInt(1);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Reads the type from the cursor row the base adapter has already positioned. Type 0 only
        // appears for the synthetic spacer, which getView builds without calling bindView.
        int viewType = cursor.getInt(1);
        switch (viewType) {
            case 0:
                break; // spacer
            case 1:
                bindPhotoView(view, context, cursor);
                break;
            case 2:
                bindCaptionView(view, context, cursor);
                break;
            case 3:
                bindCommentView(view, context, cursor);
                break;
            case 4:
                bindPlusOneView(view, context, cursor);
                break;
            case 5:
                View spinnerView = view.findViewById(R.id.list_empty_progress);
                // The comment loading view is shared; the recycler listener in the constructor
                // sets this spinner back to GONE.
                spinnerView.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalStateException("cannot bind view of type: " + viewType);
        }
    }

    @Override
    public int getCount() {
        // In full screen only the first cursor row is counted, which this adapter's binding treats
        // as the header row. The spacer adds one more only if it is enabled.
        if (mFullScreen) {
            int count = Math.min(super.getCount(), 1);
            return count + (mDisableSpacer ? 0 : 1);
        }

        return super.getCount() + (mDisableSpacer ? 0 : 1);
    }

    @Override
    public Object getItem(int position) {
        // The spacer has no item behind it.
        if (!mDisableSpacer && position == 0) {
            return null;
        }

        position = (mDisableSpacer) ? position : position - 1;
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        if (!mDisableSpacer && position == 0) {
            return 0;
        }

        position = (mDisableSpacer) ? position : position - 1;
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new spacer view is inflated on every call; convertView is not reused for it.
        if (!mDisableSpacer && position == 0) {
            return getSpacerView(mContext);
        }

        position = (mDisableSpacer) ? position : position - 1;
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (!mDisableSpacer && position == 0) {
            // The spacer offers no drop-down view.
            return null;
        }

        position = (mDisableSpacer) ? position : position - 1;
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view;
        // The row type selects the layout; an unknown type throws instead of returning no view.
        int viewType = cursor.getInt(1);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.photo_header_view, null);
                // The header fills the list so the photo can take the whole screen height.
                AbsListView.LayoutParams layout = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(layout);

                PhotoLayout photoLayout = (PhotoLayout) view.findViewById(R.id.photo_header_layout);
                PhotoHeaderView photoView = (PhotoHeaderView) view.findViewById(R.id.photo_header_view);
                View photoInfoView = view.findViewById(R.id.photo_view_header_info);
                View tagLayout = view.findViewById(R.id.photo_tag_layout);
                PhotoTagScroller scrollerView = (PhotoTagScroller) view.findViewById(
                        R.id.photo_tag_list);
                View tagListTitle = view.findViewById(R.id.photo_tag_list_title);

                // Registers the header subviews in the list's tag map. Each later create of a type
                // 1 row overwrites these entries, so only the newest header is reachable.
                setTag(R.id.tag_photo_layout, photoLayout);
                setTag(R.id.tag_photo_view, photoView);
                setTag(R.id.tag_photo_info_view, photoInfoView);
                setTag(R.id.tag_scroller_layout, tagLayout);
                setTag(R.id.tag_scroller_view, scrollerView);
                setTag(R.id.tag_scroller_title, tagListTitle);

                // Pins the header height to the list height less the spacer's height: a list
                // measured at 1184 px with a 96 px action bar gives 1088.
                photoLayout.setFixedHeight(mList.getMeasuredHeight()
                        - (mDisableSpacer ? 0 : mActionBarHeight));
                break;

            case 2:
                view = inflater.inflate(R.layout.photo_caption_row_view, null);
                break;

            case 3:
                view = inflater.inflate(R.layout.comment_row_view, null);
                break;

            case 4:
                view = inflater.inflate(R.layout.photo_plusone_row_view, null);
                break;

            case 5:
                // Every loading row reuses the one view passed to the constructor.
                view = mCommentLoadView;
                break;

            default:
                throw new IllegalStateException("cannot create view of type: " + viewType);
        }

        return view;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // Clears the cached action bits so allowComments reads them from the new cursor.
        mActionState = null;
        return super.swapCursor(cursor);
    }

    public void bindPhoto(Bitmap bitmap) {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        if (headerView != null) {
            // Clears the loading state before the bitmap is set; resetPhotoView does the reverse.
            headerView.setPhotoLoading(false);
            headerView.bindPhoto(bitmap);
        }
    }

    public void resetPhotoView() {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        if (headerView != null) {
            headerView.setPhotoLoading(true);
            headerView.bindPhoto(null);
        }
    }

    public Bitmap getPhotoImage() {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        return headerView != null ? headerView.getPhoto() : null;
    }

    /**
     * Binds the tag strip when the scroller exists. Otherwise the cursor is stored, and
     * bindPhotoView binds it once the header is created.
     */
    public void bindScroller(Context context, Cursor cursor) {
        PhotoTagScroller scrollerView = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        View tagLayout = (View) getTag(R.id.tag_scroller_layout);
        if (scrollerView != null) {
            scrollerView.bind(context, mAccount, cursor);

            View tagToggle = tagLayout.findViewById(R.id.photo_tag_list_toggle);
            tagToggle.setOnClickListener(mOnClickListener);

            TextView tagTitle = (TextView) getTag(R.id.tag_scroller_title);

            Drawable tagStateImg = null;
            // A tag icon appears next to the title only while a tag waits for the account owner's
            // approval. Passing null removes any icon left from an earlier bind.
            if (scrollerView.isWaitingMyApproval()) {
                tagStateImg = context.getResources().getDrawable(R.drawable.tag);
                tagStateImg.setBounds(0, 0, tagStateImg.getIntrinsicWidth(), tagStateImg.getIntrinsicHeight());
            }
            tagTitle.setCompoundDrawables(null, null, tagStateImg, null);

            boolean showTags = shouldShowTags(context);
            if (showTags) {
                tagLayout.setVisibility(View.VISIBLE);
            } else {
                tagLayout.setVisibility(View.GONE);
            }
        } else {
            // Deferred until bindPhotoView runs; a later call before then replaces the stored
            // cursor.
            mHasScrollData = true;
            mScrollData = cursor;
        }
    }

    public void setActionBarHeight(int height) {
        // Only a changed, positive height triggers work.
        boolean actionBarResize = height != mActionBarHeight;
        mActionBarHeight = height;

        if (actionBarResize && mActionBarHeight > 0) {
            PhotoLayout photoLayout = (PhotoLayout) getTag(R.id.tag_photo_layout);
            if (photoLayout != null) {
                // The header height follows the new action bar height, and notifyDataSetChanged
                // rebuilds the spacer, whose height getSpacerView takes from mActionBarHeight.
                int height2 = mDisableSpacer ? 0 : mActionBarHeight;
                photoLayout.setFixedHeight(mList.getMeasuredHeight() - height2);
            }

            notifyDataSetChanged();
        }
    }

    public void setFullScreen(boolean maximize, boolean animate) {
        mFullScreen = maximize;

        // Entering full screen collapses expanded tags and scrolls to the top, since getCount will
        // expose only the first row.
        if (maximize) {
            if (mExpandTags) {
                toggleTags();
            }

            mList.setSelectionFromTop(0, 0);
        }

        mList.disableScrolling(maximize);

        if (Build.VERSION.SDK_INT >= 11) {
            // Below API 11 the spacer is always disabled, so the flag is left unchanged there.
            mDisableSpacer = maximize;
        }

        // Rebinds rows so getCount, the spacer and header bindings pick up the new mode.
        notifyDataSetChanged();
    }

    public void setShowPhotoOnly(boolean showPhotoOnly) {
        mShowPhotoOnly = showPhotoOnly;
    }

    public void toggleTags() {
        PhotoTagScroller tagScroller = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        TextView tagTitle = (TextView) getTag(R.id.tag_scroller_title);

        // Flips the expanded state and passes its inverse as the hide flag, then switches the
        // title between its hide and view strings. Both header views must already exist, since
        // neither lookup is null-checked.
        mExpandTags = !mExpandTags;
        if (mExpandTags) {
            tagScroller.hideTags(!mExpandTags, true);
            tagTitle.setText(R.string.photo_tag_title_hide);
        } else {
            tagScroller.hideTags(!mExpandTags, true);
            tagTitle.setText(R.string.photo_tag_title_view);
        }
    }

    public boolean isPhotoBound() {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        return headerView != null && headerView.isPhotoBound();
    }

    public boolean isPhotoLoading() {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        return headerView != null && headerView.isPhotoLoading();
    }

    public boolean isVideo() {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        return headerView != null && headerView.isVideo();
    }

    public boolean isVideoReady() {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        return headerView != null && headerView.isVideoReady();
    }

    public byte[] getVideoData() {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        return headerView == null ? null : headerView.getVideoData();
    }

    /**
     * Returns the name of the album that this photo belongs to, or the default album name
     * (passed into the constructor) if there is none.
     */
    public String getAlbumName() {
        Cursor cursor = getCursor();
        String albumName = null;
        // Scans every row, and each header row (type 1) overwrites the name, null when column 6 is
        // null. The scan leaves the cursor past its last row, so getters that read the current row
        // must reposition it afterwards.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int viewType = cursor.getInt(1);
                if (viewType == 1) {
                    albumName = cursor.isNull(6) ? null : cursor.getString(6);
                }
            } while (cursor.moveToNext());
        }

        if (albumName == null) {
            albumName = mDefaultAlbumName;
        }

        return albumName;
    }

    public boolean allowComments() {
        if (mActionState == null) {
            Cursor cursor = getCursor();
            // Reads only the first header row and keeps the value until swapCursor or
            // bindPhotoView replaces it. With no header row the value stays null and comments are
            // refused.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int viewType = cursor.getInt(1);
                    if (viewType == 1) {
                        mActionState = cursor.getInt(9);
                        break;
                    }
                } while (cursor.moveToNext());
            }
        }

        // bit 2 of the action state permits adding comments
        return mActionState == null ? false
                : (mActionState & 2) != 0;
    }

    public boolean interceptMoveLeft(float origX, float origY) {
        PhotoHeaderView photoView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        PhotoTagScroller tagScroller = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        // The photo gets the first chance to consume a leftward drag; the tag scroller is asked
        // only if the photo declines.
        return (photoView != null && photoView.interceptMoveLeft(origX, origY))
                || (tagScroller != null && tagScroller.interceptMoveLeft(origX, origY));
    }

    public boolean interceptMoveRight(float origX, float origY) {
        PhotoHeaderView photoView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        PhotoTagScroller tagScroller = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        return (photoView != null && photoView.interceptMoveRight(origX, origY))
                || (tagScroller != null && tagScroller.interceptMoveRight(origX, origY));
    }

    /**
     * Releases views, listeners and cursor data and removes the tag map from the list. mList is
     * null afterwards, so the tag lookups and list calls elsewhere in this adapter will fail if
     * used again.
     */
    public void clear() {
        PhotoHeaderView photoView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        PhotoTagScroller tagScroller = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        PhotoLayout photoLayout = (PhotoLayout) getTag(R.id.tag_photo_layout);

        if (photoView != null) {
            photoView.clear();
        }

        if (tagScroller != null) {
            tagScroller.clear();
        }

        if (photoLayout != null) {
            photoLayout.clear();
        }

        mStreamClickListener = null;
        mOnClickListener = null;

        mPhotoRef = null;
        mScrollData = null;

        mList.setTag(null);
        mList = null;

        mContext = null;
    }

    public void resetViews() {
        PhotoHeaderView photoView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        if (photoView != null) {
            photoView.resetTransformations();
        }
    }

    public String getCommentId() {
        // The getters from here to getPlusOneData read the row the cursor currently points at. The
        // caller must position it first, and the columns are the comment-row layout used in
        // bindCommentView.
        return getCursor().getString(2);
    }

    public String getCommentContentHtml() {
        return getCursor().getString(7);
    }

    public String getAuthorGaiaId() {
        return getCursor().getString(3);
    }

    public String getAuthorName() {
        return getCursor().getString(4);
    }

    public Data.PlusOneData getPlusOneData() {
        Cursor cursor = getCursor();
        // Returns null when column 8 is null or its bytes do not parse; a parse failure is logged
        // at WARN.
        byte[] plusOneDataBytes = cursor.isNull(8) ? null : cursor.getBlob(8);
        if (plusOneDataBytes != null) {
            try {
                return Data.PlusOneData.parseFrom(plusOneDataBytes);
            } catch (InvalidProtocolBufferException e) {
                if (EsLog.isLoggable("PhotoViewAdapter", Log.WARN)) {
                    Log.w("PhotoViewAdapter", e);
                }
            }
        }
        return null;
    }

    public MediaRef getPhotoRef() {
        return mPhotoRef;
    }

    /**
     * Null until the first adapter has been constructed.
     */
    public static Integer getPhotoSize() {
        return sPhotoSize;
    }

    private void bindPhotoView(View view, Context context, Cursor cursor) {
        PhotoHeaderView headerView = (PhotoHeaderView) getTag(R.id.tag_photo_view);
        PhotoTagScroller scrollerView = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        View tagLayout = (View) getTag(R.id.tag_scroller_layout);
        PhotoInfoView photoInfoView = (PhotoInfoView) getTag(R.id.tag_photo_info_view);
        PhotoLayout photoLayout = (PhotoLayout) getTag(R.id.tag_photo_layout);

        // A blob in column 13 marks the item as a video, which selects the media type and disables
        // image transforms below.
        byte[] video = cursor.isNull(13) ? null : cursor.getBlob(13);

        long localId = cursor.getLong(2);
        String imageUrl = cursor.getString(8);

        int photoPendingStatus = cursor.getInt(17);
        // status 2 marks a placeholder whose upload is still pending
        boolean hasPlaceHolder = photoPendingStatus == 2;

        if (!hasPlaceHolder) {
            MediaRef.MediaType mediaType = video != null ? MediaRef.MediaType.VIDEO : MediaRef.MediaType.IMAGE;
            // A content URI is loaded from the device with local id 0 and no remote URL. Any other
            // URL is resized to sPhotoSize and fetched remotely as an sPhotoSize by sPhotoSize
            // request under the row's local id.
            if (imageUrl.startsWith("content:")) {
                mPhotoRef = new MediaRef(mAccount.getGaiaId(), 0, null, Uri.parse(imageUrl),
                        mediaType);
                EsService.getLocalPhotoAsync(context, mPhotoRef, sPhotoSize);
            } else {
                imageUrl = ImageUtils.getResizedUrl(sPhotoSize, imageUrl);
                mPhotoRef = new MediaRef(mAccount.getGaiaId(), localId, imageUrl, null,
                        mediaType);
                EsService.getRemotePhotoAsync(context, mAccount, mPhotoRef, sPhotoSize, sPhotoSize, 0);
            }
            headerView.setPhotoLoading(true);
        }

        int commentCount = cursor.getInt(11);
        int plusOneCount = cursor.getInt(15);

        String authorId = cursor.getString(3);
        String authorName = cursor.getString(4);

        String albumTitle = cursor.isNull(6) ? mDefaultAlbumName : cursor.getString(6);
        String albumStreamId = cursor.isNull(7) ? null : cursor.getString(7);
        long albumId = cursor.getLong(5);

        long timestamp = cursor.getLong(10);

        // Refreshes the cached action bits that allowComments reads.
        mActionState = cursor.getInt(9);

        scrollerView.setHeaderView(headerView);
        scrollerView.setExternalOnClickListener(mOnClickListener);

        // Replays a tag cursor that bindScroller received before this header existed, after the
        // scroller is linked to the header.
        if (mHasScrollData) {
            mHasScrollData = false;
            bindScroller(context, mScrollData);
            mScrollData = null;
        }

        boolean showTags = shouldShowTags(context);

        if (showTags) {
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            tagLayout.setVisibility(View.GONE);
        }

        photoLayout.setFixedHeight(mList.getMeasuredHeight()
                - ((mDisableSpacer) ? 0 : mActionBarHeight));

        // Zoom and pan are enabled only for a still photo shown full screen.
        boolean enableTransforms = (mFullScreen && video == null);

        // Photo-only mode passes zero counts to the header, while the info view below still gets
        // the real counts.
        headerView.setCommentCount(mShowPhotoOnly ? 0 : commentCount);
        headerView.setPlusOneCount(mShowPhotoOnly ? 0 : plusOneCount);
        headerView.setOnClickListener(mOnClickListener);
        headerView.setFullScreen(mFullScreen, false);
        headerView.setVideoBlob(video);
        headerView.enableImageTransforms(enableTransforms);

        photoInfoView.setOwner(authorId, authorName);
        photoInfoView.setAlbum(albumId, albumStreamId, albumTitle);
        photoInfoView.setEvent(mEventId);

        // A timestamp of zero or less leaves the date unchanged.
        if (timestamp > 0) {
            CharSequence dateString = Dates.getRelativeTimeSpanString(context, timestamp);
            photoInfoView.setPhotoDate(dateString);
        }

        photoInfoView.setCommentCount(commentCount);
        photoInfoView.setPlusOneCount(plusOneCount);

        // The info panel is shown only when neither photo-only nor full screen is set; full screen
        // also scrolls to the top.
        if ((mShowPhotoOnly || mFullScreen) == false) {
            photoInfoView.showHeaderInfoView(false);
        } else {
            if (mFullScreen) {
                mList.setSelectionFromTop(0, 0);
            }

            photoInfoView.hideHeaderInfoView(false);
        }

        photoInfoView.setExternalClickListener(mStreamClickListener);
    }

    private void bindCaptionView(View view, Context context, Cursor cursor) {
        TextView captionView = (TextView) view.findViewById(R.id.photo_caption);
        // Caption rows keep their text in column 2.
        String captionText = cursor.getString(2);

        captionView.setText(captionText);
    }

    private void bindPlusOneView(View view, Context context, Cursor cursor) {
        try {
            TextView plusOneView = (TextView) view.findViewById(R.id.photo_plusone);
            // Plus-one rows keep serialized PlusOneData in column 2. If it fails to parse, the
            // stack trace is printed and the row keeps whatever text it had.
            byte[] data = cursor.getBlob(2);
            Data.PlusOneData plusOneData = Data.PlusOneData.parseFrom(data);
            String displayString = PlusOneDataUtils.getLongPlusOnesString(context, mAccount, plusOneData);
            plusOneView.setText(displayString);
            plusOneView.setEllipsize(TextUtils.TruncateAt.END);
            plusOneView.setSingleLine();

            // The icon marks whether the viewer has plus-oned the item.
            if (plusOneData.getPlusonedByViewer()) {
                plusOneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus_one_by_me,
                        0, 0, 0);
            } else {
                plusOneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus_one, 0, 0,
                        0);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    private void bindCommentView(View view, Context context, Cursor cursor) {
        CommentRowView commentView = (CommentRowView) view;

        String authorId = cursor.getString(3);
        String authorName = cursor.getString(4);
        CharSequence dateString = Dates.getRelativeTimeSpanString(context, cursor.getLong(5));
        String contentHtml = cursor.getString(7);
        // Column 6 equal to 1 marks content that was shortened; any other value is treated as
        // complete.
        boolean truncated = cursor.getInt(6) == 1;
        String commentId = cursor.getString(2);

        // Clears state left from the view's previous use before new values are set.
        commentView.clear();
        commentView.setShowPlusOneView(false);
        // Records the cursor position, which is one less than the list position when the spacer is
        // shown.
        commentView.setPosition(cursor.getPosition());
        commentView.setClickListener(mStreamClickListener);
        commentView.setAuthor(String.valueOf(authorId), authorName);
        commentView.setTime(dateString.toString());
        commentView.setContent(contentHtml, truncated);
        commentView.setCommentId(commentId);
        // A null or unparsable plus-one blob leaves the row without plus-one data; a parse failure
        // is logged at WARN.
        byte[] plusOneDataBytes = cursor.isNull(8) ? null : cursor.getBlob(8);
        if (plusOneDataBytes != null) {
            try {
                Data.PlusOneData plusOneData = Data.PlusOneData.parseFrom(plusOneDataBytes);
                commentView.setPlusOneData(plusOneData);
            } catch (InvalidProtocolBufferException e) {
                if (EsLog.isLoggable("PhotoViewAdapter", Log.WARN)) {
                    Log.w("PhotoViewAdapter", e);
                }
            }
        }
        commentView.requestLayout();

        // Avoids duplicate entries when the same row view is bound again.
        if (!mViews.contains(commentView)) {
            mViews.add(commentView);
        }
    }

    private View getSpacerView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.photo_spacer_view, null);
        // The spacer is as tall as the current action bar, so it is 0 px until setActionBarHeight
        // sets a height.
        AbsListView.LayoutParams layout = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, mActionBarHeight);
        view.setLayoutParams(layout);

        return view;
    }

    private boolean shouldShowTags(Context context) {
        PhotoTagScroller scroller = (PhotoTagScroller) getTag(R.id.tag_scroller_view);
        // Tags stay hidden in full screen and photo-only mode.
        boolean showTags = !mFullScreen && !mShowPhotoOnly;

        if (showTags) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();

            int screenHeight = display.getHeight();

            boolean isLandscape = false;
            int displayOrientation = display.getRotation();
            if (displayOrientation == Surface.ROTATION_90
                    || displayOrientation == Surface.ROTATION_270) {
                isLandscape = true;
            }

            // Also hidden in landscape when the display height is under 800 px: rotation 90 with a
            // 720 px height hides them, while the same height in portrait does not.
            showTags = showTags && !(isLandscape && screenHeight < 800);
        }

        // Once the scroller exists, tags are shown only if it has some.
        if (showTags && scroller != null) {
            showTags = showTags && scroller.hasTags();
        }
        return showTags;
    }

    private void createTags() {
        Object tag = mList.getTag();
        // Keeps an existing map, so entries from earlier adapters on the same list survive.
        if (! (tag instanceof SparseArray)) {
            mList.setTag(new SparseArray(2));
        }
    }

    private Object getTag(int key) {
        // Assumes createTags has run and clear has not. A missing key returns null, which the
        // callers test for before using a view.
        SparseArray map = (SparseArray) mList.getTag();
        return map.get(key);
    }

    private void setTag(int key, Object value) {
        SparseArray map = (SparseArray) mList.getTag();
        map.put(key, value);
    }
}
