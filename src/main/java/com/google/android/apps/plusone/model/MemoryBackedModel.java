/*
 * Keeps the app's model data (stream activity lists, activities, profiles, photos, albums,
 * preferences and request outcomes) in hash maps guarded by one reentrant lock. Readers look
 * values up under that lock, mostly through getObject. Multi-map reads such as album and photo
 * lists hold the lock while they turn stored ids into objects. Writers never touch the maps
 * directly: a Mutator from mutate() queues Mutation objects, and its commit() applies the whole
 * queue in order under the lock, then notifies observers once. Most lists hold only keys (activity
 * ids, photo refs, album id pairs), so the matching object map must hold those keys for reads to
 * resolve them.
 */
package com.google.android.apps.plusone.model;

import android.location.Location;
import android.net.Uri;
import android.util.Pair;

import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.util.LongPair;
import com.google.android.apps.plus.util.StopWatch;
import com.google.android.apps.plusone.util.Strings;
import com.google.wireless.tacotruck.proto.Data.Comment;
import com.google.wireless.tacotruck.proto.Data.ExpandedData;
import com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity;
import com.google.wireless.tacotruck.proto.Data.PhotoAlbum;
import com.google.wireless.tacotruck.proto.Network.PhotosHomeResponse;
import com.google.wireless.tacotruck.proto.Network.Request;
import com.google.wireless.tacotruck.proto.Network.Response.ErrorCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An in-memory, runtime implementation of the {@link Model} interface. Allows
 * mutations and provides locking and notifications.
 */
public class MemoryBackedModel implements Model {
    /**
     * Observers are notified once per commit, after the lock is released; registering and
     * unregistering go straight to ObserverSet and take no model lock.
     */
    private final ObserverSet<Observer> mObservers = new ObserverSet<Observer>();
    /**
     * One lock guards every map. It is reentrant, and the code depends on that: getAlbumList,
     * getPhotosByRef and mutations applied inside commit all call getObject, which locks again on
     * the same thread.
     */
    private final Lock mLock = new ReentrantLock();

    /**
     * Registry of every map built by createCache, walked by Mutator.clear(). It must be declared
     * before the cache fields, because field initializers run in textual order and createCache
     * adds to this list. mPreferences, mErrors and mSuccesses are plain HashMaps and are not in
     * it.
     */
    private final ArrayList<Map<?, ?>> mCaches = new ArrayList<Map<?, ?>>(32);

    /**
     * Maps each stream to its ordered activity ids, which resolve through mActivities. The number
     * passed to createCache is only an initial HashMap capacity, not a size limit; nothing in this
     * class evicts entries.
     */
    private final Map<Stream, List<String>> mStreams = this.<Stream, List<String>>createCache(100);
    private final Map<String, PerfectStreamActivity> mActivities = this
            .<String, PerfectStreamActivity>createCache(100);
    private final Map<String, AudienceWrapper> mActivityAudiences = this
            .<String, AudienceWrapper>createCache(100);
    private final Map<Long, Profile> mProfiles = this.<Long, Profile>createCache(100);
    /**
     * Keyed by locationKey, the Location's toString text, so two Location objects share an entry
     * only when their text matches.
     */
    private final Map<String, NearbyLocations> mNearbyLocations = this
            .<String, NearbyLocations>createCache(1);
    /**
     * Not registered in mCaches, so Mutator.clear() queues its clear separately.
     */
    private final Map<String, String> mPreferences = new HashMap<String, String>(10);

    /**
     * Single-slot cache: the only key used is null, which HashMap accepts. It holds the (owner,
     * album) id pairs in the order they were given to setAlbumList.
     */
    private final Map<Void, List<LongPair>> mAlbumIdList = this
            .<Void, List<LongPair>>createCache(1);

    /**
     * Per-user album id lists, keyed by the user's gaia id; the ids resolve through mAlbums when
     * read.
     */
    private final Map<Long, List<LongPair>> mProfileAlbumIdList = this
            .<Long, List<LongPair>>createCache(5);

    /**
     * Primary store of photos. Every photo-ref set below resolves through this map, and refs with
     * no entry here are logged and skipped when read.
     */
    private final Map<PhotoRef, PhotoInfo> mPhotos = this
            .<PhotoRef, PhotoInfo>createCache(50);

    // key is (ownerGaiaId, photoId)
    private final Map<Pair<Long, Long>, PhotoRef> mServerPhotosByIdPairs = this
            .<Pair<Long, Long>, PhotoRef>createCache(50);

    /**
     * Keyed by LongPair(ownerGaiaId, albumId). The title and photo-ref maps use the same key
     * shape, so DeletePhotoMutation can purge an album from all three with one key.
     */
    private final Map<LongPair, PhotoAlbum> mAlbums = this
            .<LongPair, PhotoAlbum>createCache(5);

    private final Map<LongPair, String> mAlbumTitles = this
            .<LongPair, String>createCache(5);

    /**
     * A LinkedHashSet keeps insertion order and drops duplicate refs; the stream, activity, user
     * and consumption-stream sets below behave the same way.
     */
    private final Map<LongPair, LinkedHashSet<PhotoRef>> mAlbumPhotoIds = this
            .<LongPair, LinkedHashSet<PhotoRef>>createCache(5);

    private final Map<PhotosStream, LinkedHashSet<PhotoRef>> mStreamPhotoIds = this
            .<PhotosStream, LinkedHashSet<PhotoRef>>createCache(5);

    private final Map<String, LinkedHashSet<PhotoRef>> mActivityPhotoIds = this
            .<String, LinkedHashSet<PhotoRef>>createCache(5);

    private final Map<Long, LinkedHashSet<PhotoRef>> mUserPhotoIds = this
            .<Long, LinkedHashSet<PhotoRef>>createCache(5);

    /**
     * Error codes accumulate per request type. This map is not registered in mCaches, so
     * Mutator.clear() leaves it as it is.
     */
    private final Map<Request.Type, List<ErrorCode>> mErrors =
            new HashMap<Request.Type, List<ErrorCode>>();

