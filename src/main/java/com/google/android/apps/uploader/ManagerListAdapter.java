/*
 * Binds each pending-upload cursor row to a recycled list item, using a Holder stored as the
 * view's tag. Thumbnails come from a static LRU cache of weak references keyed by content URI. On
 * a miss, a new thread loads the thumbnail and posts it to the view's handler. It is applied only
 * if the view's tag still equals the upload's URI, so a recycled row never shows another upload's
 * image. Only the row whose guid matches the first item's id shows the pause-state text.
 */
package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.google.android.apps.photos.util.StopWatch;
import com.google.android.apps.uploader.cache.LRUCache;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.utils.SafeBitmapStruct;

import java.lang.ref.WeakReference;

public class ManagerListAdapter extends ResourceCursorAdapter {

  private final CloudSync app;

  /**
   * Static, so all adapter instances share it. It holds up to 32 URIs, and because the references
   * are weak, a cache hit can still give a null bitmap once the bitmap has been collected.
   */
  private static final LRUCache<Uri, WeakReference<Bitmap>> thumbCache =
    new LRUCache<Uri, WeakReference<Bitmap>>(32);

  /**
   * Times each thumbnail load for the debug log.
   */
  private final StopWatch watch = new StopWatch();

  public ManagerListAdapter(Context context, Cursor cursor) {
    super(context, R.layout.upload_list_item, cursor);
    app = (CloudSync) context.getApplicationContext();
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    View upload = super.newView(context, cursor, parent);
    // Attached once per inflated view. bindView reads it back with getTag, so every view passed to
    // bindView must come from here.
    upload.setTag(new Holder(upload));
    return upload;
  }

  @Override
  public void bindView(View list, Context context, Cursor cursor) {
    // The holder caches views to find when re-binding
    Holder holder = (Holder) list.getTag();

    UploadInfo info = UploadInfo.fromCursor(cursor);

    holder.getFileNameView().setText(info.getName());
    // The URI tag is what the async loader compares against before setting a bitmap.
    holder.getThumbnailView().setTag(info.getContentUri());

    // check if we have a cached bitmap
    Bitmap bmp = null;
    WeakReference<Bitmap> bmpRef = thumbCache.getElement(info.getContentUri());
    if (null != bmpRef) {
      bmp = bmpRef.get();
    }
    if (null == bmp) {
      // Each miss starts its own thread. The load itself checks the cache again before decoding.
      AsyncThumbDisplayer atd =
        new AsyncThumbDisplayer(context.getContentResolver(), context.getResources(), info,
            holder.getThumbnailView());
      new Thread(atd).start();
    } else {
      // we have a hit
      holder.getThumbnailView().setImageBitmap(bmp);
    }

    // getItemId(0) is the id of the first row. For rows with guids 7 and 9, only row 7 gets the
    // pause text. Row 9's text is set to null, so a recycled view does not keep old text.
    if (info.getGuid() == getItemId(0)) {
      holder.getStateView().setText( app.getCloudSyncGlobals().getPauseState().toStringId() );
    } else {
      holder.getStateView().setText(null);
    }
  }
  
  /**
   * Holds the view only weakly, so a pending load does not keep a discarded row alive.
   */
  private class AsyncThumbDisplayer implements Runnable {

    private final ContentResolver cr;
    private final Resources res;
    private final UploadInfo info;
    private final WeakReference<ImageView> viewRef;

    public AsyncThumbDisplayer(ContentResolver cr, Resources res, UploadInfo info,
        ImageView thumbnailView) {
      this.cr = cr;
      this.res = res;
      this.info = info;
      viewRef = new WeakReference<ImageView>(thumbnailView);
    }

    public void run() {
      final ImageView view = viewRef.get();
      // If the view is already gone, the load is skipped.
      if (null == view) {
        return;
      }
      final Bitmap bmp = getSafeCachedThumbnail(cr, res, info);
      Handler h = view.getHandler();
      // getHandler() is null when the view is not attached to a window. The bitmap is then not
      // shown, though it has already been cached.
      if (null != h) {
        h.post(new Runnable() {
          public void run() {
            ImageView view = viewRef.get();
            // The row may have been rebound to another upload while loading, so the tag is checked
            // again on the UI thread.
            if (null == view || !info.getContentUri().equals(view.getTag())) {
              return;
            }
            view.setImageBitmap(bmp);
          }
        });
      }
    }
  }

  /**
   * Returns a live cached bitmap when there is one. Otherwise it loads with getSafeThumbnail and
   * caches the result, which can be null when getSafeThumbnail returns null. In that case a
   * reference to null is stored, and later lookups load the thumbnail again.
   */
  private Bitmap getSafeCachedThumbnail(ContentResolver cr, Resources res, UploadInfo info) {
    Bitmap bmp = null;
    WeakReference<Bitmap> bmpRef = thumbCache.getElement(info.getContentUri());
    if (null != bmpRef) {
      bmp = bmpRef.get();
      if (null != bmp) {
        return bmp;
      }
    }

    watch.start();
    SafeBitmapStruct bmpStruct = info.getSafeThumbnail(cr, res, 3);
    if (null != bmpStruct) {
      bmp = bmpStruct.bitmap;
    }
    Log.d("MediaUploader", String.format(
        "getSafeCachedThumbnail: getSafeThumbnail took %dmsec for %s",
        watch.getElapsedMillis(), info.getName()));

    // cache the bitmap until its garbage collected
    thumbCache.put(info.getContentUri(), new WeakReference<Bitmap>(bmp));

    return bmp;
  }

  /**
   * Hold views with the UploadInfo so we don't have to findViewById them each time we need to bind
   * the upload to the view in the list.
   */
  class Holder {
    private final View base;

    private ImageView thumbnailView = null;
    private TextView filenameView = null;

    private ImageView destinationIconView = null;
    private TextView destinationView = null;

    private TextView stateView = null;

    Holder(View base) {
      this.base = base;
    }

    ImageView getThumbnailView() {
      if (thumbnailView == null) {
        thumbnailView = (ImageView) base.findViewById(R.id.thumbnail);
      }
      return thumbnailView;
    }

    TextView getFileNameView() {
      if (filenameView == null) {
        filenameView = (TextView) base.findViewById(R.id.filename);
      }
      return filenameView;
    }

    ImageView getDestinationIconView() {
      if (destinationIconView == null) {
        destinationIconView = (ImageView) base.findViewById(R.id.destination_icon);
      }
      return destinationIconView;
    }

    TextView getDestinationView() {
      if (destinationView == null) {
        destinationView = (TextView) base.findViewById(R.id.destination);
      }
      return destinationView;
    }

    TextView getStateView() {
      if (stateView == null) {
        stateView = (TextView) base.findViewById(R.id.state);
      }
      return stateView;
    }
  }
}
