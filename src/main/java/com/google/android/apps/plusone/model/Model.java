package com.google.android.apps.plusone.model;

import android.location.Location;
import android.net.Uri;
import android.util.Pair;

import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plus.R;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface to the Model.
 * <p>
 * To update data in the model, obtain a Mutator via {@link #mutate()} and call commit() to tell
 * the model to update its state. Multiple mutating methods of {@link Mutator} can be chained
 * together as part of a single commit call.
 */
public interface Model {
    /**
     * Key under which the default consumption stream is stored or requested.
     */
    String DEFAULT_CONSUMPTION_STREAM_CIRCLE_ID_KEY = "0";

    /**
     * Names for server singleton streams.
     */
    public enum StreamId {
        /**
         * The second argument is a display-name string resource; 0 marks streams that have no
         * display name.
         */
        CAMERA_SYNC_CREATED("camera_sync_created", R.string.photos_from_phone_title),
        MERGED_PHOTOS("merged_photos", 0),
        PHOTOS_FROM_PHONE_COMMANDS("photos_from_phone_commands", 0),
        PROFILES("profile_photos", R.string.profile_photos_album),
        UPDATES("updates", R.string.photos_from_posts_album),
        PHOTOS_OF_USER("photosofuser", 0);

        /**
         * The initial capacity of 3 is only a sizing hint; the map grows to hold all six values.
         */
        private static final Map<String, StreamId> map = new HashMap<String, StreamId>(3);
        static {
            // Builds a reverse lookup from wire value to constant so get() is a single map lookup.
            for (StreamId streamId : EnumSet.allOf(StreamId.class)) {
                map.put(streamId.getValue(), streamId);
            }
        }

        /**
         * Returns null for a value that matches no constant.
         */
        public static StreamId get(String value) {
            return map.get(value);
        }

        private final String value;

        private final int displayId;

        private StreamId(String value, int in_displayNameResourceId) {
            this.value = value;
            displayId = in_displayNameResourceId;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns 0 for streams that have no display name, so check it before resolving the
         * resource.
         */
        public int getDisplayNameResourceId() {
            return displayId;
        }
    }

    /**
     * Represents a Google+ user.
     */
    public interface Profile {
        long getId();

        String getName();
    }

    /**
     * Known preference keys.
     */
    public interface Preferences {
        /**
         * These keys are used with getPreference and Mutator.setPreference; changing a string
         * orphans values already stored under the old key.
         */
        public static final String DISPLAY_NAME = "displayName"; // User's display name
        public static final String SELECTED_ACCOUNT_NAME = "selectedAccountName";
        public static final String GAIA_ID = "myGaiaId";
        public static final String IS_CHILD = "isChild";
        public static final String ANALYTICS_UPDATE_TIMESTAMP = "analyticsUpdateTimestamp";
        public static final String MANDATORY_APPLICATION_VERSION =
                "mandatoryAppVersion";
        public static final String LATEST_APPLICATION_VERSION =
                "latestAppVersion";
    }

    /**
     * Register the given observer with the model.
     */
    void registerObserver(Observer observer);

    /** Remove a previously registered observer. */
    void unregisterObserver(Observer observer);

    /**
     * Get information about the referenced photo.
     */
    PhotoInfo getPhoto(PhotoRef photoRef);

    /**
     * Looks up a photo by its owner and photo ids rather than by a PhotoRef.
     */
    PhotoInfo getServerPhoto(long ownerId, long photoId);

    /**
     * Is this photo reported as abuse
     */
    boolean isPhotoAbuseReported(long ownerId, long photoId);

    /**
     * Get list of photo references for a circle
     */
    List<PhotoInfo> getPhotoConsumptionStream(String circleId);

    /**
     * Get list of photo references for photos asociated with a given activity id.
     */
    List<PhotoInfo> getPhotosByActivityId(String activityId);

    /**
     * Get list of photo references for a stream
     */
    List<PhotoInfo> getPhotosInStream(PhotosStream stream);

    /**
     * @return List of all user albums.
     */
    List<Data.PhotoAlbum> getAlbumList();

    /**
     * @return List of albums of the given profile.
     */
    List<Data.PhotoAlbum> getProfileAlbumList(long profileId);

    /** Returns true if there are any request errors */
    boolean hasErrors();

    /** Returns true if there is a success for the given request type */
    boolean hasSuccess(Network.Request.Type requestType);

    /** Remove any remaining error for the specified request type */
    boolean removeErrorsForRequest(Network.Request.Type type);

    /** Return a list of errors for a given request type. */
    List<Network.Response.ErrorCode> getErrors(Network.Request.Type type);

    /** Remove any remaining success for the specified request type */
    boolean removeSuccessForRequest(Network.Request.Type type);

    /**
     * @return Returns information about a specific album.
     */
    Data.PhotoAlbum getAlbumDetails(long ownerId, long albumId);

    /**
     * Returns albumTitle for the specified ownerId, albumId.
     */
    String getAlbumTitle(long ownerId, long albumId);

    /** Returns data obtained from the photos home card response. */
    Network.PhotosHomeResponse getPhotosHome();

    /** Returns list of Photos in AlbumId/OwnerId. */
    List<PhotoInfo> getPhotosInAlbum(long ownerId, long albumId);

    /**
     * Fetch the photos tagged to the user
     */
    List<PhotoInfo> getPhotosOfUser(long userId);

    /**
     * Get displayable location from nearby place objects
     */
    NearbyLocations getNearbyLocations(Location location);

    /**
     * Get audience associated with an activity.
     */
    AudienceWrapper getActivityAudience(String activityId);

    /**
     * Get an activity with the given id.
     */
    Data.PerfectStreamActivity getActivity(String activityId);

    /**
     * Get all activities in a stream.
     */
    Data.PerfectStreamActivity[] getActivities(Stream stream);

    /**
     * Get profile information for a user identified by the specified key.
     */
    Profile getProfile(long userId);

    /**
     * Get a contact identified by a contact ID (NOT A GAIA ID).
     */
    Pair<String /* contactName */, Uri /* avatarUrl */> getContact(String contactId);

    /**
     * Get preference value
     */
    String getPreference(String key);

    /**
     * Returns a formatted domain name.
     */
    String getFormattedDomain();

    /**
     * Returns an object to help construct model updates.
     */
    Mutator mutate();

    /**
     * Encapsulates model updates.
     */
    interface Mutator {

        /**
         * Sets (or replaces an existing) value for a specified preference.
         */
        Mutator setPreference(String key, String value);

        /**
         * @param requestType The request type of the failed operation
         * @param error The error code of the failed operation
         */
        Mutator addError(Network.Request.Type requestType, Network.Response.ErrorCode error);

        /**
         * Add an activity that succeeded.
         *
         * @param requestType Specify a requestType (post, comment, ...) that you wish to indicate
         *            has been completed.
         */
        Mutator addSuccess(Network.Request.Type requestType);

        /**
         * Set the user's albums.
         *
         * @param albumList List of albums to add to model.
         */
        Mutator setAlbumList(List<Data.PhotoAlbum> albumList);

        /**
         * Set the title of the given album.
         */
        Mutator setAlbumTitle(long ownerId, long albumId, String title);

        /**
         * @param profileId Contact's gaia-id.
         * @param profileAlbumList Albums to set.
         */
        Mutator setProfileAlbumList(long profileId, List<Data.PhotoAlbum> profileAlbumList);

        /**
         * Add a photo.
         */
        Mutator addPhoto(PhotoInfo photo);

        /** Set photos tagged to the user **/
        Mutator setPhotosOfUser(long profileId, List<PhotoInfo> photosOfUser);

        /**
         * Remove the photo with the given id.
         */
        Mutator deletePhoto(long ownerId, long photoId);

        /**
         * Mark photo as reported for abuse
         */
        Mutator setPhotoAbuseReported(long ownerId, long photoId);

        /**
         * Add a single photo to an album.
         */
        Mutator addPhotoToAlbum(long profileId, long albumId, PhotoRef photoToAdd);

        /**
         * Adds or replaces a single album entry.
         */
        Mutator addPhotoAlbum(Data.PhotoAlbum album);

        /**
         * Removes the photos held for the album identified by owner and album id.
         */
        Mutator clearPhotoAlbum(long ownerId, long albumId);

        /**
         * Adds a photo to a photos stream.
         *
         * @param stream stream to add the photo to
         * @param photoRef photo to add
         */
        Mutator addPhotoToStream(PhotosStream stream, PhotoRef photoRef);

        /**
         * Remove all photos from a stream
         * @param stream The stream to clear
         */
        Mutator clearPhotosStream(PhotosStream stream);

        /**
         * Add a photo reference to a consumption stream
         */
        Mutator addPhotoToConsumptionStream(PhotoRef photo, String streamId);

        /**
         * Associate a photo with an activity id.
         * @param activityId Acivity which has the photo as attachment
         * @param photoRef Photo object
         */
        Mutator addPhotoToActivity(String activityId, PhotoRef photoRef);

        /**
         * Clear photos associated with a given activity id.
         */
        Mutator clearPhotosByActivity(String activityId);

        /**
         * Remove comments from an activity.
         */
        Mutator deleteComments(String activityId, Set<Data.Comment> commentsToDelete);

        /**
         * The photo-keyed overload removes comments attached to a photo rather than to an
         * activity.
         */
        Mutator deleteComments(PhotoRef photo, Set<Data.Comment> commentsToDelete);

        /**
         * Set the photos home response.
         *
         * @param streamResponse The response data to set.
         */
        Mutator setPhotosHome(Network.PhotosHomeResponse streamResponse);

        /**
         * @param location Location to associate with the nearby location information.
         * @param data Location information.
         */
        Mutator addNearbyLocations(Location location, NearbyLocations data);

        /**
         * Associate audience with a specified activity ID.
         */
        Mutator addActivityAudience(String activityId, AudienceWrapper audienceData);

        /**
         * Removes the activity; streams that list its id may need clearing or reloading as well.
         */
        Mutator deleteActivity(String activityId);

        /**
         * Adds the activity to the stream.
         *
         * @param stream Stream to add item to.
         * @param activityId ID of the activity to add.
         */
        Mutator addActivityToStream(Stream stream, String activityId);

        /**
         * Inserts the activity into the stream. The activity should already be added to the model
         * via addActivity.
         *
         * @param stream Stream to add item to.
         * @param activityId ID of the activity to insert.
         */
        Mutator insertActivityIntoStream(Stream stream, String activityId);

        /**
         * Empties the stream's activity list; the activities themselves stay reachable by id.
         */
        Mutator clearStream(Stream stream);

        /**
         * Add a specified activity to the model.
         *
         * @param activity Perfect stream activity.
         */
        Mutator addActivity(Data.PerfectStreamActivity activity);

        /**
         * Records a profile known only by id and avatar URL.
         */
        Mutator addProfile(long gaiaId, String avatarUrl);

        /**
         * Applies the changes specified by this mutator to the model.
         */
        void commit();

        /** Removes all data in the model. */
        Mutator clear();

        /**
         * Remove a photo from the photos of a user.
         */
        Mutator removeFromPhotosOfUser(long ownerId, long photoId, long streamType);
    }

    /**
     * Interface for observing model changes.
     */
    public interface Observer {

        /**
         * Called when the model has been updated.
         */
        void onModelChanged();
    }
}
