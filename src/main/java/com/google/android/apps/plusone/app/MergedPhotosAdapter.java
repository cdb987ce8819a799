/*
 * Gallery adapter over a MergedPhotosStream that is read on demand. Positions below the stream's
 * cached size show photo views; GalleryAdapterViewCache binds their images, and the image provider
 * loads them and reports back through onImageLoading, onImageLoaded and onImageError, which switch
 * each view between image, spinner and error. While the stream has more data, one extra trailing
 * position shows a shared loading view and starts a background read. When the read finishes, the
 * pending view is cleared and observers are notified, so the new items appear. The context must be
 * a LightboxActivity, because getNormalView casts it to get the zoom listener.
 */
package com.google.android.apps.plusone.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.photos.model.MergedPhotosStream;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.view.GalleryAdapterViewCache;
import com.google.android.apps.plusone.view.ImageAdapter;
import com.google.android.apps.plusone.widgets.ZoomableImageView;

public class MergedPhotosAdapter extends BaseAdapter implements
        ImageAdapter, ImageConsumer<Object>, GalleryAdapterViewCache.Client {

    /**
     * Type for photo rows; the trailing loading row reports IGNORE_ITEM_VIEW_TYPE, so it is never
     * recycled into a photo position.
     */
    private static final int VIEW_TYPE_NORMAL = 0;

    /**
     * Non-null while a background read is running; getView reuses it, so only one read starts at a
     * time.
     */
    private View mPendingView;

    private final Context mContext;
    private final MergedPhotosStream mStream;
    private final ImageSource.ImageProvider mImageProvider;
    private final Picasa.Size mPhotoSize;
    private final GalleryAdapterViewCache mViewCache;
    private final LayoutInflater mInflater;

    public MergedPhotosAdapter(Context context, MergedPhotosStream stream,
                               ImageSource.ImageProvider imageProvider, Picasa.Size photoSize) {
        mContext = context;
        mStream = stream;
        mImageProvider = imageProvider;
        mPhotoSize = photoSize;
        mViewCache = new GalleryAdapterViewCache(this);
        mInflater = LayoutInflater.from(context);
    }

    public GalleryAdapterViewCache getViewCache() {
        return mViewCache;
    }

    /**
     * Counts the cached items plus one loading row while more data exists; for example, 20 cached
     * items with more to come give 21, and index 20 is the loading row.
     */
    public int getCount() {
        int count = mStream.getCachedSize();
        if (mStream.hasMoreData()) {
            count++;
        }
        Log.d("MergedPhotosAdapter.getCount: count=" + count);
        return count;
    }

    public PhotoInfo getItem(int position) {
        Log.d("MergedPhotosAdapter.getItem: pos=" + position);
        return mStream.getCached(position);
    }

    /**
     * A null item gets Long.MIN_VALUE; otherwise the id is the absolute value of the item's hash
     * code, so it follows the item rather than its position.
     */
    public long getItemId(int position) {
        return getItem(position) == null
                ? Long.MIN_VALUE
                : Math.abs(getItem(position).hashCode());
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Only photo rows are enabled; the loading row cannot be selected.
     */
    public boolean isEnabled(int position) {
        return position < mStream.getCachedSize();
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    public int getViewTypeCount() {
        return 2;
    }

    public int getItemViewType(int position) {
        return position < mStream.getCachedSize() ? VIEW_TYPE_NORMAL : Adapter.IGNORE_ITEM_VIEW_TYPE;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (position < mStream.getCachedSize()) {
            view = getNormalView(position, convertView, parent);
        } else {
            // The first request for the loading row inflates it and starts a read for that
            // position; later requests during the read return the same view.
            if (mPendingView == null) {
                mPendingView = getPendingView(position, convertView, parent);
                new ReadMergedPhotosTask(position).execute();
            }
            view = mPendingView;
        }
        return view;
    }

    private View getNormalView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Only new views get the zoom listener; recycled views keep the one they already have.
        if (view == null) {
            view = mInflater.inflate(R.layout.gallery_item, parent, false);
            ZoomableImageView zoomableView =
                    (ZoomableImageView) view.findViewById(R.id.gallery_image);
            ZoomableImageView.Listener listener =
                    ((LightboxActivity) mContext).getZoomableListener();
            if (listener != null) {
                zoomableView.setListener(listener);
            }
        }
        PhotoInfo item = getItem(position);
        // A null item unbinds the view so a recycled view does not keep its old photo; otherwise
        // the cache binds only if the position is visible.
        if (item == null) {
            unbindImage(view);
        } else {
            mViewCache.bindIfVisible(position, view, item.getPhotoRef());
        }
        Log.dfmt("MergedPhotosAdapter.getNormalView: pos=%d; photo=%s", position,
                item == null ? null : item.getPhotoRef());
        return view;
    }

    private View getPendingView(int position, View convertView, ViewGroup parent) {
        Log.d("MergedPhotosAdapter.getPendingView: pos=" + position);
        View view = convertView;
        if (view == null) {
            // Inflated with no parent, so layout parameters from the layout's root are not
            // applied.
            view = mInflater.inflate(R.layout.loading_message_inverse, null);
        }
        return view;
    }

    public void preloadAdjacent(int currentPosition) {
        int nElements = getCount();
        int preloadRadius = 2;

        // Window is clamped to the list. With radius 2 and position 5 of 10 items, start is 3 and
        // end is 7. The loop includes end, so positions 3 to 7 are preloaded.
        int start = currentPosition - preloadRadius;
        if (start < 0) start = 0;

        int end = currentPosition + preloadRadius;
        if (end > nElements - 1) end = nElements - 1;

        for (int pos = start; pos <= end; pos++) {
            PhotoInfo photoInfo = getItem(pos);
            // Entries with no photo are skipped.
            if (photoInfo != null) {
                mImageProvider.preloadImage(photoInfo.getPhotoRef(), mPhotoSize);
            }
        }
    }

    /**
     * The view cache calls this to bind; passing this adapter as the consumer sends load callbacks
     * here with the view as the endpoint.
     */
    public void bindImage(View view, PhotoRef photoRef) {
        mImageProvider.bindImage(view, photoRef, mPhotoSize, this);
    }

    public void unbindImage(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
        // The bitmap is cleared before unbinding, so the view does not keep showing the previous
        // photo.
        imageView.setImageBitmap(null);
        mImageProvider.unbindImage(view);
    }

    public void preloadImage(int position) {
        // Positions outside the cached range, including the loading row, are ignored.
        if (position >= 0 && position < mStream.getCachedSize()) {
            PhotoInfo photoInfo = getItem(position);
            if (photoInfo != null) {
                mImageProvider.preloadImage(photoInfo.getPhotoRef(), mPhotoSize);
            }
        }
    }

    /**
     * Endpoint is the item view given to bindImage; only the spinner stays visible while loading.
     */
    public void onImageLoading(Object endpoint, ImageRef photoRef, Picasa.Size photoSize) {
        View view = (View) endpoint;
        ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
        imageView.setVisibility(View.GONE);
        imageView.setImageBitmap(null);
        view.findViewById(R.id.gallery_loading).setVisibility(View.VISIBLE);
        View errorView = view.findViewById(R.id.gallery_error);
        errorView.setVisibility(View.GONE);
    }

    public void onImageLoaded(Object endpoint, Bitmap bitmap, ImageRef photoRef,
                              Picasa.Size photoSize) {
        View view = (View) endpoint;
        ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
        view.findViewById(R.id.gallery_loading).setVisibility(View.GONE);
        View errorView = view.findViewById(R.id.gallery_error);
        errorView.setVisibility(View.GONE);
    }

    /**
     * On error only the error view shows; the image is hidden and its bitmap cleared.
     */
    public void onImageError(Object endpoint, ImageRef photoRef, Picasa.Size photoSize) {
        View view = (View) endpoint;
        ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
        imageView.setVisibility(View.GONE);
        imageView.setImageBitmap(null);
        view.findViewById(R.id.gallery_loading).setVisibility(View.GONE);
        View errorView = view.findViewById(R.id.gallery_error);
        errorView.setVisibility(View.VISIBLE);
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void reload() {
    }

    /**
     * Reads the stream up to the target position off the main thread.
     */
    private class ReadMergedPhotosTask extends AsyncTask<Void, Void, Void> {

        private final int mTargetPosition;

        public ReadMergedPhotosTask(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        @Override
        protected Void doInBackground(Void... params) {
            mStream.read(mTargetPosition);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread; clearing the pending view lets a later getView start
            // another read if the stream still has more, and the notification makes the list query
            // the count and views again.
            mPendingView = null;
            notifyDataSetChanged();
        }
    }
}
