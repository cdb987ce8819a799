package com.google.android.apps.plusone.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.photos.model.PhotosFromPhoneCommandStream;
import com.google.android.apps.plusone.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List adapter that lays photos out in rows of several items, interleaved with date section
 * headers, and keeps a selection of photos capped at a limit.
 */
public class PhotosFromPhoneAdapter extends BaseAdapter
        implements ImageConsumer<Object> {

    /**
     * Dimensions below were taken from mocks drawn at 1.5 density, so dividing a mock pixel value
     * by it gives dp; for example 4 mock pixels become about 2.67 dp.
     */
    private static final float MOCKS_SCREEN_DENSITY = 1.5f;

    private static final float PHOTOS_ROW_ITEM_WIDTH_DP = 95f;
    private static final float HEADER_MARGIN_BOTTOM_DP = 6f;
    private static final float FIRST_HEADER_MARGIN_TOP_DP = 4f / MOCKS_SCREEN_DENSITY;
    private static final float PHOTOS_MARGIN_BOTTOM_DP = 12f;
    private static final float PHOTO_DROP_SHADOW_OFFSET_DP = 4f / MOCKS_SCREEN_DENSITY;

    private static final int SECTION_HEADER_VIEW_TYPE = 0;
    private static final int PHOTOS_VIEW_TYPE = 1;

    private final Activity mContext;
    private final ImageSource.ImageProvider mImageProvider;
    private final SelectionCountChangeListener mSelectionCountChangeListener;
    private final LayoutInflater mInflater;
    private PhotosFromPhoneCommandStream mStream;
    private int mCount;
    private Measurements mMeasurements;
    private View mPendingView;
    private final float mScreenDensity;
    /**
     * Date.getYear() is years since 1900, compared only against another getYear() result, so the
     * offset cancels out. It is fixed when the adapter is built, so a list left open across New
     * Year keeps the old year.
     */
    private final int mCurrentYear = new Date().getYear();
    private final int mFirstHeaderMarginTopPx;
    private final int mHeaderMarginBottomPx;
    private final int mPhotosMarginBottomPx;
    private final int mPhotoDropShadowOffsetPx;
    /**
     * Starts at 8 in the constructor. The check in CheckboxSelectionListener applies it only to
     * user taps, so setSelectedPhotos can exceed it.
     */
    private int mSelectionLimit; 

    // Maintaining a set of selected photos decouples the state from the adapter, allowing the adapter
    // to drop data.
    private Set<PhotoRef> mSelected = new HashSet<PhotoRef>();

    private final CheckboxSelectionListener mCheckboxSelectionListener =
            new CheckboxSelectionListener();

    public PhotosFromPhoneAdapter(Activity context, ImageSource.ImageProvider imageProvider,
            SelectionCountChangeListener selectionCountChangeListener) {
        mContext = context;
        mImageProvider = imageProvider;
        mSelectionCountChangeListener = selectionCountChangeListener;
        mInflater = LayoutInflater.from(context);
        mScreenDensity = mContext.getResources().getDisplayMetrics().density;
        mFirstHeaderMarginTopPx = (int) (mScreenDensity * FIRST_HEADER_MARGIN_TOP_DP);
        mHeaderMarginBottomPx = (int) (mScreenDensity * HEADER_MARGIN_BOTTOM_DP);
        mPhotosMarginBottomPx = (int) (mScreenDensity * PHOTOS_MARGIN_BOTTOM_DP);
        mPhotoDropShadowOffsetPx = (int) (mScreenDensity * PHOTO_DROP_SHADOW_OFFSET_DP);
        mSelectionLimit = 8;
    }

    /**
     * Both must be set before the list asks for a count or views, since getCount and getView
     * dereference them without null checks.
     */
    public void setStreamAndMeasurements(PhotosFromPhoneCommandStream stream, 
            Measurements measurements) {
        mStream = stream;
        mMeasurements = measurements;
        notifyDataSetChanged();
    }

    /**
     * One extra slot is reported while the stream has more data; that last position shows the
     * pending view and triggers the next read.
     */
    @Override
    public int getCount() {
        return mCount;
    }

    /**
     * The count is taken here, on the UI thread: a read task grows the stream in the background,
     * and the list may see a new count only together with this notification.
     */
    @Override
    public void notifyDataSetChanged() {
        int size = mStream.getCachedSize();
        if (mStream.hasMoreData()) {
            size++;
        }
        mCount = size;
        super.notifyDataSetChanged();
    }
    
    public int getSelectedCount() {
        return mSelected.size();
    }

    public void clearSelection() {
        mSelected.clear();
    }

    /**
     * Adds to the existing selection rather than replacing it, and does not check the selection
     * limit or notify the count listener.
     */
    public void setSelectedPhotos(ArrayList<PhotoRef> selected) {
        mSelected.addAll(selected);
    }
    
    public int getSelectionLimit() {
        return mSelectionLimit;
    }
    
    public void setSelectionLimit(int limit) {
        mSelectionLimit = limit;
    }

    public PhotosFromPhoneCommand getItem(int position) {
        return mStream.getCached(position);
    }

    public long getItemId(int position) {
        PhotosFromPhoneCommand command = getItem(position);
        // Ids come from the command's hash code, so they are only as stable as
        // PhotosFromPhoneCommand.hashCode. Math.abs of Integer.MIN_VALUE stays negative. The
        // pending slot, where getCached may return null, maps to 0.
        return command == null ? 0 : Math.abs(command.hashCode());
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows themselves are not clickable; taps are handled by the item, checkbox and image
        // listeners inside each row.
        return false;
    }

    @Override
    public int getViewTypeCount() {
        // Three types are declared although only two are used, and -1 is returned for the pending
        // slot. ListView treats a negative type as one it does not recycle.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mStream.getCachedSize()) {
            return -1;
        }
        PhotosFromPhoneCommand command = getItem(position);
        return command instanceof PhotosFromPhoneSectionHeaderCommand
                ? SECTION_HEADER_VIEW_TYPE : PHOTOS_VIEW_TYPE;
    }

    /**
     * Return the correct view for each position in the list.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Only one read runs at a time. mPendingView is non-null while a task is in flight, so
        // rebinding the pending slot reuses the view instead of starting another read.
        // onPostExecute clears it.
        if (position >= mStream.getCachedSize()) {
            // User hit the bottom of the list, read more and show a pending
            // view for now. 
            if (mPendingView == null) {
            	mPendingView = getPendingView(position, convertView, parent); 
                new ReadPhotosFromPhoneCommandsTask(position).execute();
            }
            view = mPendingView;
        } else {
            PhotosFromPhoneCommand command = getItem(position);
            if (command instanceof PhotosFromPhoneSectionHeaderCommand) {
                view = getSectionHeaderView(position, convertView, parent,
                        (PhotosFromPhoneSectionHeaderCommand) command);
            } else {
                view = getPhotosRowView(position, convertView, parent,
                        (PhotosFromPhonePhotosCommand) command);
            }
        }
        return view;
    }
    
    private View getPendingView(int position, View convertView, ViewGroup parent) {
    	// This method can be modified to return a view depending on the 'position', if, for
    	// instance, more than one type of pending view is allowed.
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.loading_message, null);
        }
        return view;
    }

    private View getSectionHeaderView(int position, View convertView, ViewGroup parent,
            PhotosFromPhoneSectionHeaderCommand command) {
        LinearLayout view = (LinearLayout) convertView;
        HeaderRowHolder headerRowHolder;
        // A recycled view may come from a different row type, so the holder tag, not the view
        // class, decides whether it can be reused.
        if (view == null || !(view.getTag() instanceof HeaderRowHolder)) {
            view = (LinearLayout) mInflater.inflate(R.layout.photos_from_phone_section_header,
                    parent, false);

            // Fix the margins of the inflated view so that the text view is aligned
            // to the first photo in a row.
            TextView headerTextView = (TextView) findViewOrThrow(
                    view, R.id.photos_from_phone_section_header_text);
            ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(
                    headerTextView.getLayoutParams());
            // The left margin lines the header text up with the first photo, which sits after one
            // item spacing plus the drop shadow offset. The extra top margin is applied only to the
            // header at position 0; a recycled header has its top margin reset when it is
            // rebound.
            margins.setMargins(
                    mMeasurements.mItemSpacing + mPhotoDropShadowOffsetPx,
                    position == 0 ? mFirstHeaderMarginTopPx : 0, 0,
                    mHeaderMarginBottomPx);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margins);
            headerTextView.setLayoutParams(layoutParams);

            // Cache the header text view.
            headerRowHolder = new HeaderRowHolder(headerTextView);
            view.setTag(headerRowHolder);
        } else {
            headerRowHolder = (HeaderRowHolder) view.getTag();
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)
                    headerRowHolder.getHeaderTextView().getLayoutParams();
            margins.topMargin = position == 0 ? mFirstHeaderMarginTopPx : 0;
            headerRowHolder.getHeaderTextView().setLayoutParams(margins);
        }

        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
                | DateUtils.FORMAT_ABBREV_MONTH;
        // The year is shown only for dates outside the current year.
        if (new Date(command.getDateTakenUtcMsec()).getYear() != mCurrentYear) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        }
        String dateTaken = DateUtils.formatDateTime(mContext, command.getDateTakenUtcMsec(), flags);
        headerRowHolder.getHeaderTextView().setText(dateTaken);

        return view;
    }

    private View getPhotosRowView(int position, View convertView,
            ViewGroup parent, PhotosFromPhonePhotosCommand command) {
        LinearLayout view = (LinearLayout) convertView;
        PhotosRowHolder photosRow;
        if (view == null || !(view.getTag() instanceof PhotosRowHolder)) {
            view = (LinearLayout) mInflater.inflate(R.layout.photos_from_phone_photos_row, parent, false);
            view.setVisibility(View.VISIBLE);

            photosRow = new PhotosRowHolder();
            view.setTag(photosRow);
        } else {
            photosRow = (PhotosRowHolder) view.getTag();
        }
        
        // A row is grown, never shrunk, so it always holds at least mItemsPerRow items. Items
        // beyond that stay attached and are unbound and hidden below.
        while (photosRow.getItemAmount() < mMeasurements.mItemsPerRow) {
            // Inflate a view, and add it to the row.
            RelativeLayout item = (RelativeLayout) mInflater.inflate(R.layout.photos_from_phone_item, view, false);
            CheckBox checkBox = (CheckBox) findViewOrThrow(item, R.id.checkbox);
            ImageView imageView = (ImageView) findViewOrThrow(item, R.id.image);
            view.addView(item);

            // Cache the view so that it's easily and efficiently found by this
            // adapter.
            ItemHolder itemHolder = new ItemHolder(item, checkBox, imageView);
            photosRow.addItem(itemHolder);
            item.setTag(itemHolder);
            checkBox.setTag(itemHolder);
            imageView.setTag(itemHolder);

            // Update the margins.
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
            margins.setMargins(mMeasurements.mItemSpacing, 0, 0, mPhotosMarginBottomPx);

            // Set listeners.
            item.setOnClickListener(mItemViewClickListener);
            checkBox.setOnCheckedChangeListener(mCheckboxSelectionListener);
            imageView.setOnClickListener(mImageClickListener);
        }
        
        // The adapter has enough views for all positions in this row. Fill it in
        // with the correct photos.
        mCheckboxSelectionListener.setHumanInput(false);
        for (int i = 0; i < photosRow.getItemAmount(); i++) {
            ItemHolder itemHolder = photosRow.get(i);
            if (i < mMeasurements.mItemsPerRow && i < command.getPhotoCount()) {
                // A photo exists for this position.
                Picasa.Size size = Picasa.Size.snap(itemHolder.getImageView().getLayoutParams().width);
                mImageProvider.bindImage(itemHolder.getImageView(),
                        command.getPhoto(i).getPhotoRef(), size, this);
                
                // Set the photo info, and get current selection status from our select set.
                itemHolder.setPhotoInfo(command.getPhoto(i));
                itemHolder.setSourcePosition(command.getSourcePosition(i));
                boolean checked = mSelected.contains(command.getPhoto(i).getPhotoRef());
                itemHolder.getCheckBox().setChecked(checked);

                itemHolder.getView().setVisibility(View.VISIBLE);
            } else {
                // This is a hole at the end of a row. Unbind the image.
                mImageProvider.unbindImage(itemHolder.getImageView());
                itemHolder.setPhotoInfo(null);
                itemHolder.setSourcePosition(null);
                // INVISIBLE rather than GONE keeps the gap, so the remaining items stay aligned
                // with the columns of full rows.
                // Items beyond mItemsPerRow are GONE so they take no room in the row.
                itemHolder.getView().setVisibility(
                        i < mMeasurements.mItemsPerRow ? View.INVISIBLE : View.GONE);
            }
        }
        mCheckboxSelectionListener.setHumanInput(true);

        return view;
    }

    /**
     * Finds and returns an view by its id, or throws an exception.
     */
    private View findViewOrThrow(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("can't find view id=" + id);
        }
        return view;
    }
    
    public ArrayList<PhotoRef> getSelectedPhotos() {
        return new ArrayList<PhotoRef>(mSelected);
    }

    @Override
    public void onImageLoading(Object endpoint, ImageRef imageRef, Picasa.Size size) {
        ImageView imageView = (ImageView) endpoint;
        imageView.setImageBitmap(null);
    }

    @Override
    public void onImageLoaded(Object endpoint, Bitmap bitmap, ImageRef imageRef,
            Picasa.Size size) {
        ImageView imageView = (ImageView) endpoint;
        // Fade in only when the bitmap arrives; the loading and error callbacks just clear the
        // image.
        imageView.setAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
        imageView.setImageBitmap(bitmap);
    }
    
    @Override
    public void onImageError(Object endpoint, ImageRef imageRef, Picasa.Size size) {
        ImageView imageView = (ImageView) endpoint;
        imageView.setImageBitmap(null);
    }

    /**
     * Reads more {@code PhotosFromPhonePhotosCommand} and {@code
     * PhotosFromPhoneSectionHeaderCommand} commands from the stream, then
     * refreshes the list.
     */
    private class ReadPhotosFromPhoneCommandsTask extends
            AsyncTask<Void, Void, Void> {
        private final int mTargetPosition;

        public ReadPhotosFromPhoneCommandsTask(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        /**
         * Runs off the UI thread. mStream.read must be safe to call while the UI reads cached
         * entries.
         */
        @Override protected Void doInBackground(Void... params) {
            mStream.read(mTargetPosition);
            return null;
        }

        @Override protected void onPostExecute(Void result) {
        	mPendingView = null;
            notifyDataSetChanged();
        }
    }
    
    private class ItemHolder {
        private final View mView;
        private final CheckBox mCheckBox;
        private final ImageView mImageView;
        // Used by the checkbox listener when a check/uncheck event is triggered.
        private PhotoInfo mPhoto;
        // Source position of the photo; needed for when we zoom into the photo in the light box.
        private Integer mSourcePosition;
        
        public ItemHolder(View view, CheckBox checkBox, ImageView imageView) {
            mView = view;
            mCheckBox = checkBox;
            mImageView = imageView;
        }
        
        public View getView() {
            return mView;
        }
        
        public CheckBox getCheckBox() {
            return mCheckBox;
        }
        
        public ImageView getImageView() {
            return mImageView;
        }
        
        public PhotoInfo getPhotoInfo() {
            return mPhoto;
        }
        
        public void setPhotoInfo(PhotoInfo photo) {
            mPhoto = photo;
        }
        
        public Integer getSourcePosition() {
            return mSourcePosition;
        }
        
        public void setSourcePosition(Integer position) {
            mSourcePosition = position;
        }
    }
    
    /**
     * Each row has multiple items. Lists the item identifiers in a single row.
     */
    private class PhotosRowHolder {
        private final List<ItemHolder> mItems = new ArrayList<ItemHolder>();
        
        public int getItemAmount() {
            return mItems.size();
        }
        
        public void addItem(ItemHolder holder) {
            mItems.add(holder);
        }
        
        public ItemHolder get(int i) {
            return mItems.get(i);
        }
    }

    /**
     * Each header has a text view.
     */
    private class HeaderRowHolder {
        public final TextView mTextView;

        public HeaderRowHolder(TextView textView) {
            mTextView = textView;
        }

        public TextView getHeaderTextView() {
            return mTextView;
        }
    }
    
    private class CheckboxSelectionListener implements CompoundButton.OnCheckedChangeListener {
		// True when the user interactively changes the state of a checkbox; false when this
		// adapter changes it during the setting up of a row.
    	private boolean mIsHumanInput;
    	
		public void setHumanInput(boolean isHumanInput) {
			mIsHumanInput = isHumanInput;
		}
		
		public boolean isHumanInput() {
			return mIsHumanInput;
		}

		@Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			ItemHolder holder = (ItemHolder) buttonView.getTag();
			if (isChecked) {
				// Over the limit, the checkbox is flipped back. That flip re-enters this listener
				// with isChecked false and removes a ref that was never added, which leaves the
				// set unchanged.
				if (isHumanInput() && mSelected.size() >= mSelectionLimit) {
					// Prevent the user from going over the limit.
					holder.getCheckBox().toggle();
					String message = mContext.getString(R.string.photos_from_phone_max_photos_exceeded, mSelectionLimit);
					Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
					return;
				} else {
					// Relies on the holder having photo info. Hole items have null info, but they
					// are invisible and not tapped.
					mSelected.add(holder.getPhotoInfo().getPhotoRef());
				}
			} else {
				mSelected.remove(holder.getPhotoInfo().getPhotoRef());
			}
			if (mSelectionCountChangeListener != null) {
				mSelectionCountChangeListener.onSelectionCountChange(mSelected.size());
			}
        }
    }
    
    private final View.OnClickListener mItemViewClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemHolder itemHolder = (ItemHolder) view.getTag();
                    // The checkbox listener will take care of the rest.
                    itemHolder.getCheckBox().toggle();
                }
            };
    
    private final View.OnClickListener mImageClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            ItemHolder itemHolder = (ItemHolder) view.getTag();
            // Debugging information.
            Log.dfmt("onClick: pos=%d ref=%s", itemHolder.getSourcePosition(),
                    itemHolder.getPhotoInfo().getPhotoRef());
            Intent intent = new Intent(mContext, LightboxActivity.class);
            intent.putExtra("com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM",
                    PhotosAlbumLoader.STREAM_NAME_CAMERA_SYNC_CREATED);
            intent.putExtra("com.google.plusone.intent.extra.POSITION", itemHolder.getSourcePosition());
            intent = Accounts.addSelectedAccountToIntent(mContext, intent);
            mContext.startActivity(intent);
        }
	};

    /**
     * Provides access to measurements that are based on the parent view width.
     */
    public static class Measurements {
        public final int mParentWidth;
        public final int mItemSpacing;
        public final int mItemsPerRow;

        private Measurements(int parentWidth, int itemSpacing, int itemsPerRow) {
            mParentWidth = parentWidth;
            mItemSpacing = itemSpacing;
            mItemsPerRow = itemsPerRow;
        }

        /**
         * Creates a set of measurements that are relative to the parent view.
         * 
         * @param parentWidth The width of the parent view.
         * @param density The parent view's display density.
         */
        public static Measurements create(int parentWidth, float density) {
            // Guards the division below. A width narrower than one item still gives zero items per
            // row.
            if (parentWidth == 0) {
                throw new IllegalArgumentException("parentWidth cannot be zero");
            }

            // Calculate the number of times to permit an item of a fixed width
            // to fill the screen.
            int itemWidthPx = (int) (PHOTOS_ROW_ITEM_WIDTH_DP * density);
            int itemSpacingPx = itemWidthPx / 20;
            int itemsPerRow = (parentWidth - itemSpacingPx) /
                    (itemSpacingPx + itemWidthPx);

            // Calculate the inter-item spacing. The width left over by N items
            // is spread evenly over N + 1 gaps: before, between and after the
            // items.
            int sidePaddingPx = (parentWidth - itemsPerRow * itemWidthPx) 
                    / (itemsPerRow + 1);

            return new Measurements(parentWidth, sidePaddingPx, itemsPerRow);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Measurements)) {
                return false;
            }
            Measurements m = (Measurements) o;
            return mParentWidth == m.mParentWidth
                    && mItemSpacing == m.mItemSpacing
                    && mItemsPerRow == m.mItemsPerRow;
        }

        @Override
        public int hashCode() {
            // XOR-combined, so swapping equal values between fields collides; this affects only
            // hashing, not equality.
            return Integer.valueOf(mParentWidth).hashCode()
                    ^ Integer.valueOf(mItemSpacing).hashCode()
                    ^ Integer.valueOf(mItemsPerRow).hashCode();
        }
    }
    
    /**
     * Adapter listener for the selection count change event: when the user has selected
     * or deselected one of the photos.
     */
    public interface SelectionCountChangeListener {
        public void onSelectionCountChange(int newCount);
    }
}
