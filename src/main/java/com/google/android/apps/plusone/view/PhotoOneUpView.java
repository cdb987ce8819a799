package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PhotoOneUpActivity;
import com.google.android.apps.plusone.app.PostActivity;
import com.google.android.apps.plusone.model.PhotoOneUp;

/**
 * This class contains so much of the logic now, that it should be renamed. It's
 * no longer a view, per se, but abstracts out all the work to change the
 * underlying 1up photo view when images load, click events need to be handled,
 * caching needs to be done, etc.
 */
public class PhotoOneUpView extends ListView implements PhotoPostEntryViewFactory.GetViewListener,
        AbsListView.OnScrollListener {
    private static final String TAG = "PhotoOneUpView";

    /**
     * The current mode is mirrored to the photo item whenever one is attached.
     */
    public enum Mode {
        LOADING, LOADED, ERROR
    }

    private PhotoPostAdapter mAdapter;
    private ImageSource.ImageProvider mImageProvider;
    private PhotoOneUpPhotoItem mPhotoItem;
    private Mode mMode;
    private Bitmap mBitmap;
    private OnClickListener mClickListener;
    private TagBar.OnTagListener mTagListener;
    private PhotoOneUp mPhotoOneUp;
    private int mPosition;
    private String mPhotoOwnerName;

    public PhotoOneUpView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Shown by ListView while the adapter has no items. It gets the same loading id that
        // PhotoOneUpPhotoItem looks up.
        View emptyView = LayoutInflater.from(getContext()).inflate(
                R.layout.loading_message_inverse, this, false);
        AbsListView.LayoutParams p = new AbsListView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(p);
        emptyView.setId(R.id.loading);
        setEmptyView(emptyView);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public PhotoOneUpView(Context context) {
        super(context);

        View emptyView = LayoutInflater.from(getContext()).inflate(
                R.layout.loading_message_inverse, this, false);
        AbsListView.LayoutParams p = new AbsListView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(p);
        emptyView.setId(R.id.loading);
        setEmptyView(emptyView);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onFinishInflate()
     */
    @Override
    public void onFinishInflate() {
        // Switch into loading state to start.
        setMode(Mode.LOADING);
        // The photo item arrives later through getView from the entry view factory.
        mPhotoItem = null;
    }

    public void setTagListener(TagBar.OnTagListener tagListener) {
        this.mTagListener = tagListener;
    }

    public void setMode(Mode mode) {
        // Setting the same mode again does nothing. A newly attached item gets the mode in
        // updatePhotoItemView instead.
        if (mMode != mode) {
            mMode = mode;
            if (mPhotoItem != null) {
                mPhotoItem.setMode(mode);
            }
        }
    }

    public Mode getMode() {
        return mMode;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any direct call throws; setup attaches the adapter through super.setAdapter.
        throw new UnsupportedOperationException(
                "Set the adapter through the setup(..) method");
    }

    // TODO: This functionality could probably be structured and refactored so that the onTagListener
    // is set elsewhere
    public void setup(int position, PhotoOneUp photoOneUp,
            PhotoPostAdapter adapter, String photoCreator,
            ImageSource.ImageProvider imageProvider) {
        mPosition = position;
        mPhotoOneUp = photoOneUp;
        mImageProvider = imageProvider;

        // Efficient code, which tries updating the existing version in place if
        // the adapter remains the same.
        if (mAdapter != adapter) {
            mAdapter = adapter;
            mAdapter.setup(this, photoOneUp, mTagListener, photoCreator);
            super.setAdapter(mAdapter);

            // Scroll state lives in the adapter, so attaching an adapter that was used before puts
            // the list back where it was.
            restoreScrollPosition();
        }

        setOnScrollListener(this);

        // The cast requires a PhotoOneUpActivity context. That activity handles clicks on the
        // empty view and the photo item.
        mClickListener = (PhotoOneUpActivity)getContext();

        // Set the click listener on the empty view.
        getEmptyView().setOnClickListener(mClickListener);

        mPhotoOwnerName = photoCreator;

        // Only update the photo item view, if it's attached to us.
        if (mPhotoItem != null) {
            updatePhotoItemView(imageProvider);
        }
    }

    private void restoreScrollPosition() {
        int scrollIndex = mAdapter.getScrollIndex();
        int scrollOffset = mAdapter.getScrollOffset();
        setSelectionFromTop(scrollIndex, scrollOffset);
    }

    /**
     * The offset is the first child's top, which is negative when that child is partly scrolled
     * off. For example, item 2 at top -40 restores as setSelectionFromTop(2, -40).
     */
    private void saveScrollPosition(int firstVisibleItem) {
        if (mAdapter != null) {
            View topChild = getChildAt(0);
            int offset = topChild == null ? 0 : topChild.getTop();
            mAdapter.setListOffset(firstVisibleItem, offset);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        if (mPhotoItem != null) {
            mPhotoItem.setImageBitmap(bitmap);
        }
    }

    public void refresh() {
        mPhotoOneUp.refresh();
        // Saved before setup. With the adapter unchanged, setup skips the restore and the list
        // keeps its position.
        saveScrollPosition(getFirstVisiblePosition());
        setup(mPosition, mPhotoOneUp, mAdapter, mPhotoOwnerName, mImageProvider);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.google.android.apps.plusone.view.PhotoPostEntryViewFactory.GetViewListener#getView(android.view.View)
     */
    @Override
    public void getView(View view) {
        // The factory calls this with the photo item view it produced, so the cast requires that
        // type.
        setPhotoItem((PhotoOneUpPhotoItem)view, mImageProvider);
    }

    private void setPhotoItem(PhotoOneUpPhotoItem photoItem,
            ImageSource.ImageProvider imageProvider) {
        mPhotoItem = photoItem;
        updatePhotoItemView(imageProvider);
    }

    /**
     * helper routine for keeping the external and internal state consistent
     */
    private void updatePhotoItemView(ImageSource.ImageProvider imageProvider) {
        // Replays photo, mode, bitmap and click listener, so a newly attached item matches this
        // view's state.
        mPhotoItem.setup(mPhotoOneUp, mTagListener, imageProvider);
        mPhotoItem.setMode(mMode);
        mPhotoItem.setImageBitmap(mBitmap);
        mPhotoItem.setOnClickListener(mClickListener);

        // This is not determined until measurement time, so we do it in the onMeasure method.
        // We absolutely have to set this, since we want it always to match our image height.
        setHeightExternally();
    }

    private void setHeightExternally() {
        if (mPhotoItem != null) {
            mPhotoItem.setMeasuredHeightExternally(getMeasuredHeight());
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.ListView#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass finds this list's height. It is imposed on the photo item, and the second
        // pass measures the children with it. For example, a 1200-pixel-tall list makes the photo
        // item exactly 1200 tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setHeightExternally();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void smoothScrollToBottom() {
        // Aim past the last item so that the list reaches the bottom.
        int maxItems = getCount();
        // Targets ten positions past the last item so the scroll ends at the bottom of the list.
        int scrollPosition = maxItems + 10;
        PostActivity.smoothScrollToPosition(this, scrollPosition);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        saveScrollPosition(firstVisibleItem);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Not used
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
