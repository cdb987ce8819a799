package com.google.android.apps.plusone.model;

import java.util.List;

/**
 * Loads data into a {@link Model}.
 */
public interface ModelLoader {

    /**
     * Observer notified when data has been loaded into the model.
     */
    public interface Observer extends Model.Observer {
        /**
         * Matches the HTTP OK status so it can share the responseCode argument with error codes.
         */
        public static final int RESPONSE_OK = 200;

        /**
         * Called when provider data is loaded.
         *
         * @param responseCode One of the ErrorCodes defined in Network.Response,
         *            or RESPONSE_OK if the provider operation succeeded.
         */
        void onModelLoaded(int operation, int responseCode);
    }

    /** An API call that loads data into the model. */
    public interface Loadable {

        /**
         * Starts loading and returns an operation id that is later passed back in onModelLoaded.
         */
        int load();

        /**
         * Like load(), returning an operation id; the name indicates cached data is ignored.
         */
        int reload();
    }

    void registerObserver(Observer observer);

    void unregisterObserver(Observer observer);

    /**
     * Resets any cached state in the loader.
     */
    void reset();

    /**
     * Loads google+ device settings.
     */
    Loadable settings();

    /**
     * Loads the first page of the stream.
     */
    Loadable stream(Stream stream);

    /**
     * Loads the page that follows what stream() already fetched, so it only makes sense after an
     * initial load.
     */
    Loadable stream_continuation(Stream stream);

    /**
     * Load a specific activity.
     */
    Loadable activity(String activityId);

    /**
     * Load the audience for a specific activity.
     */
    Loadable activityAudience(String activityId);

    /**
     * Albums of the given user's profile.
     */
    Loadable profileAlbumList(long userId);

    /**
     * List of albums for current user
     */
    Loadable albumList();

    /**
     * Load the specified album.
     */
    Loadable album(long userId, long albumId);

    /**
     * Photo consumption stream for the given owner.
     */
    Loadable photoConsumptionStream(String hashedOwnerId);

    /**
     * Photos from a given activity
     */
    Loadable photosByActivityId(String activityId);

    /**
     * Photos of a user.
     */
    Loadable photosOfUser(long gaiaId);

    /**
     * Fetch stream for photos home card.
     */
    Loadable photosHome();

    /**
     * Loads the photos of the given photos stream.
     */
    Loadable photosStream(PhotosStream stream);

    /**
     * Load nearby locations for the given query.
     */
    Loadable getNearbyLocations(LocationQuery locationQuery);

    /**
     * Loads data from several loadables.
     *
     * @param loaders List of commands to fetch data from the respective streams.
     * @return An ID value for the grouped loading request.  The ID can be used with
     *         the {@link Observer#onModelLoaded(int, int)} callback to determine if the
     *         requested data has been updated in the model.
     */
    int batchLoad(List<Loadable> loaders);

    /**
     * The invalidate methods mark loaded data stale so the next load fetches it again instead of
     * reusing cached results.
     */
    void invalidateStreams();

    void invalidateActivities();

    void invalidateActivity(String activityId);

    void invalidateAlbumList();
}
