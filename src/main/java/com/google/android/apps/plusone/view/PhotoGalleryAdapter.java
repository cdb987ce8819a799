/*
 * Turns one album's photos into full-size gallery pages. The list itself comes from a
 * PhotosAlbumLoader, built from the hosting activity's intent, the model loader and the user's id.
 * getView hands each page's view and photo reference to a GalleryAdapterViewCache, which calls
 * back into bindImage and unbindImage. The image provider then loads bitmaps at one fixed size and
 * reports through the three ImageConsumer callbacks, which switch each page between its image,
 * loading and error views. preloadImage and preloadAdjacent ask the same provider to fetch photos
 * for pages near the current one.
 */
package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa.Size;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.LightboxActivity;
import com.google.android.apps.plusone.app.PhotosAlbumLoader;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.widgets.ZoomableImageView;

/**
 * Displays the photos of an album in a gallery.
 */
public class PhotoGalleryAdapter extends BaseModelAdapter implements ImageAdapter, ImageConsumer<Object>,
    GalleryAdapterViewCache.Client {

  private final LayoutInflater mInflater;
  private final ImageSource.ImageProvider mImageProvider;
  private final PhotosAlbumLoader mPhotosAlbumLoader;
  /**
   * One size is used for every bind and preload, so preloads request exactly what bindImage later
   * asks for.
   */
  private final Size mPhotoSize;
  private final GalleryAdapterViewCache mViewCache;
  private Activity mContext;
  
  public PhotoGalleryAdapter(Activity context, ImageSource.ImageProvider imageProvider,
      Size photoSize) {
    super(context);
    mContext = context;

    PlusOneApplication app = PlusOneApplication.get(context);
    mImageProvider = imageProvider;
    mPhotoSize = photoSize;

    mInflater = LayoutInflater.from(context);

    Intent intent = context.getIntent();
    mPhotosAlbumLoader = new PhotosAlbumLoader(intent, mModelLoader, app.getUserGaiaId());
    
    // The base adapter's loadable is replaced only when the album loader reports it should change;
    // otherwise the inherited one stays.
    if (mPhotosAlbumLoader.shouldChangeLoadable()) {
      changeLoadable(mPhotosAlbumLoader.getLoadable());
    }
    
    // The cache gets this adapter as its Client, so its bind and unbind decisions come back
    // through bindImage and unbindImage.
    mViewCache = new GalleryAdapterViewCache(this);
  }

  public GalleryAdapterViewCache getViewCache() {
    return mViewCache;
  }

  @Override
  protected boolean onModelChanged(Model model) {
    // Model updates go to the album loader, and its result is returned to the base adapter
    // unchanged.
    return mPhotosAlbumLoader.onModelChanged(model);
  }

  @Override
  public int getCount() {
    return mPhotosAlbumLoader.getCount();
  }

  @Override
  public PhotoInfo getItem(int position) {
    return mPhotosAlbumLoader.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are the photo's hash made non-negative. Positions outside 0..getCount()-1 return
    // Long.MIN_VALUE without calling getItem.
    return position >= 0 && position < getCount() ?
           Math.abs(getItem(position).hashCode()) :
           Long.MIN_VALUE;
           
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view;
    if (convertView != null) {
      view = convertView;
    } else {
      view = mInflater.inflate(R.layout.gallery_item, parent, false);
      ZoomableImageView imageView = (ZoomableImageView) view.findViewById(R.id.gallery_image);
      // The zoom listener is attached only when a view is first inflated, so a recycled page keeps
      // the listener it was created with. Hosts other than LightboxActivity get none.
      if (mContext instanceof LightboxActivity) {
        ZoomableImageView.Listener listener = ((LightboxActivity) mContext).getZoomableListener();
        if (listener != null) {
          imageView.setListener(listener);
        }
      }
    }

    PhotoInfo photo = getItem(position);
    if (photo != null) {
      // Binding is delegated to the view cache along with the position. A missing photo instead
      // clears the image and releases the provider's binding.
      mViewCache.bindIfVisible(position, view, photo.getPhotoRef());
    } else {
      unbindImage(view);
    }

    return view;
  }

  @Override
  public void bindImage(View endpoint, PhotoRef photoRef) {
    mImageProvider.bindImage(endpoint, photoRef, mPhotoSize, this);
  }

  @Override
  public void unbindImage(View endpoint) {
    ((ImageView) endpoint.findViewById(R.id.gallery_image)).setImageBitmap(null);
    mImageProvider.unbindImage(endpoint);
  }

  @Override
  public void preloadImage(int position) {
    // Out-of-range positions are ignored rather than passed to the loader.
    if (position >= 0 && position < mPhotosAlbumLoader.getCount()) {
      PhotoInfo photo = getItem(position);
      if (photo != null) {
        mImageProvider.preloadImage(photo.getPhotoRef(), mPhotoSize);
      }
    }
  }

  // Image load callbacks:

  @Override
  public void onImageLoading(Object endpoint, ImageRef photoRef, Size size) {
    View view = (View) endpoint;
    ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
    
    // Each callback leaves exactly one of the image, loading and error views visible. Here the
    // spinner shows and any previous bitmap is dropped.
    imageView.setVisibility(View.GONE);
    imageView.setImageBitmap(null);
    
    view.findViewById(R.id.gallery_loading).setVisibility(View.VISIBLE);
    view.findViewById(R.id.gallery_error).setVisibility(View.GONE);
  }

  @Override
  public void onImageLoaded(Object endpoint, Bitmap bitmap, ImageRef photoRef, Size size) {
    View view = (View) endpoint;
    ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
    
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageBitmap(bitmap);
    
    view.findViewById(R.id.gallery_loading).setVisibility(View.GONE);
    view.findViewById(R.id.gallery_error).setVisibility(View.GONE);
  }

  @Override
  public void onImageError(Object endpoint, ImageRef photoRef, Size size) {
    View view = (View) endpoint;
    ImageView imageView = ((ImageView) view.findViewById(R.id.gallery_image));
    
    // On failure the image is hidden and cleared, and only the error view remains.
    imageView.setVisibility(View.GONE);
    imageView.setImageBitmap(null);
    
    view.findViewById(R.id.gallery_loading).setVisibility(View.GONE);
    view.findViewById(R.id.gallery_error).setVisibility(View.VISIBLE);
    
  }

  public void prefetchAll() {
  }

  @Override
  public void preloadAdjacent(int position) {
    int count = getCount();

    // Preloads a window of up to five photos centred on position and clamped to the album. With 10
    // photos, position 1 gives 0..3 and position 9 gives 7..9. With no photos, end is -1 and the
    // loop does not run.
    int start = Math.max(position - 2, 0);
    int end = Math.min(position + 2, count - 1);

    for (int i = start; i <= end; i++) {
      PhotoInfo photo = getItem(i);
      if (photo != null) {
        mImageProvider.preloadImage(photo.getPhotoRef(), mPhotoSize);
      }
    }
  }

  public PhotosAlbumLoader getAlbumSelection() {
    return mPhotosAlbumLoader;
  }
  
  public long getOwnerGaiaId() {
    return mPhotosAlbumLoader.getOwnerGaiaId();
  }
  
  public long getAlbumId() {
    return mPhotosAlbumLoader.getAlbumId();
  }

  /**
   * Forwards the currently selected page position to the album loader.
   */
  public void onSelectionChange(int position) {
    mPhotosAlbumLoader.onSelectionChange(position);
  }
}
