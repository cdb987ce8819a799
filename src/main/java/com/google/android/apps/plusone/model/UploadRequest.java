/*
 * Builds batches of server requests for posts, comments, photo actions, +1 changes and settings,
 * and hands them off for sending. Most static factories wrap one protobuf message in a
 * SimpleRequest, while the two post factories return a Post built from content, audience, location
 * and attachments. A batch is made by getTacoTruckRequest or getLegacyTacoTruckRequest, which
 * append entries to the instance's mRequests list through addRequest and then number them in
 * createBatchRequest. enqueue and send take the legacy path and give the batch, along with that
 * list, to a TacoTruckTask run by the network manager. formatAndSend instead serializes the batch
 * and passes it to the upload service.
 */
package com.google.android.apps.plusone.model;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.net.NetworkManager;
import com.google.android.apps.plusone.net.NetworkTask;
import com.google.android.apps.plusone.net.TacoTruckRequest;
import com.google.android.apps.plusone.net.TacoTruckTask;
import com.google.android.apps.plusone.util.BitmapUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.uploader.UploadService;
import com.google.android.apps.uploader.utils.PicasaMediaId;
import com.google.android.apps.uploader.utils.PostDestination;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class UploadRequest {
    /**
     * Pixel budget for each local photo that the legacy post path inlines: 512 * 1024 = 524288
     * pixels, passed to BitmapUtil.makeBitmap as its limit.
     */
    private static final int MAX_PIXELS_FOR_INLINE_PHOTO = 512 * 1024;
    /**
     * Entries for the next batch. addRequest appends to this list, createBatchRequest reads it in
     * order, and sendWithLegacyMechanism also passes the same list to the TacoTruckTask. Nothing
     * here clears it, so every call that builds a batch adds to whatever earlier calls left.
     */
    private ArrayList<TacoTruckRequest> mRequests = new ArrayList<>();

    private static final boolean HAS_OUTBOX = false;

    /**
     * The constructor is private, so the nested SimpleRequest and Post are the only subclasses,
     * and instances come only from the static factories.
     */
    private UploadRequest() {}

    public void enqueue(Context context, Model model, ArrayList<Uri> attachments,
            NetworkManager.TaskCompletionListener resultListener) {
        Log.i("Sending TacoTruck non-query request with legacy mechanism.");
        // Every request sent this way takes the legacy route, and its attachments are content Uris
        // rather than media ids that already exist remotely.
        sendWithLegacyMechanism(context, model, attachments, resultListener);
    }

    private void sendWithLegacyMechanism(Context context, Model model, List<Uri> attachments,
            NetworkManager.TaskCompletionListener resultListener) {
        PlusOneApplication plusOneApp = PlusOneApplication.get(context);
        // A null attachment list becomes an empty one, so getLegacyTacoTruckRequest can always
        // call size() and iterate. The batch must be built before the task is created, because
        // building it is what fills mRequests.
        Network.BatchRequest request = getLegacyTacoTruckRequest(context,
                attachments == null ? Collections.<Uri> emptyList() : attachments);
        ContentResolver resolver = plusOneApp.getContentResolver();
        // The task receives both the finished batch and mRequests, which holds the same entries in
        // wrapped form.
        TacoTruckTask task = new TacoTruckTask(plusOneApp, model, resolver, request,
                mRequests, "sendWithLegacyMechanism");
        // The locale from the application's current configuration is passed along with the task.
        plusOneApp.getNetworkManager().executeTask(task, resultListener,
                plusOneApp.getResources().getConfiguration().locale);
    }

    /**
     * Returns a Parcelable to represent this UploadRequest.
     *
     * @return The Parcelable, or null if not Parcelable-compliant.
     */
    protected Parcelable toParcelable() {
        // This is the default for SimpleRequest, which has no Parcelable form; Post overrides it
        // to return itself.
        return null;
    }

    public void formatAndSend(Context context,
            PostDestination postDestination, ArrayList<PicasaMediaId> localAttachments) {
        // This uses the non-legacy builder, so the local attachments here are media ids rather
        // than Uris, and nothing is decoded on the device.
        byte[] bytes = getTacoTruckRequest(context, localAttachments).toByteArray();
        Intent i = new Intent(context, UploadService.class);
        i.setAction("com.google.android.apps.uploader.action.POST_MEDIA");
        i.putExtra("com.google.android.apps.uploader.extra.payload", bytes);
        i.putExtra("com.google.android.apps.upload.extra.postDestination", postDestination);
        // startService returns null when no matching service can be found. That case is only
        // logged, and the method still returns normally.
        final ComponentName componentName = context.startService(i);
        if (componentName == null) {
            Log.e("Failed to start MediaUploader with " + i);
        }
    }

    protected void addRequest(Network.Request.Type requestType, MessageLite requestMessage) {
        // The order of calls sets the order in the batch, so the first entry added gets request id
        // "0".
        mRequests.add(new TacoTruckRequest(requestType, requestMessage));
    }

    protected Network.BatchRequest createBatchRequest() {
        Network.BatchRequest.Builder batchRequest
                = Network.BatchRequest.newBuilder();
        // Request ids are the list indices as strings. For a Post with mRemoveLocation set, the
        // POST entry becomes "0" and the REMOVE_LOCATION action becomes "1".
        for (int i = 0; i < mRequests.size(); i++) {
            TacoTruckRequest wrapper = mRequests.get(i);
            Network.Request.Builder request = Network.Request.newBuilder();
            request.setRequestId(Integer.toString(i));
            request.setRequestType(wrapper.getType());
            request.setRequestBody(wrapper.getMessage().toByteString());
            batchRequest.addRequest(request);
        }
        String actionToken = TacoTruckTask.getActionToken();
        // With no action token the whole build fails. The entries already added to mRequests stay
        // in the list.
        if (actionToken == null) throw new IllegalStateException("Action token is missing");
        batchRequest.setActionToken(actionToken);
        return batchRequest.build();
    }

    private static Network.ActivityActionRequest createActivityAction(
            Network.ActivityActionRequest.Type actionType, String activityId) {
        Network.ActivityActionRequest.Builder request
                = Network.ActivityActionRequest.newBuilder();
        request.setType(actionType);
        request.setActivityId(activityId);
        return request.build();
    }

    private static Network.PhotoActionRequest createPhotoAction(
            Network.PhotoActionRequest.Type actionType, long ownerGaiaId, long photoId) {
        Network.PhotoActionRequest.Builder request
                = Network.PhotoActionRequest.newBuilder();
        request.setType(actionType);
        request.setOwnerGaiaId(ownerGaiaId);
        request.setPhotoId(photoId);
        return request.build();
    }

    private static String generateRandomId() {
        // Builds a client-made id of the form millis_random; for example, 1500 ms and 0.25 give
        // "1500_0.25". It serves as the activity id of new posts, check-ins and album shares, and
        // as the id of a new comment.
        return System.currentTimeMillis() + "_" + Math.random();
    }

    /**
     * Creates a TacoTruckRequest for sending a message to the server.  Subclasses are expected
     * to override this method to provide the appropriate request.
     */
    protected abstract Network.BatchRequest getTacoTruckRequest(Context context,
            List<PicasaMediaId> localAttachments);

    /**
     * Creates a TacoTruckRequest for sending a message to the server.  Subclasses are expected
     * to override this method to provide the appropriate request if said subclass needs to support
     * legacy media uploading.
     */
    protected Network.BatchRequest getLegacyTacoTruckRequest(Context context, List<Uri> localAttachments) {
        // The base class can't turn local Uris into a request, so any local attachment is refused
        // here; only Post overrides this with Uri support. When there are none, it defers to
        // getTacoTruckRequest with an empty media list.
        if (localAttachments.size() > 0) {
            throw new RuntimeException();
        }
        return getTacoTruckRequest(context, Collections.<PicasaMediaId>emptyList());
    }

    /**
     * @param remoteAttachments A list of attachments, matching 1-1 with the list of local
     *     attachments passed into the factory method for this UploadRequest.  Null elements of the
     *     list represent attachments that are local to this device, while non-null elements
     *     represent remote attachments.
     */
    public static UploadRequest createNewPostRequest(String content, Data.Audience audience,
            Data.Location location, List<PicasaMediaId> remoteAttachments, UpdateType updateType) {
        // No activity id marks this as a new post in Post.startPost, and removeLocation is false.
        return new Post(content, audience, location, false, remoteAttachments, null, updateType);
    }

    /**
     * @param remoteAttachments A list of attachments, matching 1-1 with the list of local
     *     attachments passed into the factory method for this UploadRequest.  Null elements of the
     *     list represent attachments that are local to this device, while non-null elements
     *     represent remote attachments.
     */
    public static UploadRequest createEditPostRequest(String content, Data.Audience audience,
            boolean removeLocation, List<PicasaMediaId> remoteAttachments, String activityId) {
        // The location is null, so startPost sets none, and the type is fixed to UPDATE. The
        // non-null activityId is what makes startPost choose EDIT_ACTIVITY.
        return new Post(content, audience, null, removeLocation, remoteAttachments, activityId,
                UpdateType.UPDATE);
    }

    /**
     * Receives the HTTP response code of a request that {@link #send} queued.
     */
    public interface UploadRequestCompletionListener {
        void onUploadCompleted(int responseCode);
    }

    /** Queues this request, and hands its response code to {@code listener}. */
    public void send(Context context, Model model, ArrayList<Uri> attachments,
            final UploadRequestCompletionListener listener) {
        // Adapts the caller's listener to the network manager's callback and forwards only the
        // response code.
        enqueue(context, model, attachments, new NetworkManager.TaskCompletionListener() {
            @Override
            public void onTaskCompleted(NetworkTask task, int responseCode) {
                listener.onUploadCompleted(responseCode);
            }

            @Override
            public NetworkTask onActionTokenRetry(NetworkTask task) {
                // For an action-token retry, this returns the same task instead of building a new
                // one.
                return task;
            }
        });
    }

    public static UploadRequest createResharePostRequest(String content, Data.Audience audience,
            String activityId) {
        Network.PostRequest.Builder request = Network.PostRequest.newBuilder();
        // A reshare goes out as a single POST entry of type RESHARE keyed by the existing activity
        // id. It is a SimpleRequest, so it carries no attachments.
        request.setPostType(Network.PostRequest.Type.RESHARE);
        request.setActivityId(activityId);
        request.setContent(content);
        request.setAudience(audience);
        return new SimpleRequest(Network.Request.Type.POST, request.build());
    }

    public static UploadRequest createSetProfilePhotoRequest(String encodedBitmap) {
        // The photo is sent as the encoded string the caller supplies; nothing is decoded or
        // resized here.
        return new SimpleRequest(Network.Request.Type.SET_PROFILE_PHOTO,
                Network.SetProfilePhotoRequest.newBuilder().setPhoto(encodedBitmap).build());
    }

    public static UploadRequest createApproveNameTagRequest(PhotoOneUp photo, boolean approve) {
        Network.NameTagApprovalRequest.Builder request
                = Network.NameTagApprovalRequest.newBuilder();
        request.setOwnerGaiaId(photo.getOwnerGaiaId());
        request.setPhotoId(photo.getPhotoId());
        // The photo must have a selected shape, because that shape's id names which tag is
        // approved or rejected.
        request.setShapeId(photo.getSelectedShape().getId());
        request.setApprove(approve);
        return new SimpleRequest(Network.Request.Type.NAME_TAG_APPROVAL, request.build());
    }

    public static UploadRequest createPhotoActionRequest(PhotoOneUp photo,
            Network.PhotoActionRequest.Type actionType) {
        Network.PhotoActionRequest.Builder request
                = Network.PhotoActionRequest.newBuilder();
        request.setOwnerGaiaId(photo.getOwnerGaiaId());
        request.setPhotoId(photo.getPhotoId());
        request.setType(actionType);
        return new SimpleRequest(Network.Request.Type.PHOTO_ACTION, request.build());
    }

    public static UploadRequest createPlusOneActivityRequest(
            Network.CreatePlusOneRequest.ObjectType objectType, String activityId,
            Data.Audience audience) {
        Network.CreatePlusOneRequest.Builder request
                = Network.CreatePlusOneRequest.newBuilder();
        request.setType(objectType);
        request.setId(activityId);
        request.setAudience(audience);
        return new SimpleRequest(Network.Request.Type.CREATE_PLUS_ONE, request.build());
    }

    public static UploadRequest createDeletePlusOneActivityRequest(
            String plusoneId, String activityId) {
        Network.DeletePlusOneRequest.Builder request
                = Network.DeletePlusOneRequest.newBuilder();
        request.setPlusoneId(plusoneId);
        request.setActivityId(activityId);
        return new SimpleRequest(Network.Request.Type.DELETE_PLUS_ONE, request.build());
    }

    public static UploadRequest createPlusOnePhotoRequest(PhotoOneUp photo, boolean undoPlusOne) {
        Network.PhotoPlusOneRequest.Builder request
                = Network.PhotoPlusOneRequest.newBuilder();
        request.setPhotoId(photo.getPhotoId());
        request.setOwnerGaiaId(photo.getOwnerGaiaId());
        // The flag is inverted: undoPlusOne true sends like=false, and false sends like=true.
        request.setLike(!undoPlusOne);
        return new SimpleRequest(Network.Request.Type.PHOTO_PLUS_ONE, request.build());
    }

    public static UploadRequest createDeleteCommentRequest(String activityId, Data.Comment comment) {
        Network.ActivityActionRequest.Builder request
                = Network.ActivityActionRequest.newBuilder();
        request.setType(Network.ActivityActionRequest.Type.DELETE_COMMENT);
        request.setActivityId(activityId);
        // A single comment is deleted by adding its id to the delete list of an activity action on
        // its activity.
        request.addDeleteCommentId(comment.getId());
        return new SimpleRequest(Network.Request.Type.ACTIVITY_ACTION, request.build());
    }

    public static UploadRequest createModerateCommentsRequest(
            Set<Data.Comment> comments, boolean isMarkAsAbuse) {
        Network.ActivityActionRequest.Builder request
                = Network.ActivityActionRequest.newBuilder();
        request.setType(Network.ActivityActionRequest.Type.MODERATE_COMMENTS);
        // A null set yields a MODERATE_COMMENTS action that carries no ids.
        if (comments != null) {
            for (Data.Comment comment : comments) {
                // Each comment goes into exactly one list: report ids when marking it as abuse,
                // delete ids otherwise.
                if (isMarkAsAbuse) {
                    request.addReportCommentId(comment.getId());
                } else {
                    request.addDeleteCommentId(comment.getId());
                }
            }
        }
        return new SimpleRequest(Network.Request.Type.ACTIVITY_ACTION, request.build());
    }

    public static UploadRequest createPhotoCommentRequest(PhotoInfo photo, String text) {
        Network.CreatePhotoCommentRequest.Builder request
                = Network.CreatePhotoCommentRequest.newBuilder();
        request.setPhotoId(photo.getPhotoId());
        request.setOwnerGaiaId(photo.getOwnerGaiaId());
        request.setComment(text);
        return new SimpleRequest(Network.Request.Type.CREATE_PHOTO_COMMENT, request.build());
    }

    public static UploadRequest createCommentRequest(String activityId, String text) {
        Network.PostRequest.Builder request = Network.PostRequest.newBuilder();
        request.setPostType(Network.PostRequest.Type.CREATE_COMMENT);
        request.setActivityId(activityId);
        // Each comment gets a fresh client-made id, so two calls with the same text carry
        // different ids.
        request.setCommentId(generateRandomId());
        request.setContent(text);
        return new SimpleRequest(Network.Request.Type.POST, request.build());
    }

    public static UploadRequest createDeleteActivityRequest(String activityId) {
        Network.ActivityActionRequest request = createActivityAction(
                Network.ActivityActionRequest.Type.DELETE, activityId);
        return new SimpleRequest(Network.Request.Type.ACTIVITY_ACTION, request);
    }

    public static UploadRequest createMuteActivityRequest(String activityId) {
        Network.ActivityActionRequest request = createActivityAction(
                Network.ActivityActionRequest.Type.MUTE, activityId);
        return new SimpleRequest(Network.Request.Type.ACTIVITY_ACTION, request);
    }

    public static UploadRequest createReportActivityRequest(String activityId) {
        Network.ActivityActionRequest request = createActivityAction(
                Network.ActivityActionRequest.Type.REPORT_ABUSE, activityId);
        return new SimpleRequest(Network.Request.Type.ACTIVITY_ACTION, request);
    }

    public static UploadRequest createDeletePhotoRequest(long ownerGaiaId, long photoId) {
        Network.PhotoActionRequest request
                = createPhotoAction(Network.PhotoActionRequest.Type.DELETE, ownerGaiaId, photoId);

        return new SimpleRequest(Network.Request.Type.PHOTO_ACTION, request);
    }

    public static UploadRequest createShareAlbumRequest(String content,
            Data.Audience audience, long albumId) {
        Network.PostRequest.Builder request
                = Network.PostRequest.newBuilder();
        request.setPostType(Network.PostRequest.Type.CREATE_ACTIVITY);
        // Sharing an album creates a new activity, so it gets a fresh id rather than one passed
        // in.
        request.setActivityId(generateRandomId());
        request.setContent(content);
        request.setAudience(audience);
        request.setAlbumId(albumId);
        return new SimpleRequest(Network.Request.Type.POST, request.build());
    }

    public static UploadRequest createCheckInRequest(Data.Location location) {
        // A location is required: null throws a NullPointerException here, before any builder
        // work.
        if (location == null) {
            throw new NullPointerException();
        }
        Network.PostRequest.Builder request = Network.PostRequest.newBuilder();
        request.setPostType(Network.PostRequest.Type.CHECKIN);
        request.setActivityId(generateRandomId());
        // A check-in made through this factory always has a public audience.
        request.setAudience(Data.Audience.newBuilder().setPublic(true));
        request.setLocation(location);
        return new SimpleRequest(Network.Request.Type.POST, request.build());
    }

    public static UploadRequest createSetNotificationsLastReadTimeRequest(double lastReadTime) {
        return new SimpleRequest(
                Network.Request.Type.SET_NOTIFICATIONS_LAST_READ_TIME,
                setLastReadTime(lastReadTime));
    }

    /**
     * The value is copied into the message unchanged, with no unit conversion or rounding.
     */
    private static Network.SetNotificationsLastReadTimeRequest setLastReadTime(
            double lastReadTime) {
        Network.SetNotificationsLastReadTimeRequest.Builder request
                = Network.SetNotificationsLastReadTimeRequest.newBuilder();
        return request.setLastReadTime(lastReadTime).build();
    }

    /**
     * Wraps one prebuilt message and its request type. Every factory except the new-post and
     * edit-post factories returns this class.
     */
    private static class SimpleRequest extends UploadRequest {
        private final Network.Request.Type mType;
        private final MessageLite mMessage;

        private SimpleRequest(Network.Request.Type type, MessageLite message) {
            mType = type;
            mMessage = message;
        }

        @Override
        protected Network.BatchRequest getTacoTruckRequest(Context context,
                List<PicasaMediaId> localAttachments) {
            // Ignores attachments, adds its single entry, and then numbers the entries and returns
            // the batch.
            addRequest(mType, mMessage);
            return createBatchRequest();
        }
    }

    /**
     * Chooses the post type for new posts in Post.startPost: UPDATE gives CREATE_ACTIVITY and any
     * other value gives CHECKIN. Edits ignore it.
     */
    public enum UpdateType {
        UPDATE,
        CHECKIN
    }

    /**
     * A new or edited post. It is also Parcelable, and writeToParcel and the Parcel constructor
     * must keep their fields in the same fixed order.
     */
    private static class Post extends UploadRequest implements Parcelable {
        public final String mContent;
        public final Data.Audience mAudience;
        public final Data.Location mLocation;
        public final boolean mRemoveLocation;
        /**
         * One entry per attachment slot: a non-null entry is an existing remote photo, and a null
         * entry is a slot filled, in order, from the local attachments given at build time.
         */
        public final List<PicasaMediaId> mRemoteAttachments;
        public final UpdateType mType;
        public final String mActivityId;

        public Post(String content, Data.Audience audience, Data.Location location, boolean removeLocation,
                List<PicasaMediaId> remoteAttachments, String activityId, UpdateType type) {
            mContent = content;
            mAudience = audience;
            mLocation = location;
            mRemoveLocation = removeLocation;
            mRemoteAttachments = remoteAttachments;
            mActivityId = activityId;
            mType = type;
        }

        @Override
        protected Parcelable toParcelable() {
            return this;
        }

        @Override
        protected Network.BatchRequest getTacoTruckRequest(Context context,
                List<PicasaMediaId> localAttachments) {
            Network.PostRequest.Builder post = startPost();
            ListIterator<PicasaMediaId> localIter = localAttachments.listIterator();
            // Merges the two lists, with each null slot taking the next local id. For example,
            // remote [A, null, B, null] with local [x, y] yields photo ids A, x, B, y. Too few
            // local ids makes localIter.next() throw NoSuchElementException.
            for (PicasaMediaId attachment : mRemoteAttachments) {
                PicasaMediaId photoId = attachment != null ? attachment : localIter.next();
                Network.PostRequest.OnlinePhotoId.Builder onlinePhotoId
                        = Network.PostRequest.OnlinePhotoId.newBuilder();
                onlinePhotoId.setOwnerGaiaId(photoId.getOwnerGaiaId());
                onlinePhotoId.setPhotoId(photoId.getPhotoId());
                post.addOnlinePhotoId(onlinePhotoId);
            }
            // Leftover local ids are also rejected, so the number of null slots must equal the
            // number of local ids.
            if (localIter.hasNext()) {
                throw new RuntimeException();
            }
            return finishPost(context, post);
        }

        @Override
        protected Network.BatchRequest getLegacyTacoTruckRequest(Context context, List<Uri> localAttachments) {
            PlusOneApplication plusOneApp = PlusOneApplication.get(context);
            ContentResolver resolver = plusOneApp.getContentResolver();
            Network.PostRequest.Builder post = startPost();
            ListIterator<Uri> localIter = localAttachments.listIterator();
            // The same walk as getTacoTruckRequest, except that local slots are Uris whose images
            // are inlined as encoded photos instead of being referenced by id.
            for (PicasaMediaId attachment : mRemoteAttachments) {
                if (attachment != null) {
                    Network.PostRequest.OnlinePhotoId.Builder onlinePhotoId
                            = Network.PostRequest.OnlinePhotoId.newBuilder();
                    onlinePhotoId.setOwnerGaiaId(attachment.getOwnerGaiaId());
                    onlinePhotoId.setPhotoId(attachment.getPhotoId());
                    post.addOnlinePhotoId(onlinePhotoId);
                } else {
                    Uri uri = localIter.next();

                    final int maxPixels = UploadRequest.MAX_PIXELS_FOR_INLINE_PHOTO;
                    Bitmap bitmap = null;
                    try {
                        // Decodes the image within the 524288-pixel budget. A failed decode or an
                        // unreadable file is only logged, so the post can go out with fewer photos
                        // than there are slots.
                        bitmap = BitmapUtil.makeBitmap(resolver, uri, maxPixels);
                        if (bitmap == null) {
                            Log.e("Bitmap decoding failed for " + uri);
                        } else {
                            post.addPhoto(BitmapUtil.encodeDataUri(bitmap));
                        }
                    } catch (IOException e) {
                        Log.e("Unable to open local file at " + uri, e);
                    } finally {
                        if (bitmap != null) {
                            // Runs on every outcome, so the bitmap is released after encoding or
                            // after a failed encode.
                            bitmap.recycle();
                        }
                    }
                }
            }
            // Uris left over after every null slot is filled are refused, just as in the
            // non-legacy path.
            if (localIter.hasNext()) {
                throw new RuntimeException();
            }
            return finishPost(context, post);
        }

        private Network.PostRequest.Builder startPost() {
            Network.PostRequest.Builder post = Network.PostRequest.newBuilder();
            // No activity id means a new post, which gets a fresh random id. An id means an edit
            // of that activity, and mType is not consulted.
            if (mActivityId == null) {
                if (mType == UpdateType.UPDATE) {
                    post.setPostType(Network.PostRequest.Type.CREATE_ACTIVITY);
                } else {
                    post.setPostType(Network.PostRequest.Type.CHECKIN);
                }
                post.setActivityId(generateRandomId());
            } else {
                post.setPostType(Network.PostRequest.Type.EDIT_ACTIVITY);
                post.setActivityId(mActivityId);
            }
            post.setContent(mContent);
            post.setAudience(mAudience);

            // A location is set only when one is present. Clearing an existing location is done
            // through mRemoveLocation instead.
            if (mLocation != null) {
                post.setLocation(mLocation);
            }
            return post;
        }

        private Network.BatchRequest finishPost(Context context, Network.PostRequest.Builder post) {
            addRequest(Network.Request.Type.POST, post.build());
            // Removing the location is a separate ACTIVITY_ACTION entry placed after the POST. It
            // targets mActivityId, which is set only through the edit factory.
            if (mRemoveLocation) {
                Network.ActivityActionRequest request = createActivityAction(
                        Network.ActivityActionRequest.Type.REMOVE_LOCATION, mActivityId);
                addRequest(Network.Request.Type.ACTIVITY_ACTION, request);
            }
            return createBatchRequest();
        }

        // Implementation of Parcelable interface.

        public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
            public Post createFromParcel(Parcel in) {
                // Delegates to the private Parcel constructor, which reads the fields in the order
                // writeToParcel wrote them.
                return new Post(in);
            }

            public Post[] newArray(int size) {
                return new Post[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mContent);
            // Each nullable protobuf is written as a presence byte, followed by its serialized
            // bytes only when that byte is 1.
            out.writeByte((byte) (mAudience != null ? 1 : 0));
            if (mAudience != null) {
                out.writeByteArray(mAudience.toByteArray());
            }
            out.writeByte((byte) (mLocation != null ? 1 : 0));
            if (mLocation != null) {
                out.writeByteArray(mLocation.toByteArray());
            }
            out.writeByte((byte) (mRemoveLocation ? 1 : 0));
            // writeTypedList records null entries, so the null markers for local slots survive the
            // round trip through createTypedArrayList.
            out.writeTypedList(mRemoteAttachments);
            out.writeString(mType.name());
            out.writeString(mActivityId);
        }

        private Post(Parcel in) {
            mContent = in.readString();
            try {
                // The presence byte decides whether a byte array follows. A parse failure is
                // logged and rethrown as a RuntimeException.
                mAudience = (in.readByte() != 0) ? Data.Audience.parseFrom(in.createByteArray()) : null;
                mLocation = (in.readByte() != 0) ? Data.Location.parseFrom(in.createByteArray()) : null;
            } catch (InvalidProtocolBufferException e) {
                Log.e("Internal error", e);
                throw new RuntimeException(e);
            }
            mRemoveLocation = in.readByte() != 0;
            mRemoteAttachments = in.createTypedArrayList(PicasaMediaId.CREATOR);
            // The enum is stored by its name, so a name that is not in UpdateType makes valueOf
            // throw IllegalArgumentException.
            mType = UpdateType.valueOf(in.readString());
            mActivityId = in.readString();
        }
    }
}