    /**
     * Single-slot list, under key null, of (owner, photo) pairs reported for abuse. Because it is
     * a List, the same pair can appear more than once.
     */
    private final Map<Void, List<LongPair>> mPhotoAbuseList = this
            .<Void, List<LongPair>>createCache(1);

    /**
     * Request types that recorded a success; like mErrors, this set lies outside mCaches.
     */
    private final Set<Request.Type> mSuccesses = new HashSet<Request.Type>();

    private final Map<Void, PhotosHomeResponse> mPhotosHome = this.<Void, PhotosHomeResponse>createCache(1);

    /**
     * Keyed by circle id; a null circle is stored and read under the key "0".
     */
    private final Map<String, LinkedHashSet<PhotoRef>> mConsumptionStreamPhotoIds =
            this.<String, LinkedHashSet<PhotoRef>> createCache(5);


    /**
     * Sorts newest first by date taken. For lhs at 1000 and rhs at 3000 the difference is 2000 and
     * signum gives 1, so lhs sorts after rhs.
     */
    private Comparator<PhotoInfo> mReverseChronologicalComparator =
        new Comparator<PhotoInfo>() {
            @Override
            public int compare(PhotoInfo lhs, PhotoInfo rhs) {
                return Long.signum(rhs.getDateTakenUtcMsec() -
                        lhs.getDateTakenUtcMsec());
            }
    };

    @Override
    public void registerObserver(Observer observer) {
        mObservers.registerObserver(observer);
    }

    @Override
    public void unregisterObserver(Observer observer) {
        mObservers.unregisterObserver(observer);
    }

    /**
     * Builds a HashMap with the given initial capacity and records it in mCaches so clear()
     * reaches it. It is called from field initializers, so it runs during construction in
     * declaration order.
     */
    private <K, V> Map<K, V> createCache(int capacity) {
        Map<K, V> cache = new HashMap<K, V>(capacity);
        mCaches.add(cache);
        return cache;
    }

    @Override
    public List<ErrorCode> getErrors(Request.Type requestType) {
        mLock.lock();
        // Returns the stored list itself, not a copy, so later AddErrorMutation additions for the
        // same type show up in it. The result is null when no error was recorded for the type.
        List<ErrorCode> result = mErrors.get(requestType);
        mLock.unlock();
        return result;
    }

    @Override
    public boolean removeErrorsForRequest(Request.Type requestType) {
        mLock.lock();
        // True only if an entry existed; errors recorded for other request types are left alone.
        boolean result = mErrors.remove(requestType) != null;
        mLock.unlock();
        return result;
    }

    @Override
    public boolean removeSuccessForRequest(Request.Type requestType) {
        mLock.lock();
        boolean removed = mSuccesses.remove(requestType);
        mLock.unlock();
        return removed;
    }

    @Override
    public boolean hasErrors() {
        mLock.lock();
        boolean result = mErrors.size() > 0;
        mLock.unlock();
        return result;
    }

    @Override
    public boolean isPhotoAbuseReported(long ownerGaiaId, long photoId) {
        // Reads the single-slot list under key null. The check is List.contains with a fresh
        // LongPair, so it scans every reported pair in turn.
        List<LongPair> photoList = getObject(null, mPhotoAbuseList);
        return photoList != null && photoList.contains(new LongPair(ownerGaiaId,
                photoId));
    }

    @Override
    public boolean hasSuccess(Request.Type requestType) {
        mLock.lock();
        boolean result = mSuccesses.contains(requestType);
        mLock.unlock();
        return result;
    }

    @Override
    public PerfectStreamActivity[] getActivities(Stream stream) {
        // The lock spans the whole id-to-activity resolution, so a commit cannot change the list
        // mid-loop. The finally releases it even when the exception below is thrown.
        mLock.lock();

        PerfectStreamActivity[] results;
        try {
            List<String> activityIds = getObject(stream, mStreams);
            if (activityIds == null) {
                // An unknown stream yields an empty array rather than null.
                results = new PerfectStreamActivity[0];
            } else {
                int size = activityIds.size();
                results = new PerfectStreamActivity[size];
                for (int i = 0; i < size; ++i) {
                    String activityId = activityIds.get(i);
                    PerfectStreamActivity activity = mActivities.get(activityId);
                    if (activity == null) {
                        // Every id in a stream list must have a committed activity. One dangling
                        // id fails the whole call instead of being skipped.
                        throw new IllegalStateException("Activity not in model");
                    }
                    results[i] = activity;
                }
            }
        } finally {
            mLock.unlock();
        }

        return results;
    }

    @Override
    public String getFormattedDomain() {
        // Stays null for a missing account name, for gmail.com and googlemail.com addresses, and
        // for names without an '@'.
        String formattedDomain = null;
        final String accountName = getPreference("selectedAccountName");
        if (accountName == null) {
            Log.w("Account name is null");
        } else {
            String lowerAccountName = accountName.toLowerCase();
            if (lowerAccountName.endsWith("@gmail.com")
                    || lowerAccountName.endsWith("@googlemail.com")) {
                formattedDomain = null;
            } else {
                final int index = lowerAccountName.indexOf('@');
                if (index != -1) {
                    formattedDomain = Strings.toSentenceCase(lowerAccountName
                            .substring(index + 1));
                } else {
                    Log.w("Account name is not an email address: " + lowerAccountName);
                }
            }
        }
        return formattedDomain;
    }

    @Override
    public Profile getProfile(long gaiaId) {
        return getObject(gaiaId, mProfiles);
    }

    @Override
    public Pair<String, Uri> getContact(String userId) {
        // Stub implementation.
        return null;
    }

    @Override
    public PerfectStreamActivity getActivity(String activityId) {
        return getObject(activityId, mActivities);
    }

    @Override
    public AudienceWrapper getActivityAudience(String id) {
        return getObject(id, mActivityAudiences);
    }

