package com.google.android.apps.plusone.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images;

import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.MediaStoreUtils;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Ref class that wraps a MobilePhoto, or only a PhotoRef for a local photo.
 */
public class PhotoInfo {
    
    /*
     * Projection returning the id and the field that holds date and time the image was taken.
     */
    private static final String[] DATE_TAKEN_PROJECTION = new String[] {
        Images.Media._ID,
        MediaStoreUtils.CORRECTED_DATE_TAKEN_EXPR,
    };

    /**
     * Column indexes into DATE_TAKEN_PROJECTION. They must match the order of that array, so
     * reordering the projection means renumbering these.
     */
    private static final int COL_DT_ID = 0;
    private static final int COL_DT_DATE_TAKEN = 1;

    /**
     * Null exactly when the photo is local. Every accessor that branches on locality tests this
     * field.
     */
    private final Data.MobilePhoto mMobilePhoto;

    /**
     * Never null, because the constructor rejects a null ref. That makes getPhotoRef usable for
     * both local and remote photos.
     */
    private final PhotoRef mPhotoRef;

    /**
     * For remote photos this is the proto timestamp. For local photos it comes from the MediaStore
     * and is 0 when that lookup fails.
     */
    private final long mDateTakenUtcMsec;

    /**
     * All factories go through here, so the non-null ref rule is checked in one place. A null mp
     * is allowed and marks the photo as local.
     */
    private PhotoInfo(Data.MobilePhoto mp, PhotoRef ref, long dtMsec) {
        if (ref == null) {
            throw new IllegalArgumentException("photoRef cannot be null");
        }
        mMobilePhoto = mp;
        mPhotoRef = ref;
        mDateTakenUtcMsec = dtMsec;
    }

    /**
     * Create tacotruck-based PhotoInfo.
     * @param mp MobilePhoto tacotruck proto
     */
    public static PhotoInfo fromMobilePhoto(Data.MobilePhoto mp) {
        // The date taken is the proto's own timestamp, so no ContentResolver is needed.
        PhotoRef ref = PhotoRef.createForMobilePhoto(mp);
        return new PhotoInfo(mp, ref, mp.getTimestampMsec());
    }

    /**
     * Create PhotoInfo for a remote photo we already determined to be locally cached.
     */
    public static PhotoInfo fromCachedMobilePhoto(ContentResolver cr, Data.MobilePhoto mp,
            Uri localUri) {
        // The ref points at the local copy, but the date still comes from the proto rather than
        // the file. cr is not consulted.
        PhotoRef ref = PhotoRef.createForCachedMobilePhoto(mp, localUri);
        return new PhotoInfo(mp, ref, mp.getTimestampMsec());
    }

    /**
     * Create new PhotoInfo for a local URI
     */
    public static PhotoInfo fromLocalUri(ContentResolver cr, Uri uri) {
        // The date lookup queries the ContentResolver, so this runs a query on the calling thread.
        PhotoRef ref = PhotoRef.createForLocalUri(uri);
        long dt = getFileDateUtcMsec(cr, uri);
        // A null MobilePhoto makes this instance local, and the accessors that call
        // throwIfLocalPhoto will throw on it.
        return new PhotoInfo(null, ref, dt);
    }

    /**
     * Make a list of PhotoInfo from a collection of MobilePhotos
     */
    public static List<PhotoInfo> fromMobilePhotos(Collection<Data.MobilePhoto> mobilePhotos) {
        // Presized to the input count. There is one result per element, duplicates included, in
        // the collection's iteration order.
        List<PhotoInfo> results = new ArrayList<PhotoInfo>(mobilePhotos.size());
        for (Data.MobilePhoto mp : mobilePhotos) {
            results.add(fromMobilePhoto(mp));
        }
        return results;
    }
        
    /**
     * Returns the wrapped MobilePhoto, or null for a local photo.
     */
    public final Data.MobilePhoto getMobilePhoto() {
        return mMobilePhoto;
    }
    
    /**
     * always gets the photoRef. try to use instead of getPhotoId()
     */
    public final PhotoRef getPhotoRef() {
        return mPhotoRef;
    }

