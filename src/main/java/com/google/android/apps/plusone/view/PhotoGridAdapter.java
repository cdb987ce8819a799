/*
 * Fills a grid of photo thumbnails from a list the caller supplies, drawing each cell's +1 count,
 * comment count and image. setPhotos swaps the list in and refreshes the grid only when a
 * different list instance arrives. getView asks the image provider to bind each cell's ImageView
 * at a single snapped thumbnail size. The provider's callbacks then clear the cell or fade in the
 * loaded bitmap.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource.ImageProvider;
import com.google.android.apps.photos.util.Picasa.Size;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.util.DisplayUtil;
import com.google.wireless.tacotruck.proto.Data.PlusOneData;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter implements ImageConsumer<Object> {

  private final Context mContext;
  private final ImageProvider mImageProvider;

  private List<PhotoInfo> mPhotos;
  private Size mImageLoadSize;

  public PhotoGridAdapter(Context context, ImageProvider imageProvider) {
    mContext = context;
    mImageProvider = imageProvider;
    // The thumbnail size is computed once from resources and passed through Size.snap, so every
    // cell requests the same size.
    mImageLoadSize = Size.snap(DisplayUtil.getPhotoThumbnailSize(context.getResources()));
  }

  @Override
  public int getCount() {
    // A null list counts as zero items. getItem has no null check, so it relies on callers staying
    // within getCount().
    return mPhotos != null ? mPhotos.size() : 0;
  }

  @Override
  public PhotoInfo getItem(int position) {
    return mPhotos.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are the non-negative hash of the PhotoInfo, not its position.
    return Math.abs(getItem(position).hashCode());
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Context c = parent.getContext();

    View v = convertView;
    if (v == null) {
      LayoutInflater inflater = LayoutInflater.from(c);
      // A view is inflated only when no recycled one is given. Every branch below sets visibility
      // explicitly, so a recycled cell never keeps a previous photo's counts.
      v = inflater.inflate(R.layout.photo_grid_item, parent, false); 
    }

    // show +1 count
    TextView plus1Count = (TextView) v.findViewById(R.id.plus1_count);
    PhotoInfo photo = getItem(position);
    PlusOneData plusOneData = photo.hasPlusoneData()? photo.getPlusoneData() : null;
    // The +1 badge appears only when the data is present and the total is above zero. The icon
    // shows whether the viewer has +1'd the photo.
    if (plusOneData != null && plusOneData.hasTotalPlusoneCount()
        && plusOneData.getTotalPlusoneCount() > 0) {
      plus1Count.setText(String.valueOf(plusOneData.getTotalPlusoneCount()));
      final int iconResId;
      if (plusOneData.getPlusonedByViewer()) {
        iconResId = R.drawable.plus1_by_me_icon_small;
      } else {
        iconResId = R.drawable.plus1_icon_small;
      }
      plus1Count.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
      plus1Count.setVisibility(View.VISIBLE);
    } else {
      plus1Count.setVisibility(View.GONE);
    }

    // show comment count
    TextView commentCount = (TextView) v.findViewById(R.id.comment_count);
    // Comments follow the same rule: the count is hidden when absent or zero.
    if (photo.hasTotalCommentCount() && photo.getTotalCommentCount() > 0) {
      commentCount.setText(String.valueOf(photo.getTotalCommentCount()));
      commentCount.setVisibility(View.VISIBLE);
    } else {
      commentCount.setVisibility(View.GONE);
    }

    // bind the photo's image
    ImageView imageView = (ImageView) v.findViewById(R.id.image);
    // The ImageView itself is the endpoint handed back to the callbacks below, which is why they
    // cast it to ImageView.
    mImageProvider.bindImage(imageView, photo.getPhotoRef(), mImageLoadSize, this);

    return v;
  }

  // Image load callbacks:

  @Override
  public void onImageLoading(Object endpoint, ImageRef p, Size size) {
    ((ImageView)endpoint).setImageBitmap(null);
  }

  @Override
  public void onImageLoaded(Object endpoint, Bitmap b, ImageRef p, Size size) {
    ImageView v = (ImageView)endpoint;
    // Each loaded bitmap fades in, while the loading and error states simply clear the view.
    v.setAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
    v.setImageBitmap(b);
  }

  @Override
  public void onImageError(Object endpoint, ImageRef p, Size size) {
    ((ImageView)endpoint).setImageBitmap(null);
  }

  public void setPhotos(List<PhotoInfo> photos) {
    // This is an identity check, so passing the same list instance after editing it does not call
    // notifyDataSetChanged.
    if (mPhotos != photos) {
      mPhotos = photos;
      notifyDataSetChanged();
    }
  }
}