    @Override
    public NearbyLocations getNearbyLocations(Location location) {
        // locationKey calls toString on the Location, so the key depends on its text form.
        return getObject(locationKey(location), mNearbyLocations);
    }

    @Override
    public List<PhotoAlbum> getAlbumList() {
        // Held for the whole loop; getObject and getAlbumDetails lock again inside it, which the
        // reentrant lock allows.
        mLock.lock();

        List<PhotoAlbum> albums = null;
        // Null when no album list was ever set; an empty list when one was set with no albums.
        List<LongPair> albumIds = getObject(null, mAlbumIdList);
        if (albumIds != null) {
            albums = new ArrayList<PhotoAlbum>(albumIds.size());
            for (LongPair albumId : albumIds) {
                PhotoAlbum album = getAlbumDetails(albumId.first, albumId.second);
                // Ids without a committed album are logged and skipped, so the result can be
                // shorter than the id list.
                if (album == null) {
                    Log.e("Album does not exist: " + albumId.first + "-" + albumId.second);
                    continue;
                }
                albums.add(album);
            }
        }

        mLock.unlock();
        return albums;
    }

    @Override
    public List<PhotoAlbum> getProfileAlbumList(long userGaiaId) {
        mLock.lock();

        List<PhotoAlbum> albums = null;
        // The long is boxed to a Long to match the keys stored by setProfileAlbumList.
        List<LongPair> albumIds = getObject((Long) userGaiaId, mProfileAlbumIdList);
        if (albumIds != null) {
            albums = new ArrayList<PhotoAlbum>(albumIds.size());
            for (LongPair albumId : albumIds) {
                PhotoAlbum album = getAlbumDetails(albumId.first, albumId.second);
                if (album == null) {
                    Log.e("Profile Album does not exist: " + albumId.first + "-"
                            + albumId.second);
                    continue;
                }
                albums.add(album);
            }
        }

        mLock.unlock();
        return albums;
    }

    @Override
    public PhotoInfo getPhoto(PhotoRef photoRef) {
        return getObject(photoRef, mPhotos);
    }

    @Override
    public PhotoInfo getServerPhoto(long photoOwnerGaiaId, long photoId) {
        // Two lookups: the (owner, photo id) pair maps to a PhotoRef through the index that
        // addPhoto fills only for non-local photos, then that ref maps to the PhotoInfo. A missing
        // pair passes null on to getPhoto.
        return getPhoto(getObject(new Pair<Long, Long>(photoOwnerGaiaId, photoId),
                mServerPhotosByIdPairs));
    }

    @Override
    public List<PhotoInfo> getPhotosOfUser(long userGaiaId) {
        mLock.lock();
        // Null when setPhotosOfUser was never committed for this user; otherwise the refs resolve
        // in the order they were set.
        LinkedHashSet<PhotoRef> photoRefs = getObject((Long) userGaiaId, mUserPhotoIds);
        List<PhotoInfo> photos = photoRefs == null ? null : getPhotosByRef(photoRefs);
        mLock.unlock();
        return photos;
    }

    @Override
    public List<PhotoInfo> getPhotoConsumptionStream(String circleId) {
        // Null maps to the key "0". AppendPhotoToConsumptionStreamMutation uses the same default
        // when storing, so reads and writes agree.
        if (circleId == null) {
            circleId = "0";
        }

        mLock.lock();
        LinkedHashSet<PhotoRef> photoRefs = getObject(circleId, mConsumptionStreamPhotoIds);
        List<PhotoInfo> photos = photoRefs == null ? null : getPhotosByRef(photoRefs);
        mLock.unlock();
        return photos;
    }

    @Override
    public PhotosHomeResponse getPhotosHome() {
        // Single-slot read under key null, holding whatever setPhotosHome last committed.
        return getObject(null, mPhotosHome);
    }

    @Override
    public PhotoAlbum getAlbumDetails(long ownerGaiaId, long albumId) {
        return getObject(new LongPair(ownerGaiaId, albumId), mAlbums);
    }

    @Override
    public String getAlbumTitle(long ownerGaiaId, long albumId) {
        return getObject(new LongPair(ownerGaiaId, albumId), mAlbumTitles);
    }

    @Override
    public List<PhotoInfo> getPhotosInAlbum(long ownerGaiaId, long albumId) {
        mLock.lock();
        // The key combines both ids, the same shape AppendPhotoToAlbumMutation stores under. The
        // album's ref set is resolved in insertion order while the lock is held.
        LongPair id = new LongPair(ownerGaiaId, albumId);
        LinkedHashSet<PhotoRef> photoRefs = getObject(id, mAlbumPhotoIds);
        List<PhotoInfo> photos = photoRefs == null ? null : getPhotosByRef(photoRefs);
        mLock.unlock();
        return photos;
    }

    @Override
    public List<PhotoInfo> getPhotosByActivityId(String activityId) {
        mLock.lock();
        LinkedHashSet<PhotoRef> photoRefs = getObject(activityId, mActivityPhotoIds);
        List<PhotoInfo> photos = photoRefs == null ? null : getPhotosByRef(photoRefs);
        mLock.unlock();
        return photos;
    }

    @Override
    public List<PhotoInfo> getPhotosInStream(PhotosStream stream) {
        mLock.lock();
        LinkedHashSet<PhotoRef> photoRefs = getObject(stream, mStreamPhotoIds);
        List<PhotoInfo> photos = photoRefs == null ? null : getPhotosByRef(photoRefs);
        mLock.unlock();

        if (photos != null) {
            // Sorting runs after unlock, on the fresh list built by getPhotosByRef. The stored ref
            // order is left untouched and the caller gets the photos newest first.
            Collections.sort(photos, mReverseChronologicalComparator);
        }

        return photos;
    }

