package com.google.android.apps.plus.phone;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.api.TacoTruckOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.wireless.tacotruck.proto.Data.VideoData;

/**
 * Cursor loader for use with Photo View and its holder fragments.
 *
 * The loader asynchronously gets the Photo info from the cursor, and
 * observes changes to this particular photo. This way, when the data
 * changes, the cursor can be reloaded and the subscribed loader
 * callbacks can be notified of the change.
 */
public class PhotoViewLoader extends EsCursorLoader {

    // Observer to watch for changes to photo details
    private final Loader<Cursor>.ForceLoadContentObserver mObserver
            = new Loader.ForceLoadContentObserver();
    private final EsAccount mAccount;
    private final long mPhotoId;
    private final String mPhotoUrl;
    private final String mOwnerGaiaId;
    private Long mForceLoadId;
    private final Uri mNotificationUri;
    private boolean mObserverRegistered;

    /**
     * The constant "type" column tells row kinds apart in the merged cursor: 1 photo, 2 caption, 3
     * comment, 4 plus-ones. The comment loading row uses 5.
     */
    private static String PHOTO_TYPE_PROJECTION = "1 AS type";
    private static String CAPTION_TYPE_PROJECTION = "2 AS type";
    private static String COMMENT_TYPE_PROJECTION = "3 AS type";
    private static String PLUSONE_TYPE_PROJECTION = "4 AS type";

    /**
     * The projection of the photo view.
     */
    public interface PhotoQuery {
        /**
         * Column order matters. Index 11 (comment_count) is read by position in
         * esLoadInBackground, and the synthetic row there adds its values in this exact order.
         */
        public static final String[] PROJECTION = new String[] {
            "_id",
            PhotoViewLoader.PHOTO_TYPE_PROJECTION,
            "photo_id",
            "owner_id",
            "owner_name",
            "album_id",
            "album_name",
            "album_stream",
            "url",
            "action_state",
            "timestamp",
            "comment_count",
            "pending_status",
            "video_data",
            "plusone_by_me",
            "plusone_count",
            "activities",
            "upload_status",
            "downloadable",
        };
    }

    /**
     * The projection of the photo caption.
     */
    public interface PhotoCaptionQuery {
        String[] PROJECTION = new String[] {
            "_id",
            PhotoViewLoader.CAPTION_TYPE_PROJECTION,
            "description",
        };
    }

    /**
     * The projection of the comment view.
     */
    public interface PhotoCommentQuery {
        String[] PROJECTION = new String[] {
            "_id",
            PhotoViewLoader.COMMENT_TYPE_PROJECTION,
            "comment_id",
            "author_id",
            "owner_name",
            "create_time",
            "truncated",
            "content",
            "plusone_data",
        };
    }

    /**
     * The projection of the photo "+1" view - loads plusones for the photo.
     */
    public interface PhotoPlusOneQuery {
        String[] PROJECTION = new String[] {
            "_id",
            PhotoViewLoader.PLUSONE_TYPE_PROJECTION,
            "plusone_data",
        };
    }

    /**
     * Constructor
     *
     * The forceLoadId will do the following:
     * 1.If it matches the photoId, a network request will immediately be fired.
     * 2.If is doesn't match the photoId, no network request will be fired
     * unless the given photo is not found in the db
     *
     * @param context The context
     * @param account The account of the logged in user
     * @param ownerGaiaId The gaia id of the photo owner
     * @param photoId The photoId
     * @param photoUrl The url of the photo
     * @param forceLoadId The photoId to force load data for. May/should be null.
     */
    public PhotoViewLoader(Context context, EsAccount account, String ownerGaiaId,
            long photoId, String photoUrl, Long forceLoadId) {
        // The loader's own URI is the comments URI. Changes to the photo row are watched
        // separately through mNotificationUri.
        super(context, ContentUris.withAppendedId(
                EsProvider.PHOTO_COMMENTS_BY_PHOTO_ID_URI, photoId));

        mAccount = account;
        mPhotoId = photoId;
        mPhotoUrl = photoUrl;
        mForceLoadId = forceLoadId;
        mOwnerGaiaId = ownerGaiaId;
        mNotificationUri = ContentUris.withAppendedId(
                EsProvider.PHOTO_BY_PHOTO_ID_URI, photoId);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        // Start watching for changes to the photo details
        if (!mObserverRegistered) {
            // The flag keeps repeated starts from registering the observer more than once. It is
            // unregistered in onAbandon.
            getContext().getContentResolver().registerContentObserver(mNotificationUri, false,
                    mObserver);
            mObserverRegistered = true;
        }
    }

    @Override
    protected void onAbandon() {
        // Stop monitoring for changes to photo details.
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Stop monitoring for changes to photo details.
        onAbandon();
    }

