/*
 * Presents a single photo through the activity interface, so code that shows activities can show
 * the photo's comments, +1s and author. setPhoto fills every field from a PhotoOneUp and turns its
 * plus-one count data into a set of liker ids. The like count, liker checks and getOtherLikers all
 * read that set. Several members that have no meaning for a photo throw
 * UnsupportedOperationException. Location, ACL and reshare members return fixed negative or null
 * answers.
 */
package com.google.android.apps.plusone.model;

import com.google.android.apps.circles.people.Person;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PhotoActivityWrapper implements ActivityWrapperInterface {
    private static final String TAG = "PhotoActivityWrapper";

    private String mPhotoId;
    private String mAuthorName;
    private List<Data.Comment> mComments;
    private Set<Long> mLikers;
    private PhotoOneUp mPhoto;

    /**
     * photoOwnerName may be null, and in that case getOriginalAuthor returns null.
     */
    public PhotoActivityWrapper(PhotoOneUp photo, String photoOwnerName) {
        setPhoto(photo, photoOwnerName);
    }

    @Override
    public ActivityWrapperInterface.Type getType() {
        return ActivityWrapperInterface.Type.PHOTO;
    }

    /**
     * Can be called again to switch to another photo. Every field is reassigned, so no likers or
     * comments carry over from the earlier photo. The id is kept as a decimal string, so 42
     * becomes "42".
     */
    public void setPhoto(PhotoOneUp photo, String photoOwnerName) {
        mPhotoId = Long.toString(photo.getPhotoId());
        mAuthorName = photoOwnerName;
        mPhoto = photo;
        mComments = photo.getCommentList();
        // Without plus-one data the likers stay an immutable empty set, so getLikeCount returns 0.
        mLikers = Collections.emptySet();
        if (photo.hasPlusoneData()) {
            Data.PlusOneData poData = photo.getPlusoneData();
            // An id that appears in several count entries is stored once, so the like count counts
            // distinct people.
            mLikers = new HashSet<Long>();
            for (int i = 0; i < poData.getCountDataCount(); i++) {
                Data.PlusOneData.CountData cData = poData.getCountData(i);
                for (int j = 0; j < cData.getPersonIdCount(); j++) {
                    mLikers.add(cData.getPersonId(j));
                }
            }
        }
    }

    @Override
    public int getImageCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Data.Media getImage(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Data.Location getLocation() {
        return null;
    }

    @Override
    public boolean isCheckIn() {
        return false;
    }

    @Override
    public CharSequence getLocationName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getTimestamp() {
        // The photo's taken time serves as the activity timestamp.
        return mPhoto.getDateTakenUtcMsec();
    }

    @Override
    public CharSequence getContentStyled(boolean multiLineContent, Data.Media.Type backgroudType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getAuthorId() {
        return mPhoto.getOwnerGaiaId();
    }

    @Override
    public Person getOriginalAuthor() {
        // A Person is built only when an owner name was supplied.
        return mAuthorName == null ? null : new Person(getAuthorId(), mAuthorName);
    }

    @Override
    public String getId() {
        return mPhotoId;
    }

    public PhotoInfo getPhotoInfo() {
        return mPhoto.getPhotoInfo();
    }

    @Override
    public boolean canOpenInPhotoOneUp() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getLikeCount() {
        return mLikers.size();
    }

    @Override
    public boolean isLikedByMe() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isLikedByOthers(long gaiaId) {
        return mLikers.contains(gaiaId);
    }

    @Override
    public Network.CreatePlusOneRequest.ObjectType getObjectType() {
        return Network.CreatePlusOneRequest.ObjectType.TACO;
    }

    /**
     * Returns up to maxNames liker ids, leaving out gaiaIdToExclude. For example, with likers {1,
     * 2, 3}, exclude 2 and maxNames 5, otherLikersCount is 2, returnedCount is 2 and the result is
     * {1, 3}. With maxNames 1 the result holds whichever of 1 or 3 comes first in set iteration
     * order.
     */
    @Override
    public Set<Long> getOtherLikers(long gaiaIdToExclude, int maxNames) {
        // The id is boxed once so that equals compares values against the Long elements of the
        // array.
        Long toExclude = gaiaIdToExclude;
        int likeCount = getLikeCount();
        Long[] likerBuffer = new Long[likeCount];
        int otherLikersCount;
        if (isLikedByOthers(gaiaIdToExclude)) {
            otherLikersCount = likeCount - 1;
        } else {
            otherLikersCount = likeCount;
        }
        // The buffer has exactly the set's size, so toArray fills it and returns that same array.
        Long[] likerArray = mLikers.toArray(likerBuffer);
        int returnedCount = Math.min(maxNames, otherLikersCount);
        Set<Long> ret = new HashSet<Long>(returnedCount);
        for (int i = 0; i < likerArray.length && ret.size() < returnedCount; i++) {
            Long liker = likerArray[i];
            // Skipping the excluded id does not use up one of the returnedCount slots; the loop
            // continues until returnedCount ids are collected.
            if (toExclude.equals(liker)) {
                continue;
            }
            ret.add(liker);
        }
        return ret;
    }

    @Override
    public int getCommentCount() {
        return mComments.size();
    }

    @Override
    public Data.Comment getComment(int index) {
        // index must lie in 0 to getCommentCount() - 1, or the list throws.
        return mComments.get(index);
    }

    @Override
    public List<Data.Comment> getComments() {
        return mComments;
    }

    @Override
    public boolean getViewerCanComment() {
        return mPhoto.isCommentingEnabled();
    }

    @Override
    public boolean hasAclDisplay() {
        return false;
    }

    @Override
    public String getAclDisplay() {
        return null;
    }

    @Override
    public boolean canResharePost() {
        return false;
    }


}