    /**
     * Expects the caller to hold mLock. It walks the set in insertion order and resolves each ref
     * through mPhotos. Missing photos are logged and left out, so the list can be shorter than the
     * set.
     */
    private List<PhotoInfo> getPhotosByRef(LinkedHashSet<PhotoRef> photoRefs) {
        List<PhotoInfo> photos = new ArrayList<PhotoInfo>(photoRefs.size());

        for (PhotoRef photoRef : photoRefs) {
            PhotoInfo photoInfo = getObject(photoRef, mPhotos);
            if (photoInfo == null) {
                Log.e("Photo does not exist: " + photoRef);
                continue;
            }
            photos.add(photoInfo);
        }
        return photos;
    }

    @Override
    public String getPreference(String name) {
        return getObject(name, mPreferences);
    }

    @Override
    public Mutator mutate() {
        // Each call returns an independent Mutator with its own queue; nothing reaches the maps
        // until that Mutator's commit().
        return new Mutator();
    }

    /**
     * Looks up a value under the model lock. The returned object is shared,
     * not copied.
     */
    private <T, K> T getObject(K key, Map<K, T> map) {
        T result;

        mLock.lock();
        result = map.get(key);
        mLock.unlock();

        return result;
    }

    /**
     * The map key is the Location's toString text, so any Location field that toString prints
     * takes part in the match.
     */
    private static String locationKey(Location location) {
        return location.toString();
    }

    /**
     * A queued change that Mutator.commit applies while mLock is held, so apply() reads and writes
     * the maps directly without locking.
     */
    private interface Mutation {
        void apply();
    }

    /**
     * Base for mutations that act on one map chosen when they are queued, which lets the same
     * insert, delete and clear logic serve every cache.
     */
    private abstract static class BasicMutation<K, V> implements Mutation {
        protected final Map<K, V> mMap;

        protected BasicMutation(Map<K, V> map) {
            mMap = map;
        }
    }

    static class BasicInsertMutation<K, V> extends BasicMutation<K, V> {
        /** Abort the transaction. */
        public static final int ON_CONFLICT_ABORT = 0;
        /** Replace the existing entry. */
        public static final int ON_CONFLICT_REPLACE = 1;
        /** Ignore the row on conflict. */
        public static final int ON_CONFLICT_IGNORE = 2;

        private final K mId;
        private final V mValue;
        private final int mOnConflict;

        public BasicInsertMutation(Map<K, V> map, K id, V value, int onConflict) {
            super(map);
            mId = id;
            mValue = value;
            mOnConflict = onConflict;
        }

        @Override
        public void apply() {
            // A conflict means the key is present, even if it maps to null. REPLACE overwrites,
            // IGNORE keeps the old value, and ABORT or any unknown value throws. Inside commit,
            // that exception leaves earlier mutations applied, releases the lock in the finally,
            // and skips observer dispatch.
            if (mMap.containsKey(mId)) {
                switch (mOnConflict) {
                    case ON_CONFLICT_REPLACE:
                        mMap.put(mId, mValue);
                        break;
                    case ON_CONFLICT_IGNORE:
                        break;
                    default: {
                        throw new RuntimeException("ID already exists: " + mId);
                    }
                }
            } else {
                mMap.put(mId, mValue);
            }
        }
    }

    private static class BasicDeleteMutation<K, V> extends BasicMutation<K, V> {
        private final K mId;

        public BasicDeleteMutation(Map<K, V> map, K id) {
            super(map);
            mId = id;
        }

        @Override
        public void apply() {
            // Removing an absent key changes nothing.
            mMap.remove(mId);
        }
    }

    private static class BasicClearMutation<K, V> extends BasicMutation<K, V> {
        public BasicClearMutation(Map<K, V> map) {
            super(map);
        }

        @Override
        public void apply() {
            mMap.clear();
        }
    }

    private class PrependActivityMutation implements Mutation {
        private final Stream mStream;
        private final String mActivityId;

        public PrependActivityMutation(Stream stream, String activityId) {
            mStream = stream;
            mActivityId = activityId;
        }

        @Override
        public void apply() {
            // The list is created on first use, so prepending into an unknown stream starts a new
            // list.
            List<String> activityIds = mStreams.get(mStream);

            if (activityIds == null) {
                activityIds = new ArrayList<String>();
                mStreams.put(mStream, activityIds);
            }

            // Removing first turns a re-insert into a move: prepending c to [a, b, c] gives [a,
            // b], then [c, a, b].
            activityIds.remove(mActivityId); // Remove duplicates
            activityIds.add(0, mActivityId);
        }
    }

    private class AppendActivityMutation implements Mutation {
        private final Stream mStream;
        private final String mActivityId;

        public AppendActivityMutation(Stream stream, String activityId) {
            mStream = stream;
            mActivityId = activityId;
        }

        @Override
        public void apply() {
            List<String> activityIds = mStreams.get(mStream);

            if (activityIds == null) {
                activityIds = new ArrayList<String>();
                mStreams.put(mStream, activityIds);
            }

            // Unlike a prepend, an id that is already present keeps its position and only a
            // warning is logged.
            if (activityIds.contains(mActivityId)) {
                Log.w("Activity already exists");
            } else {
                activityIds.add(mActivityId);
            }
        }
    }

    private class DeletePhotoMutation implements Mutation {
        private final long mOwnerGaiaId;
        private final long mPhotoId;

        public DeletePhotoMutation(long ownerGaiaId, long photoId) {
            mOwnerGaiaId = ownerGaiaId;
            mPhotoId = photoId;
        }