    /**
     * @return true if local photo
     */
    public boolean isLocalPhoto() {
        return mMobilePhoto == null;
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public String getPhotoUrl() {
        throwIfLocalPhoto();
        return mMobilePhoto.getUrl();
    }

    /**
     * See {@link Data.MobilePhoto#getId()} for more information.
     * 
     * This has the side effect of throwing exception if this is local photo 
     */
    public long getPhotoId() {
        throwIfLocalPhoto();
        return mMobilePhoto.getId();
    }

    /** 
     * This has the side effect of throwing exception if this is local photo 
     */
    public boolean hasTitle() {
        throwIfLocalPhoto();
        return mMobilePhoto.hasTitle();
    }

    /** 
     * This has the side effect of throwing exception if this is local photo 
     */
    public String getTitle() {
        throwIfLocalPhoto();
        return mMobilePhoto.getTitle();
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public boolean hasDescription() {
        throwIfLocalPhoto();
        return mMobilePhoto.hasDescription();
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public String getDescription() {
        throwIfLocalPhoto();
        return mMobilePhoto.getDescription();
    }

    /**
     * See {@link Data.MobilePhoto#getCommentList()} for more information.
     * 
     * Returns null for a local photo.
     */
    public List<Data.Comment> getCommentList() {
        // Comment and shape lists and counts return null or 0 for a local photo instead of
        // throwing. Code that compares states can therefore read them without checking
        // isLocalPhoto first.
        return mMobilePhoto==null ? null : mMobilePhoto.getCommentList();
    }

    /**
     * See {@link Data.MobilePhoto#getCommentCount()} for more information.
     * 
     * Returns 0 for a local photo.
     */
    public int getCommentCount() {
        return mMobilePhoto==null ? 0 : mMobilePhoto.getCommentCount();
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public Data.Comment getComment(int index) {
        throwIfLocalPhoto();
        return mMobilePhoto.getComment(index);
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public boolean isCommentingEnabled() {
        // A missing action state or a missing flag counts as commenting allowed. Only an explicit
        // false from the proto disables it.
        return mMobilePhoto.hasPhotoActionState()
            && mMobilePhoto.getPhotoActionState().hasViewerCanComment()
            ? mMobilePhoto.getPhotoActionState().getViewerCanComment()
            : true;
    }

    /**
     * See {@link Data.MobilePhoto#hasTotalCommentCount()} for more information.
     * 
     * Returns true for a local photo.
     */
    public boolean hasTotalCommentCount() {
        // Local photos report that a total count is present, which pairs with getTotalCommentCount
        // returning 0 for them.
        return mMobilePhoto==null || mMobilePhoto.hasTotalCommentCount();
    }

    /**
     * See {@link Data.MobilePhoto#getTotalCommentCount()} for more information.
     * 
     * Returns 0 for a local photo.
     */
    public int getTotalCommentCount() {
        return mMobilePhoto==null ? 0 : mMobilePhoto.getTotalCommentCount();
    }

    // Shape
    public List<Data.MobileShape> getShapeList() {
        return mMobilePhoto==null ? null : mMobilePhoto.getShapeList();
    }

    public int getShapeCount() {
        return mMobilePhoto==null ? 0 : mMobilePhoto.getShapeCount();
    }

    public Data.MobileShape getShape(int index) {
        throwIfLocalPhoto();
        return mMobilePhoto.getShape(index);
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public boolean hasOwnerGaiaId() {
        throwIfLocalPhoto();
        return mMobilePhoto.hasOwnerGaiaId();
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public long getOwnerGaiaId() {
        throwIfLocalPhoto();
        return mMobilePhoto.getOwnerGaiaId();
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public boolean hasPlusoneData() {
        throwIfLocalPhoto();
        return mMobilePhoto.hasPlusoneData();
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public Data.PlusOneData getPlusoneData() {
        throwIfLocalPhoto();
        return mMobilePhoto.getPlusoneData();
    }

    /**
     * Yields 0 both for local photos and for remote ones without plus-one data. It never throws
     * for a local photo.
     */
    public int getTotalPlusOneCount() {
        int count = 0;
        if (mMobilePhoto!=null && mMobilePhoto.hasPlusoneData()) {
            count = mMobilePhoto.getPlusoneData().getTotalPlusoneCount();
        }
        return count;
    }

    /**
     * False for local photos and for remote ones without plus-one data.
     */
    public boolean isPlusOnedByViewer() {
        boolean isPlusOned = false;
        if (mMobilePhoto!=null && mMobilePhoto.hasPlusoneData()) {
            isPlusOned = mMobilePhoto.getPlusoneData().getPlusonedByViewer();
        }
        return isPlusOned;
    }

    /**
     * This has the side effect of throwing exception if this is local photo 
     */
    public boolean hasWidth() {
        throwIfLocalPhoto();
        return mMobilePhoto.hasWidth();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public int getWidth() {
        throwIfLocalPhoto();
        return mMobilePhoto.getWidth();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public boolean hasHeight() {
        throwIfLocalPhoto();
        return mMobilePhoto.hasHeight();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public int getHeight() {
        throwIfLocalPhoto();
        return mMobilePhoto.getHeight();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public boolean hasAlbum() {
        throwIfLocalPhoto();
        return mMobilePhoto.hasAlbum();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public Data.PhotoAlbum getAlbum() {
        throwIfLocalPhoto();
        return mMobilePhoto.getAlbum();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public List<String> getActivityIdList() {
        throwIfLocalPhoto();
        return mMobilePhoto.getActivityIdList();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public int getActivityIdCount() {
        throwIfLocalPhoto();
        return mMobilePhoto.getActivityIdCount();
    }

    /**
     * This has the side effect of throwing exception if this is local photo
     */
    public String getActivityId(int index) {
        throwIfLocalPhoto();
        return mMobilePhoto.getActivityId(index);
    }

    /**
     * local photo has 0 for this field
     */
    public long getTimestampMsec() {
        // Local photos return 0 here, while getDateTakenUtcMsec still gives their MediaStore date.
        return isLocalPhoto() ? 0 : mMobilePhoto.getTimestampMsec();
    }

    /**
     * When the photo was created or taken (in UTC milliseconds).
     */
    public long getDateTakenUtcMsec() {
        return mDateTakenUtcMsec;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    /**
     * mergeFrom copies the prototype's proto fields into a fresh builder.
     */
    public static Builder newBuilder(PhotoInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Create builder, with all fields initialized to photo's content.
     */
    public Builder toBuilder() {
        // build() always yields a remote PhotoInfo whose ref is created from the proto. A local
        // Uri held by a cached photo's ref is not carried over.
        return newBuilder(this);
    }

    // end accessor implementation

    private void throwIfLocalPhoto() {
        // The ref is included in the message to identify which photo was misused.
        if (mMobilePhoto == null) {
            throw new IllegalStateException("invalid method for local photo ref="
                    + mPhotoRef);
        }
    }

    /**
     * Get the date and time the image was taken (UTC milliseconds), if it is in the
     * MediaStore. On errors returns 0.
     */
    private static long getFileDateUtcMsec(ContentResolver cr, Uri uri) {
        // 0 is the result on every failure path: a non-MediaStore Uri, a null cursor, or an empty
        // result.
        long dt = 0;
        // Only MediaStore Uris are queried for the date column in the projection.
        if (!MediaStoreUtils.isMediaStoreUri(uri)) {
            Log.w("getFileDateUtcMsec: can't get date for non-Mediastore Uri=" + uri);
        } else {
            // With no selection, the Uri alone determines which rows are returned.
            Cursor cursor = cr.query(uri, DATE_TAKEN_PROJECTION, null, null, null);
            if (cursor == null) {
                Log.w("getFileDateUtcMsec: query failed for uri=" + uri);
            } else {
                try {
                    // Only the first row is read, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        dt = cursor.getLong(COL_DT_DATE_TAKEN);
                    } else {
                        Log.w("getFileDateUtcMsec: moveToFirst failed for uri=" + uri);
                    }
                } finally {
                    // Runs in finally, so the cursor is closed even if getLong throws.
                    cursor.close();
                }
            }
        }
        return dt;
    }

    /**
     * thin {@link Builder} for {@link PhotoInfo}
     */
    public static final class Builder {
        /**
         * All builder state lives in this proto builder, and build() wraps its result in a new
         * PhotoInfo.
         */
        private Data.MobilePhoto.Builder mobilePhotoBuilder = Data.MobilePhoto
                .newBuilder();

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Follows protobuf merge rules: set scalar fields in the source overwrite those here and
         * repeated fields are appended. Merging twice therefore duplicates comments, shapes and
         * activity ids.
         */
        public Builder mergeFrom(PhotoInfo photoInfo) {
            mobilePhotoBuilder.mergeFrom(photoInfo.mMobilePhoto);
            return this;
        }

        public PhotoInfo build() {
            // Each call builds a new proto and creates a new PhotoRef from it, so earlier results
            // are not affected by later edits.
            return fromMobilePhoto(mobilePhotoBuilder.build());
        }

        // passthrough accessors below

        // url
        public boolean hasUrl() {
            return mobilePhotoBuilder.hasUrl();
        }

        public String getUrl() {
            return mobilePhotoBuilder.getUrl();
        }

        public Builder setUrl(String v) {
            mobilePhotoBuilder.setUrl(v);
            return this;
        }

        public Builder clearUrl() {
            mobilePhotoBuilder.clearUrl();
            return this;
        }

        // id
        public boolean hasId() {
            return mobilePhotoBuilder.hasId();
        }

        public long getId() {
            return mobilePhotoBuilder.getId();
        }

        public Builder setId(long v) {
            mobilePhotoBuilder.setId(v);
            return this;
        }

        public Builder clearId() {
            mobilePhotoBuilder.clearId();
            return this;
        }

        // title
        public boolean hasTitle() {
            return mobilePhotoBuilder.hasTitle();
        }

        public String getTitle() {
            return mobilePhotoBuilder.getTitle();
        }

        public Builder setTitle(String v) {
            mobilePhotoBuilder.setTitle(v);
            return this;
        }

        public Builder clearTitle() {
            mobilePhotoBuilder.clearTitle();
            return this;
        }

        // description
        public boolean hasDescription() {
            return mobilePhotoBuilder.hasDescription();
        }

        public String getDescription() {
            return mobilePhotoBuilder.getDescription();
        }

        public Builder setDescription(String v) {
            mobilePhotoBuilder.setDescription(v);
            return this;
        }

        public Builder clearDescription() {
            mobilePhotoBuilder.clearDescription();
            return this;
        }

        // photoActionState
        public boolean hasPhotoActionState() {
            return mobilePhotoBuilder.hasPhotoActionState();
        }

        public Data.PhotoActionState getPhotoActionState() {
            return mobilePhotoBuilder.getPhotoActionState();
        }

        public Builder setPhotoActionState(Data.PhotoActionState v) {
            mobilePhotoBuilder.setPhotoActionState(v);
            return this;
        }

        public Builder clearPhotoActionState() {
            mobilePhotoBuilder.clearPhotoActionState();
            return this;
        }

        // comment
        public List<Data.Comment> getCommentList() {
            return mobilePhotoBuilder.getCommentList();
        }

        public int getCommentCount() {
            return mobilePhotoBuilder.getCommentCount();
        }

        public Data.Comment getComment(int index) {
            return mobilePhotoBuilder.getComment(index);
        }

        public Builder setComment(int index, Data.Comment value) {
            mobilePhotoBuilder.setComment(index, value);
            return this;
        }

        public Builder addComment(Data.Comment value) {
            mobilePhotoBuilder.addComment(value);
            return this;
        }

        public Builder addComment(int i, Data.Comment value) {
            // The index must lie between 0 and the current comment count. Later comments shift up
            // by one.
            mobilePhotoBuilder.getCommentList().add(i, value);
            return this;
        }

        public Builder addAllComment(Collection<? extends Data.Comment> values) {
            mobilePhotoBuilder.getCommentList().addAll(values);
            return this;
        }

        public Builder clearComment() {
            mobilePhotoBuilder.clearComment();
            return this;
        }

        /**
         * Removes by position, not by value, so the index must be less than the comment count.
         */
        public Builder removeComment(int i) {
            mobilePhotoBuilder.getCommentList().remove(i);
            return this;
        }

        // totalCommentCount
        public boolean hasTotalCommentCount() {
            return mobilePhotoBuilder.hasTotalCommentCount();
        }

        public int getTotalCommentCount() {
            return mobilePhotoBuilder.getTotalCommentCount();
        }

        public Builder setTotalCommentCount(int v) {
            mobilePhotoBuilder.setTotalCommentCount(v);
            return this;
        }

        public Builder clearTotalCommentCount() {
            mobilePhotoBuilder.clearTotalCommentCount();
            return this;
        }

        // shape
        public List<Data.MobileShape> getShapeList() {
            return mobilePhotoBuilder.getShapeList();
        }

        public int getShapeCount() {
            return mobilePhotoBuilder.getShapeCount();
        }

        public Data.MobileShape getShape(int index) {
            return mobilePhotoBuilder.getShape(index);
        }

        public Builder setShape(int index, Data.MobileShape value) {
            mobilePhotoBuilder.setShape(index, value);
            return this;
        }

        public Builder addShape(Data.MobileShape value) {
            mobilePhotoBuilder.addShape(value);
            return this;
        }

        public Builder addShape(int i, Data.MobileShape value) {
            // The index must lie between 0 and the current shape count. Later shapes shift up by
            // one.
            mobilePhotoBuilder.getShapeList().add(i, value);
            return this;
        }

        public Builder addAllShape(Iterable<? extends Data.MobileShape> values) {
            mobilePhotoBuilder.addAllShape(values);
            return this;
        }

        public Builder clearShape() {
            mobilePhotoBuilder.clearShape();
            return this;
        }

        public Builder removeShape(int i) {
            mobilePhotoBuilder.getShapeList().remove(i);
            return this;
        }

        // ownerGaiaId
        public boolean hasOwnerGaiaId() {
            return mobilePhotoBuilder.hasOwnerGaiaId();
        }

        public long getOwnerGaiaId() {
            return mobilePhotoBuilder.getOwnerGaiaId();
        }

        public Builder setOwnerGaiaId(long v) {
            mobilePhotoBuilder.setOwnerGaiaId(v);
            return this;
        }

        public Builder clearOwnerGaiaId() {
            mobilePhotoBuilder.clearOwnerGaiaId();
            return this;
        }

        // plusoneData
        public boolean hasPlusoneData() {
            return mobilePhotoBuilder.hasPlusoneData();
        }

        public Data.PlusOneData getPlusoneData() {
            return mobilePhotoBuilder.getPlusoneData();
        }

        public Builder setPlusoneData(Data.PlusOneData value) {
            mobilePhotoBuilder.setPlusoneData(value);
            return this;
        }

        /**
         * The value is taken from the given builder's state at the time of this call.
         */
        public Builder setPlusoneData(Data.PlusOneData.Builder builderForValue) {
            mobilePhotoBuilder.setPlusoneData(builderForValue);
            return this;
        }

        public Builder mergePlusoneData(Data.PlusOneData value) {
            mobilePhotoBuilder.mergePlusoneData(value);
            return this;
        }

        public Builder clearPlusoneData() {
            mobilePhotoBuilder.clearPlusoneData();
            return this;
        }

        // width
        public boolean hasWidth() {
            return mobilePhotoBuilder.hasWidth();
        }

        public int getWidth() {
            return mobilePhotoBuilder.getWidth();
        }

        public Builder setWidth(int v) {
            mobilePhotoBuilder.setWidth(v);
            return this;
        }

        public Builder clearWidth() {
            mobilePhotoBuilder.clearWidth();
            return this;
        }

        // height
        public boolean hasHeight() {
            return mobilePhotoBuilder.hasHeight();
        }

        public int getHeight() {
            return mobilePhotoBuilder.getHeight();
        }

        public Builder setHeight(int v) {
            mobilePhotoBuilder.setHeight(v);
            return this;
        }

        public Builder clearHeight() {
            mobilePhotoBuilder.clearHeight();
            return this;
        }

        // album
        public boolean hasAlbum() {
            return mobilePhotoBuilder.hasAlbum();
        }

        public Data.PhotoAlbum getAlbum() {
            return mobilePhotoBuilder.getAlbum();
        }

        public Builder setAlbum(Data.PhotoAlbum v) {
            mobilePhotoBuilder.setAlbum(v);
            return this;
        }

        public Builder mergeAlbum(Data.PhotoAlbum v) {
            mobilePhotoBuilder.mergeAlbum(v);
            return this;
        }

        public Builder clearAlbum() {
            mobilePhotoBuilder.clearAlbum();
            return this;
        }

        // activityId
        public List<String> getActivityIdList() {
            return mobilePhotoBuilder.getActivityIdList();
        }

        public int getActivityIdCount() {
            return mobilePhotoBuilder.getActivityIdCount();
        }

        public String getActivityId(int index) {
            return mobilePhotoBuilder.getActivityId(index);
        }

        public Builder setActivityId(int index, String value) {
            mobilePhotoBuilder.setActivityId(index, value);
            return this;
        }

        public Builder addActivityId(String value) {
            mobilePhotoBuilder.addActivityId(value);
            return this;
        }

        public Builder addAllActivityId(Iterable<String> values) {
            mobilePhotoBuilder.addAllActivityId(values);
            return this;
        }

        public Builder clearActivityId() {
            mobilePhotoBuilder.clearActivityId();
            return this;
        }

        // timestampMsec
        public boolean hasTimestampMsec() {
            return mobilePhotoBuilder.hasTimestampMsec();
        }

        public long getTimestampMsec() {
            return mobilePhotoBuilder.getTimestampMsec();
        }

        public Builder setTimestampMsec(long v) {
            mobilePhotoBuilder.setTimestampMsec(v);
            return this;
        }

        public Builder clearTimestampMsec() {
            mobilePhotoBuilder.clearTimestampMsec();
            return this;
        }
    }
}
