/*
 * Feeds a grid of photos of the user, binding each cell's +1 count, comment count, thumbnail and a
 * badge shown when a shape naming the user is still pending. setPhotos counts the photos with such
 * a pending shape and resets the selection. getCount, isPhotoApproved and selection mode all treat
 * the first mUnapprovedPhotoCount positions as the unapproved ones. toggleSelectionMode switches
 * to showing only those positions, and onGridItemClick and getSelectedPhotoIds then read the
 * selection array. The adapter also acts as the image loader's consumer, casting each callback's
 * endpoint to an ImageView.
 */
package com.google.android.apps.plusone.app;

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
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

public class PhotosOfMeAdapter extends BaseAdapter implements ImageConsumer<Object> {

    private final Context mContext;
    private final ImageSource.ImageProvider mImageProvider;
    /**
     * Gaia id of the signed-in user, compared with each shape's subject id; it is 0 if the stored
     * preference is missing or not a number, as PlusOneApplication.getUserGaiaId returns.
     */
    private final long mProfileId;

    /**
     * Null until setPhotos is given a list; getCount returns 0 while it is null.
     */
    private List<PhotoInfo> mPhotosOfUser;
    private boolean mSelectionMode;
    /**
     * One flag per position of getCount at the time it was built; it is null after leaving
     * selection mode or after setPhotos(null).
     */
    private boolean[] mSelection;
    private int mSelectedCount;
    /**
     * Number of photos having a pending shape for this user, computed in setPhotos and assumed to
     * sit at the front of the list.
     */
    private int mUnapprovedPhotoCount;

    public PhotosOfMeAdapter(Context context, ImageSource.ImageProvider imageProvider) {
        mContext = context;
        mImageProvider = imageProvider;
        PlusOneApplication application = PlusOneApplication.get(mContext);
        mProfileId = application.getUserGaiaId();
    }

    @Override
    public int getCount() {
        if (mPhotosOfUser == null) {
            return 0;
        } else {
            // In selection mode only the leading unapproved positions are shown; for example, 10
            // photos of which 3 are unapproved give a count of 3.
            if (mSelectionMode) return mUnapprovedPhotoCount;
            return mPhotosOfUser.size();
        }
    }

    public int getSelectedCount() {
        return mSelectedCount;
    }

    /**
     * Relies on unapproved photos occupying positions 0 to mUnapprovedPhotoCount - 1; with a count
     * of 3, position 3 and later count as approved.
     */
    public boolean isPhotoApproved(int position) {
        return position >= mUnapprovedPhotoCount;
    }

    @Override
    public PhotoInfo getItem(int position) {
        return mPhotosOfUser.get(position);
    }

    @Override
    public long getItemId(int position) {
        return Math.abs(getItem(position).hashCode());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        View view = convertView;
        // Reuses the recycled cell when one is passed in and inflates a new one only when there is
        // none.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.photos_of_me_item, parent, false);
        }

        int resId;
        TextView plusOneView = (TextView)view.findViewById(R.id.plus1_count);
        PhotoInfo photo = getItem(position);
        // The +1 label is hidden at zero; its icon shows whether the viewer has +1'd the photo.
        if (photo.getTotalPlusOneCount() > 0) {
            plusOneView.setText(Integer.toString(photo.getTotalPlusOneCount()));
            resId = photo.isPlusOnedByViewer() ? R.drawable.plus1_by_me_icon_small : R.drawable.plus1_icon_small;
            plusOneView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            plusOneView.setVisibility(View.VISIBLE);
        } else {
            plusOneView.setVisibility(View.GONE);
        }

        TextView commentView = (TextView)view.findViewById(R.id.comment_count);
        if (photo.hasTotalCommentCount() && photo.getTotalCommentCount() > 0) {
            commentView.setText(String.valueOf(photo.getTotalCommentCount()));
            commentView.setVisibility(View.VISIBLE);
        } else {
            commentView.setVisibility(View.GONE);
        }

        ImageView imageView = (ImageView)view.findViewById(R.id.image);
        // The requested size comes from the ImageView's layout width passed through
        // Picasa.Size.snap, not from the photo's own dimensions.
        Picasa.Size requestSize = Picasa.Size.snap(imageView.getLayoutParams().width);
        mImageProvider.bindImage(imageView, photo.getPhotoRef(), requestSize);