        @Override
        public void apply() {
            PhotoInfo matchingPhoto = null;
            PhotoRef ref = null;
            // Scans every photo and matches on the photo's own owner and photo id rather than on
            // the map key; the first match wins.
            for (PhotoRef photoRef : mPhotos.keySet()) {
                PhotoInfo photo = mPhotos.get(photoRef);
                if (photo.getOwnerGaiaId() == mOwnerGaiaId
                        && photo.getPhotoId() == mPhotoId) {
                    ref = photoRef;
                    matchingPhoto = photo;
                    break;
                }
            }

            // Nothing happens when no photo matches. Otherwise the photo and its server-id index
            // entry are dropped, then its ref is removed from its album's set and from every
            // photo-stream, user and consumption-stream set.
            if (ref != null) {
                mPhotos.remove(ref);
                mServerPhotosByIdPairs.remove(new Pair<Long, Long>(mOwnerGaiaId, mPhotoId));
                if (matchingPhoto.hasAlbum()) {
                    PhotoAlbum album = matchingPhoto.getAlbum();
                    LinkedHashSet<PhotoRef> photoRefs =
                            mAlbumPhotoIds.get(new LongPair(album.getOwnerGaiaId(), album.getId()));
                    if (photoRefs != null) {
                        photoRefs.remove(ref);
                        // When the photo was the album's last one, the album's id pair is purged
                        // from the album list, every profile album list, and the album, title and
                        // photo-ref maps.
                        if (photoRefs.isEmpty()) {
                            LongPair id = new LongPair(album.getOwnerGaiaId(), album.getId());
                            // Direct map access rather than getObject, since commit already holds
                            // the lock.
                            List<LongPair> albumIds = mAlbumIdList.get(null);
                            if (albumIds != null) {
                                albumIds.remove(id);
                            }
                            for (List<LongPair> ids : mProfileAlbumIdList.values()) {
                                ids.remove(id);
                            }
                            mAlbums.remove(id);
                            mAlbumTitles.remove(id);
                            mAlbumPhotoIds.remove(id);
                        }
                    }
                }
                for (PhotosStream stream : mStreamPhotoIds.keySet()) {
                    LinkedHashSet<PhotoRef> photoRefs = mStreamPhotoIds.get(stream);
                    if (photoRefs != null) {
                        photoRefs.remove(ref);
                    }
                }
                for (Long userId : mUserPhotoIds.keySet()) {
                    LinkedHashSet<PhotoRef> photoRefs = mUserPhotoIds.get(userId);
                    if (photoRefs != null) {
                        photoRefs.remove(ref);
                    }
                }
                for (String id : mConsumptionStreamPhotoIds.keySet()) {
                    LinkedHashSet<PhotoRef> photoRefs = mConsumptionStreamPhotoIds.get(id);
                    if (photoRefs != null) {
                        photoRefs.remove(ref);
                    }
                }
            }
        }
    }

    private class DeleteActivityMutation implements Mutation {
        protected final String mActivityId;

        public DeleteActivityMutation(String activityId) {
            mActivityId = activityId;
        }

        @Override
        public void apply() {
            // Removing the activity without the loop below would leave stream ids that make
            // getActivities throw.
            mActivities.remove(mActivityId);

            // Remove from every stream that references it.
            for (List<String> activityIds : mStreams.values()) {
                int removed = 0;
                // List.remove(Object) drops one occurrence per call, so the loop runs until none
                // remain and counts how many it removed.
                while (activityIds.remove(mActivityId)) {
                    ++removed;
                }
                if (removed > 1) {
                    Log.w(removed + " activities removed (expected at most 1)");
                }
            }
        }
    }

    private class AddSuccessMutation implements Mutation {
        private final Request.Type mRequestType;

        public AddSuccessMutation(Request.Type requestType) {
            mRequestType = requestType;
        }

        @Override
        public void apply() {
            // A set, so adding the same request type twice keeps a single entry.
            mSuccesses.add(mRequestType);
        }
    }

    private class SetPhotoAbuseReportedMutation implements Mutation {
        private long mOwnerGaiaId;
        private long mPhotoId;

        public SetPhotoAbuseReportedMutation(long ownerGaiaId, long photoId) {
            mOwnerGaiaId = ownerGaiaId;
            mPhotoId = photoId;
        }

        @Override
        public void apply() {
            // Reads through getObject, which locks again on top of commit's hold; a new list is
            // created on the first report.
            List<LongPair> photoIds = getObject(null, mPhotoAbuseList);
            if (photoIds == null) {
                photoIds = new ArrayList<LongPair>();
            }

            photoIds.add(new LongPair(mOwnerGaiaId, mPhotoId));
            // Put back under key null so a newly created list is stored. For an existing list the
            // put just maps the key to the same list again.
            mPhotoAbuseList.put(null, photoIds);
        }

    }

    private class AddErrorMutation implements Mutation {
        private final Request.Type mRequestType;
        private final ErrorCode mErrorCode;

        public AddErrorMutation(Request.Type requestType, ErrorCode errorCode) {
            mRequestType = requestType;
            mErrorCode = errorCode;
        }

        @Override
        public void apply() {
            List<ErrorCode> codes;
            // Codes accumulate: addError(T, X) then addError(T, Y) leaves [X, Y] for T until
            // removeErrorsForRequest drops the entry.
            if (mErrors.containsKey(mRequestType)) {
                codes = mErrors.get(mRequestType);
            } else {
                codes = new ArrayList<ErrorCode>();
            }

            codes.add(mErrorCode);
            mErrors.put(mRequestType, codes);
        }
    }

    private class DeletePhotoAlbumMutation implements Mutation {
        private final LongPair mAlbumId;

        public DeletePhotoAlbumMutation(long ownerGaiaId, long albumId) {
            mAlbumId = new LongPair(ownerGaiaId, albumId);
        }

        @Override
        public void apply() {
            // Drops the album record and its photo-ref set; the title map and the album id lists
            // are not touched here.
            mAlbums.remove(mAlbumId);
            mAlbumPhotoIds.remove(mAlbumId);
        }
    }

    private class AppendPhotoToConsumptionStreamMutation implements Mutation {
        private final String mConsumptionStreamKey;
        private final PhotoRef mPhotoRef;

        public AppendPhotoToConsumptionStreamMutation(PhotoRef photoRef, String circleId) {
            // A null circle id becomes "0" when the mutation is queued, matching
            // getPhotoConsumptionStream.
            mConsumptionStreamKey = (circleId == null) ? "0" : circleId;
            mPhotoRef = photoRef;
        }

