/*
 * Declares what the UI can ask of any post, such as content, media, comments, likes and sharing
 * permissions, so activities and photos can be handled alike. getType reports which kind an
 * implementation is.
 */
package com.google.android.apps.plusone.model;

import com.google.android.apps.circles.people.Person;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.List;
import java.util.Set;

/**
 * Interface for posts in the app. Provides a common interface
 * for all post types (currently photos, activities).
 */
public interface ActivityWrapperInterface {
    public enum Type {
        ACTIVITY, PHOTO
    }
    Type getType();

    String getId();

    long getAuthorId();

    Person getOriginalAuthor();

    Data.Location getLocation();

    CharSequence getLocationName();

    Data.Media getImage(int index);

    int getImageCount();

    /**
     * fullLength chooses the full text over the truncated one; type filters the media, and null
     * takes the first.
     */
    CharSequence getContentStyled(boolean fullLength, Data.Media.Type type);
    boolean getViewerCanComment();

    List<Data.Comment> getComments();

    Data.Comment getComment(int index);

    int getCommentCount();

    long getTimestamp();

    boolean canOpenInPhotoOneUp();

    int getLikeCount();
    boolean isLikedByMe();
    boolean isLikedByOthers(long id);
    /**
     * Returns up to count liker ids, leaving out ownGaiaId.
     */
    Set<Long> getOtherLikers(long ownGaiaId, int count);

    Network.CreatePlusOneRequest.ObjectType getObjectType();

    boolean isCheckIn();

    boolean hasAclDisplay();
    String getAclDisplay();

    boolean canResharePost();
}