        boolean isPhotoUnapproved = false;
        List<Data.MobileShape> shapes = photo.getShapeList();
        // The badge shows if any shape both is pending and names this user; the loop stops at the
        // first match.
        if (shapes != null) {
            for (Data.MobileShape shape : shapes) {
                if (shape.hasStatus() && shape.hasSubjectGaiaId()) {
                    if (Data.MobileShape.Status.PENDING == shape.getStatus() &&
                            shape.getSubjectGaiaId() == mProfileId) {
                        isPhotoUnapproved = true;
                        break;
                    }
                }
            }
        }
        ImageView badge = (ImageView)view.findViewById(R.id.badge);
        badge.setVisibility(isPhotoUnapproved ? View.VISIBLE : View.GONE);

        return view;
    }

    // ImageConsumer methods

    @Override
    public void onImageLoading(Object endpoint, ImageRef imageRef, Picasa.Size size) {
        ImageView imageView = (ImageView)endpoint;
        // Clears the previous bitmap while loading, so a recycled cell does not keep showing
        // another photo.
        imageView.setImageBitmap(null);
    }

    @Override
    public void onImageLoaded(Object endpoint, Bitmap bitmap, ImageRef imageRef, Picasa.Size size) {
        ImageView imageView = (ImageView)endpoint;
        // The fade-in is attached before the bitmap is set, so the newly loaded image animates in.
        imageView.setAnimation(
                AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onImageError(Object endpoint, ImageRef imageRef, Picasa.Size size) {
        ImageView imageView = (ImageView)endpoint;
        imageView.setImageBitmap(null);
    }

    public void setPhotos(List<PhotoInfo> photos) {
        // Only a different list object triggers recounting; passing the same list again, even with
        // changed contents, does nothing.
        if (mPhotosOfUser != photos) {
            int unapprovedCount = 0;
            if (photos != null) {
                for (PhotoInfo photo : photos) {
                    List<Data.MobileShape> shapes = photo.getShapeList();
                    // Unlike getView, this does not check getShapeList for null. It counts photos,
                    // not shapes, so a photo with two pending shapes of this user is counted
                    // once.
                    for (Data.MobileShape shape : shapes) {
                        if (shape.hasSubjectGaiaId() && shape.hasStatus() &&
                                (shape.getSubjectGaiaId() == mProfileId) && 
                                (shape.getStatus() == Data.MobileShape.Status.PENDING)) {
                            unapprovedCount++;
                            break;
                        }
                    }
                }
            }
            mUnapprovedPhotoCount = unapprovedCount;            
            mPhotosOfUser = photos;
            mSelectedCount = 0;
            if (mPhotosOfUser == null) {
                mSelection = null;
            } else {
                // Sized from getCount, so it matches the current mode: with 10 photos, 3
                // unapproved, it has 3 slots in selection mode and 10 otherwise.
                mSelection = new boolean[getCount()];
            }
            notifyDataSetChanged();
        }
    }

    public boolean isSelectionMode() {
        return mSelectionMode;
    }

    public void toggleSelectionMode() {
        mSelectedCount = 0;
        mSelectionMode = !mSelectionMode;
    	// Selection mode cannot be entered when nothing awaits approval, so in that case the
    	// toggle always ends with the mode off.
    	if (mUnapprovedPhotoCount == 0) mSelectionMode = false;
        // Every toggle clears the selection. Leaving the mode sets mSelection to null, so
        // onGridItemClick and getSelectedPhotoIds need selection mode, or a list given to
        // setPhotos, to have an array to read.
        if (mSelectionMode) {
            mSelection = new boolean[getCount()];
        } else {
            mSelection = null;
        }
        notifyDataSetChanged();
    }

    public void onGridItemClick(int position) {
        // Flips the flag, then recounts every flag rather than adjusting the count by one.
        mSelection[position] = !mSelection[position];
        mSelectedCount = 0;
        for (int i = 0; i < mSelection.length; i++) {
            if (mSelection[i]) mSelectedCount++;
        }
        notifyDataSetChanged();
    }

    public List<Long> getSelectedPhotoIds() {
        ArrayList<Long> photoIds = new ArrayList<Long>();
        // Collects ids in position order; positions index mPhotosOfUser directly, so in selection
        // mode these are the chosen unapproved photos.
        for (int i = 0; i < mSelection.length; i++) {
            if (mSelection[i]) {
                PhotoInfo photo = getItem(i);
                if (photo != null) {
                    photoIds.add(photo.getPhotoId());
                }
            }
        }
        return photoIds;
    }
}