        @Override
        public void apply() {
            LinkedHashSet<PhotoRef> photoRefs = mConsumptionStreamPhotoIds.get(mConsumptionStreamKey);
            if (photoRefs == null) {
                photoRefs = new LinkedHashSet<PhotoRef>();
                mConsumptionStreamPhotoIds.put(mConsumptionStreamKey, photoRefs);
            }

            if (photoRefs.contains(mPhotoRef)) {
                Log.w("Photo already exists in consumption stream.");
            } else {
                photoRefs.add(mPhotoRef);
            }
        }
    }

    private class AppendNearbyLocations implements Mutation {
        private final Location mLocation;
        private final NearbyLocations mLocations;

        public AppendNearbyLocations(Location location,
                NearbyLocations locations) {
            mLocation = location;
            mLocations = locations;
        }

        @Override
        public void apply() {
            String key = locationKey(mLocation);
            NearbyLocations existing = mNearbyLocations.get(key);
            // The first result for a key is stored as given. Later ones are merged with it through
            // NearbyLocations.union instead of overwriting it.
            NearbyLocations locations = existing != null ? existing.union(mLocations)
                    : mLocations;
            mNearbyLocations.put(key, locations);
        }
    }

    private class AppendPhotoToStreamMutation implements Mutation {
        private final PhotosStream mStream;
        private final PhotoRef mPhotoRef;

        public AppendPhotoToStreamMutation(PhotosStream stream,
                PhotoRef photoRef) {
            mStream = stream;
            mPhotoRef = photoRef;
        }

        @Override
        public void apply() {
            LinkedHashSet<PhotoRef> photoIds = mStreamPhotoIds.get(mStream);
            if (photoIds == null) {
                photoIds = new LinkedHashSet<PhotoRef>();
                mStreamPhotoIds.put(mStream, photoIds);
            }

            // The duplicate check exists only to log a warning; a LinkedHashSet would ignore the
            // repeated ref anyway.
            if (photoIds.contains(mPhotoRef)) {
                Log.w("Photo already exists in stream.");
            } else {
                photoIds.add(mPhotoRef);
            }
        }
    }

    private class AppendPhotoToActivityMutation implements Mutation {
        private final String mActivityId;
        private final PhotoRef mPhotoRef;

        public AppendPhotoToActivityMutation(String activityId,
                PhotoRef photoRef) {
            mActivityId = activityId;
            mPhotoRef = photoRef;
        }

        @Override
        public void apply() {
            LinkedHashSet<PhotoRef> photoRefs = mActivityPhotoIds.get(mActivityId);
            if (photoRefs == null) {
                photoRefs = new LinkedHashSet<PhotoRef>();
                mActivityPhotoIds.put(mActivityId, photoRefs);
            }

            if (photoRefs.contains(mPhotoRef)) {
                Log.w("Photo already exists in activity.");
            } else {
                photoRefs.add(mPhotoRef);
            }
        }
    }

    private class ClearPhotosByActivityMutation implements Mutation {
        private final String mActivityId;

        public ClearPhotosByActivityMutation(String activityId) {
            mActivityId = activityId;
        }

        @Override
        public void apply() {
            // Stores an empty set instead of removing the key, so getPhotosByActivityId then
            // returns an empty list rather than null.
            mActivityPhotoIds.put(mActivityId, new LinkedHashSet<PhotoRef>());
        }
    }

    private class AppendPhotoToAlbumMutation implements Mutation {
        private final LongPair mAlbumKey;
        private final PhotoRef mPhotoRef;

        public AppendPhotoToAlbumMutation(long ownerGaiaId,
                long albumId,
                PhotoRef photoRef) {
            mAlbumKey = new LongPair(ownerGaiaId, albumId);
            mPhotoRef = photoRef;
        }

        @Override
        public void apply() {
            // The set is created on demand, so it can exist before any album record for the same
            // id pair has been stored.
            LinkedHashSet<PhotoRef> photoIds = mAlbumPhotoIds.get(mAlbumKey);
            if (photoIds == null) {
                photoIds = new LinkedHashSet<PhotoRef>();
                mAlbumPhotoIds.put(mAlbumKey, photoIds);
            }

            if (photoIds.contains(mPhotoRef)) {
                Log.w("Photo already exists in album.");
            } else {
                photoIds.add(mPhotoRef);
            }
        }
    }

    /**
     * Mutator implementation for this model type.
     */
    public class Mutator implements Model.Mutator {
        /**
         * Mutations are kept in call order, and commit applies them in exactly this order, so a
         * later entry for the same key wins.
         */
        private final List<Mutation> mMutations = new ArrayList<Mutation>();

        @Override
        public Model.Mutator addProfile(long gaiaId, String displayName) {
            // Queued as a replace, so adding the same gaia id again overwrites the earlier
            // profile.
            replace(mProfiles, gaiaId, new Profile(gaiaId, displayName));
            return this;
        }

        @Override
        public Model.Mutator setAlbumList(List<PhotoAlbum> albumList) {
            // Each album's insert is queued before the id list's replace, so by the time the list
            // is applied every listed album has already been stored.
            List<LongPair> albumIds = new ArrayList<LongPair>(albumList.size());
            for (PhotoAlbum album : albumList) {
                addPhotoAlbum(album);
                LongPair albumId = new LongPair(album.getOwnerGaiaId(), album.getId());
                albumIds.add(albumId);
            }

            replace(mAlbumIdList, null, albumIds);
            return this;
        }

        @Override
        public Model.Mutator setProfileAlbumList(long userGaiaId, List<PhotoAlbum> albumList) {
            List<LongPair> albumIds = new ArrayList<LongPair>(albumList.size());
            for (PhotoAlbum album : albumList) {
                addPhotoAlbum(album);
                LongPair albumId = new LongPair(album.getOwnerGaiaId(), album.getId());
                albumIds.add(albumId);
            }

            // Replaces the user's whole album id list rather than merging it with the previous
            // one.
            replace(mProfileAlbumIdList, userGaiaId, albumIds);
            return this;
        }