    @Override
    public Cursor esLoadInBackground() {
        ContentResolver resolver = getContext().getContentResolver();
        Cursor photoCursor = null;
        Cursor pluginCursor = null;
        Cursor commentCursor = null;
        boolean doneForceLoad = false;

        // A photo id of 0 means media that is not in the provider. A single synthetic row is built
        // from the URL instead.
        if (mPhotoId != 0) {
            // If the requested photo matches our forceLoadId, fire off a
            // network request to get fresh data
            if (mForceLoadId != null && mPhotoId == mForceLoadId.longValue()) {
                doNetworkRequest();
                mForceLoadId = null;
                doneForceLoad = true;
            }

            Uri uri = ContentUris.withAppendedId(EsProvider.PHOTO_BY_PHOTO_ID_URI, mPhotoId);
            uri = EsProvider.appendAccountParameter(uri, mAccount);
            // Load the photo information.
            photoCursor = resolver.query(uri, PhotoQuery.PROJECTION, null, null,
                    null);
            // If we have no cursor, or if we know for a fact that we don't have
            // the photo locally, fire off a network request.
            if (!doneForceLoad && (photoCursor == null || photoCursor.getCount() == 0)) {
                if (photoCursor != null) {
                    photoCursor.close();
                }
                doNetworkRequest();
                photoCursor = resolver.query(uri, PhotoQuery.PROJECTION, null, null,
                        null);
            }

            uri = ContentUris.withAppendedId(EsProvider.PHOTO_BY_PHOTO_ID_URI, mPhotoId);
            uri = EsProvider.appendAccountParameter(uri, mAccount);
            // Load the +1 accounts.
            pluginCursor = resolver.query(uri, PhotoPlusOneQuery.PROJECTION,
                    "plusone_data NOT NULL AND plusone_count > 0", null, null);
        } else {
            // Values follow PhotoQuery.PROJECTION: _id 0, type 1, photo_id 0, and so on.
            // "downloadable" is 1 only when there is no owner id.
            photoCursor = new EsMatrixCursor(PhotoQuery.PROJECTION);

            byte[] videoBlob = null;
            VideoData videoDataProto = MediaStoreUtils.toVideoData(getContext(),
                    Uri.parse(mPhotoUrl));
            if (videoDataProto != null) {
                videoBlob = videoDataProto.toByteArray();
            }

            ((EsMatrixCursor) photoCursor).newRow()
                    .add(0)
                    .add(1)
                    .add(0)
                    .add(mOwnerGaiaId)
                    .add(null)
                    .add(0)
                    .add(null)
                    .add(null)
                    .add(mPhotoUrl)
                    .add(0)
                    .add(0L)
                    .add(0)
                    .add(null)
                    .add(videoBlob)  // "video_data" column
                    .add(0)
                    .add(0)
                    .add(null)
                    .add(0)
                    .add(mOwnerGaiaId != null ? null : Integer.valueOf(1));  // downloadable
        }

        // The caption is queried in both branches, including with photo id 0.
        Uri uri = ContentUris.withAppendedId(EsProvider.PHOTO_BY_PHOTO_ID_URI, mPhotoId);
        uri = EsProvider.appendAccountParameter(uri, mAccount);
        // Load the photo caption.
        Cursor captionCursor = resolver.query(uri,
                PhotoCaptionQuery.PROJECTION,
                "description NOT NULL AND description != ''",
                null, null);

        uri = ContentUris.withAppendedId(EsProvider.PHOTO_COMMENTS_BY_PHOTO_ID_URI,
                mPhotoId);
        uri = EsProvider.appendAccountParameter(uri, mAccount);
        // If we have a photo cursor, check to see if there is a disparity between
        // advertised comment count and the actual count we have in the comments
        // table. If there is a disparity, append a loading row.
        int totalComments = 0;
        // Rewinding to -1 leaves the cursor before its first row, as it was before comment_count
        // was read.
        if (photoCursor != null && photoCursor.moveToFirst()) {
            totalComments = photoCursor.getInt(11);
            photoCursor.moveToPosition(-1);
        }

        // Load the photo comments, sorted by creation time.
        commentCursor = resolver.query(uri, PhotoCommentQuery.PROJECTION,
                null, null, "create_time");
        int commentCount = 0;
        if (commentCursor != null) {
            commentCount = commentCursor.getCount();
        }

        Cursor commentLoadingCursor = null;
        // For example, comment_count 12 with 10 stored comments adds a type-5 loading row. With no
        // photo row, totalComments is 0, so any stored comments also add one.
        if (totalComments != commentCount) {
            // Insert a dummy cursor to show the "Loading..." comment row.
            commentLoadingCursor = new EsMatrixCursor(PhotoCommentQuery.PROJECTION);
            ((EsMatrixCursor) commentLoadingCursor).newRow()
                .add(0)
                .add(5)
                .add(null)
                .add(0L)
                .add(null)
                .add(0L)
                .add(0)
                .add(null)
                .add(null);
        }

        // The array order sets the row order: photo, caption, plus-ones, comments, loading row.
        // MergeCursor skips null entries.
        return new MergeCursor(new Cursor[] { photoCursor, captionCursor, pluginCursor,
                commentCursor, commentLoadingCursor});
    }

    /**
     * Called from esLoadInBackground, so it runs off the UI thread.
     */
    final void doNetworkRequest() {
        // Create an operation to get the photo info.
        TacoTruckOperation operation = new TacoTruckOperation(getContext(), mAccount, null, null);

        // Emit the get photo info request.
        operation.getPhoto(mOwnerGaiaId, mPhotoId);

        // Start the operation.
        operation.start();
    }
}
