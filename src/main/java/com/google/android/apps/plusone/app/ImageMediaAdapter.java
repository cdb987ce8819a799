/*
 * Turns the image media of one stream activity into a list of PhotoRef items for a photo gallery,
 * and shows each item's image, loading state or error state. The hosting Activity's intent
 * supplies the activity ID; each model change rebuilds the list from the activity's expanded
 * media, or its collapsed media if there is no expanded data. getView inflates or reuses gallery
 * item views and passes them to a GalleryAdapterViewCache built with this adapter as its client.
 * bindImage, unbindImage and preloadImage forward to the image provider at mMaxSize, and the
 * provider reports back through the three ImageConsumer callbacks.
 */
package com.google.android.apps.plusone.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.view.BaseModelAdapter;
import com.google.android.apps.plusone.view.GalleryAdapterViewCache;
import com.google.android.apps.plusone.view.ImageAdapter;
import com.google.android.apps.plusone.widgets.ZoomableImageView;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ImageMediaAdapter turns the image media of a {@link Data.PerfectStreamActivity}
 * into {@link PhotoRef} objects and displays them using an
 * {@link ImageSource.ImageProvider}.
 */
public class ImageMediaAdapter extends BaseModelAdapter implements ImageAdapter,
        ImageConsumer<Object>, GalleryAdapterViewCache.Client {

    private final ImageSource.ImageProvider mImageProvider;
    private final LayoutInflater mInflater;
    private Activity mContext;
    private final String mActivityId;
    /**
     * Starts empty, so getCount is 0 and no view is requested until onModelChanged first finds
     * images.
     */
    private List<PhotoRef> mImages = Collections.emptyList();
    public static final Picasa.Size THUMBNAIL_SIZE = Picasa.Size._288;
    /**
     * Passed to the provider on both bind and preload, so preloaded and displayed images are
     * requested at the same size.
     */
    private final Picasa.Size mMaxSize;
    private final GalleryAdapterViewCache mViewCache;

    public ImageMediaAdapter(Activity context, ImageSource.ImageProvider imageSource, Picasa.Size maxSize) {
        super(context);

        mContext = context;
        mImageProvider = imageSource;
        mInflater = LayoutInflater.from(context);
        mMaxSize = maxSize;

        // The constructor throws IllegalArgumentException when this extra is missing, because
        // onModelChanged can only find the activity by this ID.
        mActivityId = context.getIntent().getStringExtra("com.google.plusone.intent.extra.ACTIVITY_ID");
        if (mActivityId == null) {
            throw new IllegalArgumentException("com.google.plusone.intent.extra.ACTIVITY_ID is"
                    + " not set");
        }

        // The cache is created with this adapter as its client.
        mViewCache = new GalleryAdapterViewCache(this);
    }

    public GalleryAdapterViewCache getViewCache() {
        return mViewCache;
    }

    // Extracts mImages from the model. Returns true if any images were found.
    @Override
    protected boolean onModelChanged(Model model) {
        // The list is cleared first, so an activity that is missing or has no media leaves zero
        // items and a false result.
        mImages = Collections.emptyList();

        Data.PerfectStreamActivity activity = model.getActivity(mActivityId);
        if (activity != null) {
            // Expanded data wins over collapsed data; with neither, the loop sees an empty list.
            List<Data.Media> m = Collections.emptyList();
            if (activity.hasExpandedData()) {
                m = activity.getExpandedData().getMediaList();
            } else if (activity.hasCollapsedData()) {
                m = activity.getCollapsedData().getMediaList();
            }
            // The capacity covers every media entry even though only images are kept: for three
            // entries, one IMAGE and two of other types, it ends with one PhotoRef.
            mImages = new ArrayList<PhotoRef>(m.size());
            for (Data.Media o : m) {
                // Media without a type, and every type other than IMAGE, are dropped.
                if (o.hasType()) {
                    switch (o.getType()) {
                        case IMAGE:
                            mImages.add(PhotoRef.createForMedia(o));
                            break;
                    }
                }
            }
        }

        return !mImages.isEmpty();
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public PhotoRef getItem(int position) {
        // Positions outside 0..getCount()-1 make List.get throw IndexOutOfBoundsException;
        // preloadImage checks bounds before calling this.
        return mImages.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // The ID is just the position, so IDs are not stable when a model change reorders or drops
        // images.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // The zoom listener is set only on newly inflated views; a recycled convertView
            // already carries the one set when it was inflated.
            view = mInflater.inflate(R.layout.gallery_item, parent, false);

            ZoomableImageView image = (ZoomableImageView) view.findViewById(R.id.gallery_image);
            // Only a LightboxActivity host supplies a listener, and its getZoomableListener
            // returns null while its gallery is removed.
            if (mContext instanceof LightboxActivity) {
                ZoomableImageView.Listener listener = ((LightboxActivity)mContext).getZoomableListener();
                if (listener != null) {
                    image.setListener(listener);
                }
            }
        }

        PhotoRef photo = getItem(position);
        // The view is returned whether or not the cache binds it now.
        mViewCache.bindIfVisible(position, view, photo);
        return view;
    }

    @Override
    public void bindImage(View gridItem, PhotoRef image) {
        mImageProvider.bindImage(gridItem, image, mMaxSize, this);
    }

    @Override
    public void unbindImage(View gridItem) {
        ((ImageView) gridItem.findViewById(R.id.gallery_image)).setImageBitmap(null);
        // The bitmap is cleared before the provider releases the view, so a recycled item does not
        // keep showing its old image.
        mImageProvider.unbindImage(gridItem);
    }

    @Override
    public void preloadImage(int position) {
        // Out-of-range positions are ignored, so callers may pass neighbours without checking:
        // with 5 images, position 5 or -1 does nothing.
        if (position >= 0 && position < mImages.size()) {
            PhotoRef photo = getItem(position);
            if (photo != null) {
                mImageProvider.preloadImage(photo, mMaxSize);
            }
        }
    }

    @Override
    public void preloadAdjacent(int position) {
    }

    // ImageConsumer<Object> implementation.

    @Override
    public void onImageLoading(Object endpoint, ImageRef image, Picasa.Size size) {
        // The endpoint is the gallery item view that bindImage passed to the provider.
        View item = (View)endpoint;

        View imageView = item.findViewById(R.id.gallery_image);
        View loadingView = item.findViewById(R.id.gallery_loading);
        View errorView = item.findViewById(R.id.gallery_error);

        ((ImageView)imageView).setImageBitmap(null);
        // While loading, only the loading view is visible.
        imageView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageLoaded(Object endpoint, Bitmap result,
            ImageRef image, Picasa.Size size) {
        View item = (View)endpoint;

        View imageView = item.findViewById(R.id.gallery_image);
        View loadingView = item.findViewById(R.id.gallery_loading);
        View errorView = item.findViewById(R.id.gallery_error);

        ((ImageView)imageView).setImageBitmap(result);
        // On success the image view replaces the loading view, and CENTER_INSIDE scales the bitmap
        // to fit without cropping.
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        ((ImageView)imageView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void onImageError(Object endpoint, ImageRef image, Picasa.Size size) {
        View item = (View)endpoint;

        View imageView = item.findViewById(R.id.gallery_image);
        View loadingView = item.findViewById(R.id.gallery_loading);
        View errorView = item.findViewById(R.id.gallery_error);

        ((ImageView)imageView).setImageBitmap(null);
        // On error, only the error view is visible and the old bitmap is dropped.
        imageView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }
}