        @Override
        public Model.Mutator setPhotosOfUser(long userGaiaId, List<PhotoInfo> photos) {
            // Builds the ref set in the given order, dropping duplicate refs, and queues each
            // photo. The whole set replaces the user's previous set.
            LinkedHashSet<PhotoRef> photoRefs = new LinkedHashSet<PhotoRef>(
                    photos.size());
            for (PhotoInfo photo : photos) {
                photoRefs.add(photo.getPhotoRef());
                addPhoto(photo);
            }
            replace(mUserPhotoIds, new Long(userGaiaId), photoRefs);

            return this;
        }

        @Override
        public Model.Mutator removeFromPhotosOfUser(long userGaiaId, long photoOwnerGaiaId, long photoId) {
            // Reads the committed model, not this Mutator's queue, so photos set earlier on the
            // same Mutator are not seen. Returns unchanged when the user has no list.
            List<PhotoInfo> photos = getPhotosOfUser(userGaiaId);
            if (photos == null) {
                return this;
            }
            PhotoInfo photoToBeRemoved = null;
            for (PhotoInfo photo : photos) {
                if (photo.getOwnerGaiaId() == photoOwnerGaiaId && photo.getPhotoId() == photoId) {
                    photoToBeRemoved = photo;
                    break;
                }
            }

            if (photoToBeRemoved != null) {
                // Rewrites the whole set through setPhotosOfUser, which queues every remaining
                // photo again along with the shorter ref set.
                photos.remove(photoToBeRemoved);
                setPhotosOfUser(userGaiaId, photos);
            }
            return this;
        }

        @Override
        public Model.Mutator addPhoto(PhotoInfo photo) {
            // An album without a title gets the title already committed for its id pair; the album
            // and photo are rebuilt because proto messages are immutable. A title queued on this
            // Mutator but not yet committed is not found.
            if (photo.hasAlbum()) {
                PhotoAlbum album = photo.getAlbum();
                if (album.hasTitle()) {
                    // A titled album also records its title, so later untitled copies of that
                    // album can be filled in.
                    setAlbumTitle(album.getOwnerGaiaId(), album.getId(), album.getTitle());
                } else {
                    String newAlbumTitle = getAlbumTitle(album.getOwnerGaiaId(), album.getId());
                    if (newAlbumTitle != null) {
                        album = album.toBuilder().setTitle(newAlbumTitle).build();
                        photo = photo.toBuilder().setAlbum(album).build();
                    } else {
                        Log.w("Could not replace empty album title on photo");
                    }
                }
            }
            replace(mPhotos, photo.getPhotoRef(), photo);

            // Only non-local photos get the (owner, photo id) index that getServerPhoto reads.
            if (!photo.isLocalPhoto()) {
                Pair<Long, Long> idPair = new Pair<Long, Long>(photo.getOwnerGaiaId(), photo.getPhotoId());
                replace(mServerPhotosByIdPairs, idPair, photo.getPhotoRef());
            }

            return this;
        }

        @Override
        public Model.Mutator addPhotoAlbum(PhotoAlbum album) {
            LongPair albumId = new LongPair(album.getOwnerGaiaId(), album.getId());
            replace(mAlbums, albumId, album);
            return this;
        }

        @Override
        public Model.Mutator addPhotoToActivity(String activityId, PhotoRef photoRef) {
            mMutations.add(new AppendPhotoToActivityMutation(activityId, photoRef));
            return this;
        }

        @Override
        public Model.Mutator clearPhotosByActivity(String activityId) {
            mMutations.add(new ClearPhotosByActivityMutation(activityId));
            return this;
        }

        @Override
        public Model.Mutator setAlbumTitle(long ownerGaiaId, long albumId, String title) {
            LongPair key = new LongPair(ownerGaiaId, albumId);
            replace(mAlbumTitles, key, title);
            return this;
        }

        @Override
        public Model.Mutator addPhotoToAlbum(long ownerGaiaId, long albumId, PhotoRef photoRef) {
            mMutations.add(new AppendPhotoToAlbumMutation(ownerGaiaId, albumId, photoRef));
            return this;
        }

        @Override
        public Model.Mutator addPhotoToStream(PhotosStream stream, PhotoRef photoRef) {
            mMutations.add(new AppendPhotoToStreamMutation(stream, photoRef));
            return this;
        }

        @Override
        public Mutator addPhotoToConsumptionStream(PhotoRef photoRef, String circleId) {
            mMutations.add(new AppendPhotoToConsumptionStreamMutation(photoRef, circleId));
            return this;
        }

        @Override
        public Model.Mutator addActivityToStream(Stream stream, String activityId) {
            mMutations.add(new AppendActivityMutation(stream, activityId));
            return this;
        }

        @Override
        public Model.Mutator insertActivityIntoStream(Stream stream, String activityId) {
            mMutations.add(new PrependActivityMutation(stream, activityId));
            return this;
        }

        @Override
        public Model.Mutator addActivity(PerfectStreamActivity activity) {
            // Keyed by the activity's own id, so adding an activity whose id is already present
            // replaces it.
            replace(mActivities, activity.getActivityId(), activity);
            return this;
        }

        @Override
        public Model.Mutator addActivityAudience(String activityId, AudienceWrapper audienceWrapper) {
            replace(mActivityAudiences, activityId, audienceWrapper);
            return this;
        }

        @Override
        public Model.Mutator addNearbyLocations(Location location,
                NearbyLocations locations) {
            mMutations.add(new AppendNearbyLocations(location, locations));
            return this;
        }

        @Override
        public Model.Mutator setPhotosHome(PhotosHomeResponse photos) {
            replace(mPhotosHome, (Void) null, photos);
            return this;
        }

        @Override
        public Model.Mutator setPreference(String name, String value) {
            replace(mPreferences, name, value);
            return this;
        }

        @Override
        public Model.Mutator deleteActivity(String activityId) {
            mMutations.add(new DeleteActivityMutation(activityId));
            return this;
        }

        @Override
        public Model.Mutator deletePhoto(long ownerGaiaId, long photoId) {
            mMutations.add(new DeletePhotoMutation(ownerGaiaId, photoId));
            return this;
        }

        @Override
        public Model.Mutator clear() {
            // Clear all the maps.
            for (Map<?, ?> map : mCaches) {
                // Each clear is queued, not run now. Mutations queued before clear() are applied
                // and then wiped, while mutations queued after it survive.
                clear(map);
            }

            // Explicitly remove the preferences.
            clear(mPreferences);

            return this;
        }

        @Override
        public Model.Mutator clearStream(Stream stream) {
            // Removes only the stream's id list; the activities themselves stay in mActivities.
            delete(mStreams, stream);
            return this;
        }

        @Override
        public Model.Mutator clearPhotoAlbum(long ownerGaiaId, long albumId) {
            mMutations.add(new DeletePhotoAlbumMutation(ownerGaiaId, albumId));
            return this;
        }

        @Override
        public Model.Mutator clearPhotosStream(PhotosStream stream) {
            delete(mStreamPhotoIds, stream);
            return this;
        }

        @Override
        public Model.Mutator addError(Request.Type requestType, ErrorCode errorCode) {
            mMutations.add(new AddErrorMutation(requestType, errorCode));
            return this;
        }

        @Override
        public Model.Mutator setPhotoAbuseReported(long ownerGaiaId, long photoId) {
            mMutations.add(new SetPhotoAbuseReportedMutation(ownerGaiaId, photoId));
            return this;
        }

        @Override
        public Model.Mutator addSuccess(Request.Type requestType) {
            mMutations.add(new AddSuccessMutation(requestType));
            return this;
        }

        @Override
        public void commit() {
            // Times only the apply loop; the lock is acquired before the watch starts.
            StopWatch timer = new StopWatch();

            mLock.lock();

            timer.start();
            try {
                for (Mutation mutation : mMutations) {
                    mutation.apply();
                }
            } finally {
                // Released before logging and dispatch, so observers can read the model from their
                // callbacks without this thread still holding the lock.
                mLock.unlock();
            }
            timer.stop();

            Log.dfmt("MemoryBackedModel.Mutator.commit msec=%d; count=%d",
                    timer.getElapsedMsec(), mMutations.size());
            // Exactly one notification per commit that completes, however many mutations were
            // queued, including none.
            mObservers.dispatch(new OnModelChangedDispatcher());
        }

        private <K, V> void replace(Map<K, V> map, K key, V instance) {
            // Every setter that writes a single key goes through here, so all those writes
            // overwrite on a key conflict.
            mMutations.add(new BasicInsertMutation<K, V>(map, key, instance,
                    BasicInsertMutation.ON_CONFLICT_REPLACE));
        }

        @SuppressWarnings("unused")
        private <K, V> void insertIfNotExists(Map<K, V> map, K key, V instance) {
            // Queues an insert that keeps any existing value for the key.
            mMutations.add(new BasicInsertMutation<K, V>(map, key, instance,
                    BasicInsertMutation.ON_CONFLICT_IGNORE));
        }

        private <K, V> void delete(Map<K, V> map, K key) {
            mMutations.add(new BasicDeleteMutation<K, V>(map, key));
        }

        private <K, V> void clear(Map<K, V> map) {
            mMutations.add(new BasicClearMutation<K, V>(map));
        }

        @Override
        public Model.Mutator deleteComments(String activityId, Set<Comment> comments) {
            // Reads the committed activity. It must already be in the model, since the result is
            // dereferenced straight away.
            PerfectStreamActivity activity = getActivity(activityId);
            PerfectStreamActivity.Builder activityB = activity.toBuilder();
            ExpandedData.Builder eData = activityB.getExpandedData().toBuilder();

            List<Comment> oldComments = eData.getCommentList();
            List<Comment> newComments = new ArrayList<Comment>();
            for (Comment c : oldComments) {
                // Comments are matched with Set.contains on the Comment messages.
                if (!comments.contains(c)) {
                    newComments.add(c);
                }
            }

            // The comment list is rebuilt from the filtered list and queued through addActivity,
            // which replaces the activity under its id.
            eData.clearComment();
            for (Comment comment : newComments) {
                eData.addComment(comment);
            }
            activityB.setExpandedData(eData.build());
            addActivity(activityB.build());

            return this;
        }

        @Override
        public Model.Mutator deleteComments(PhotoRef photoRef, Set<Comment> comments) {
            PhotoInfo photoInfo = getPhoto(photoRef);
            PhotoInfo.Builder photoInfoB = photoInfo.toBuilder();

            // photoInfo is the immutable committed message, so its list still holds the old
            // comments after clearComment on the builder.
            List<Comment> oldComments = photoInfo.getCommentList();
            List<Comment> newComments = new ArrayList<Comment>();
            for (Comment c : oldComments) {
                if (!comments.contains(c)) {
                    newComments.add(c);
                }
            }

            photoInfoB.clearComment();

            for (Comment comment : newComments) {
                photoInfoB.addComment(comment);
            }

            // The total shrinks by the number removed: with 5 loaded comments, 2 matched and a
            // total of 40, the difference is -2 and the new total is 38.
            int difference = newComments.size() - oldComments.size();
            photoInfoB.setTotalCommentCount(photoInfoB.getTotalCommentCount() + difference);

            // Goes through addPhoto, so the album title fill-in and the server-id index are
            // applied again.
            addPhoto(photoInfoB.build());

            return this;
        }
    }

    /**
     * A non-static inner class, so each Profile is tied to an enclosing MemoryBackedModel. Its
     * package-private constructor is called from Mutator.addProfile.
     */
    public class Profile extends BaseProfile {
        Profile(long id, String name) {
            super(id, name);
        }
    }
}
