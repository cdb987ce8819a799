/*
 * Turns user actions such as posting, editing, commenting, +1s, deleting, muting, reporting and
 * photo actions into UploadRequest objects and sends each through enqueueRequest. For several
 * actions it first rewrites the cached activity or photo in the Model and commits it with a
 * mutator, so the change shows before the server answers. Those local edits copy a protobuf
 * message with toBuilder, change its lists or counters, and write it back with addActivity or
 * addPhoto. Each request raises a pending-task counter kept under the instance lock. Its
 * completion listener records whether the response code was 200, lowers the counter and notifies
 * registered Model observers. Photo lists are split by siftPhotos into remote ids, with null
 * placeholders, and local URIs that are uploaded alongside the request.
 */
package com.google.android.apps.plusone.model;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.uploader.utils.PicasaMediaId;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Data.Audience;
import com.google.wireless.tacotruck.proto.Data.CollapsedData;
import com.google.wireless.tacotruck.proto.Data.Comment;
import com.google.wireless.tacotruck.proto.Data.ExpandedData;
import com.google.wireless.tacotruck.proto.Data.Location;
import com.google.wireless.tacotruck.proto.Data.Media;
import com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity;
import com.google.wireless.tacotruck.proto.Data.PlusOneData;
import com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData;
import com.google.wireless.tacotruck.proto.Data.Source;
import com.google.wireless.tacotruck.proto.Network.ActivityActionRequest;
import com.google.wireless.tacotruck.proto.Network.PhotoActionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Applies user changes to the local model and queues the matching
 * upload requests, tracking how many of them are still pending.
 */
public class DraftModel {
    /**
     * Passed to every UploadRequest.send call and to the Stream factories.
     */
    private final Context mContext;
    private final Model mModel;

    /**
     * Outcome of the most recently completed upload, true only for a 200 response. It is written
     * and read under the instance lock and reflects whichever request finished last, not any
     * particular one.
     */
    private boolean mSuccess;
    /**
     * Number of requests sent but not yet completed. enqueueRequest raises it before send and the
     * completion listener lowers it, both under the instance lock.
     */
    private int mTaskCount;
    /**
     * Dispatched to only from onTaskComplete, once per finished upload.
     */
    private final ObserverSet<Model.Observer> mObservers =
            new ObserverSet<Model.Observer>();

    /**
     * Creates a draft model that applies changes to the given model.
     */
    public DraftModel(Context context, Model model) {
        // Both arguments are checked here, so a bad call fails at construction rather than later
        // inside an upload or mutation.
        if (null == context) {
            throw new NullPointerException();
        }
        if (null == model) {
            throw new NullPointerException();
        }
        mContext = context;
        mModel = model;
    }

    /** Converts plain text to HTML, stripping the enclosing paragraph tags. */
    public static String toHtml(String body) {
        // Html.toHtml escapes the text and wraps paragraphs. The wrapper is stripped only when the
        // output begins exactly with "<p>" and ends with "</p>\n": "<p>hi</p>\n" becomes "hi". Any
        // other shape, such as a paragraph tag with attributes, is returned unchanged.
        String bodyHtml = Html.toHtml(new SpannableString(body));
        if (bodyHtml.startsWith("<p>") && bodyHtml.endsWith("</p>\n")) {
            bodyHtml = bodyHtml.substring("<p>".length(),
                    bodyHtml.length() - "</p>\n".length());
        }
        return bodyHtml;
    }

    public void activityAction(String activityId, ActivityActionRequest.Type type) {
        throw new UnsupportedOperationException();
    }

    public void photoAction(PhotoOneUp photoOneUp, PhotoActionRequest.Type type) {
        // No local model change is made. The request is built from the one-up photo and the action
        // type and is sent with no local files.
        UploadRequest request = UploadRequest.createPhotoActionRequest(photoOneUp, type);
        enqueueRequest(request, null);
    }

    public void commentAction(String activityId, String commentId, ActivityActionRequest.Type type) {
        throw new UnsupportedOperationException();
    }

    /**
     * Edits a top-level activity.
     *
     * @param activityId the post to edit.
     * @param body the new body of the post.
     * @param audience the new audience of the post.
     * @param photoRefs the new set of attached photos, if any.
     * @param removeLocation true if any associated location should be removed.
     */
    public void editActivity(
            String activityId, String body, Audience audience, List<PhotoRef> photoRefs,
            boolean removeLocation) {
        // Both lists start empty and are filled by siftPhotos. remoteIds goes into the request,
        // while the local URIs are handed to send for upload.
        ArrayList<Uri> localUris = new ArrayList<Uri>();
        ArrayList<PicasaMediaId> remoteIds = new ArrayList<PicasaMediaId>();
        siftPhotos(photoRefs, localUris, remoteIds);

        UploadRequest request = UploadRequest.createEditPostRequest(
                body, audience, removeLocation, remoteIds, activityId);
        enqueueRequest(request, localUris);
    }

    /**
     * Keeps remoteIds aligned with the photo order. A remote photo adds its id; a local one adds a
     * null placeholder to remoteIds and its URI to localUris. For [remote A, local B, remote C]
     * the result is remoteIds [A, null, C] and localUris [B]. A photo with neither is logged and
     * added to neither list. A null photoRefs list throws on iteration.
     */
    private void siftPhotos(List<PhotoRef> photoRefs, List<Uri> localUris,
            List<PicasaMediaId> remoteIds) {
        for (PhotoRef photoRef : photoRefs) {
            PicasaMediaId remoteId = photoRef.getPicasaPostingInformation();
            // A remote id takes precedence, so a photo that has both is never treated as local.
            if (null != remoteId) {
                remoteIds.add(remoteId);
                continue;
            }

            Uri localUri = photoRef.getLocalFilePostingInformation();
            if (null != localUri) {
                remoteIds.add(null);
                localUris.add(localUri);
                continue;
            }

            Log.e("Attempt to post non-postable photo:  " + photoRef);
        }
    }

    public void deletePhoto(long ownerGaiaId, long photoId) {
        UploadRequest request = UploadRequest.createDeletePhotoRequest(ownerGaiaId, photoId);
        enqueueRequest(request, null);
    }

    /**
     * The activity is removed from the local model before the mute request is queued. Nothing here
     * restores it if the upload later fails.
     */
    public void muteActivity(String activityId) {
        deleteActivityLocally(activityId);
        muteActivityRemotely(activityId);
    }

    private void muteActivityRemotely(String activityId) {
        UploadRequest request = UploadRequest.createMuteActivityRequest(activityId);
        enqueueRequest(request, null);
    }

    /**
     * Sends a report request remotely and deletes the activity locally.
     *
     * @param activityId the ID of the activity to be deleted.
     */
    public void reportActivity(String activityId) {
        // Same order as muteActivity: the local removal commits first, then the report request is
        // queued.
        deleteActivityLocally(activityId);
        reportActivityRemotely(activityId);
    }

    private void reportActivityRemotely(String activityId) {
        UploadRequest request = UploadRequest.createReportActivityRequest(activityId);
        enqueueRequest(request, null);
    }

    /**
     * Deletes a top-level activity,
     *
     * @param activityId the loop id of the post to delete.
     */
    public void deleteActivity(String activityId) {
        // Local deletion commits before the request is queued, and nothing here restores the
        // activity if the upload fails.
        deleteActivityLocally(activityId);
        deleteActivityRemotely(activityId);
    }

    private void deleteActivityLocally(String activityId) {
        // Each change uses a fresh mutator, and the deletion takes effect only at commit.
        Model.Mutator mutator = mModel.mutate();
        mutator.deleteActivity(activityId).commit();
    }

    private void deleteActivityRemotely(String activityId) {
        UploadRequest request = UploadRequest.createDeleteActivityRequest(activityId);
        enqueueRequest(request, null);
    }

    public void editComment(String activityId, String commentId, String body) {
        throw new UnsupportedOperationException();
    }

    /**
     * Prefix for ids of activities built on the device. createPostLocally appends the current time
     * in milliseconds to it, and isLocalActivity tests for it.
     */
    private static final String PREFIX_LOCAL_ONLY_ACTIVITY_ID = "localOnly:";

    public static boolean isLocalActivity(String activityId) {
        // A null id is never local.
        return activityId != null && activityId.startsWith(PREFIX_LOCAL_ONLY_ACTIVITY_ID);
    }

    /**
     * Posts a new reshare.
     *
     * @param body the new body of the post.
     * @param audience the audience to share to.
     * @param activityId the activity to reshare.
     */
    public void resharePost(String body, Audience audience, String activityId) {
        // No local copy is written; only the request is queued.
        UploadRequest request = UploadRequest.createResharePostRequest(body, audience, activityId);
        enqueueRequest(request, null);
    }

    /**
     * Posts a new top-level activity.
     *
     * @param body the body of the post.
     * @param audience the audience to share to.
     * @param photoRefs the list of photos to attach.
     */
    public void createPost(String body, Audience audience, List<PhotoRef> photoRefs,
            Location location, boolean isCheckIn) {
        // Delegates to createPostRemotely, so only the upload request is queued and the local
        // model is left unchanged.
        createPostRemotely(body, audience, photoRefs, location, isCheckIn);
    }

    /**
     * Posts a new top-level activity without updating the client cache.
     *
     * @param body the body of the post.
     * @param audience the audience to share to.
     * @param photoRefs the list of photos to attach.
     */
    public void createPostRemotely(String body, Audience audience, List<PhotoRef> photoRefs,
            Location location, boolean isCheckIn) {
        ArrayList<Uri> localUris = new ArrayList<Uri>();
        ArrayList<PicasaMediaId> remoteIds = new ArrayList<PicasaMediaId>();
        siftPhotos(photoRefs, localUris, remoteIds);

        // isCheckIn picks CHECKIN or UPDATE as the request's update type. Local photos travel
        // separately as URIs, while their slots in remoteIds are null.
        UploadRequest request = UploadRequest.createNewPostRequest(body, audience, location,
                remoteIds, isCheckIn ? UploadRequest.UpdateType.CHECKIN : UploadRequest.UpdateType.UPDATE);
        enqueueRequest(request, localUris);
    }

    /**
     * Builds a provisional activity with a local-only id, writes it into the model, and inserts it
     * into the author's profile stream and the loop views. The profile entry, the activity and
     * every stream insert share one mutator and land in a single commit.
     */
    private void createPostLocally(String body, Audience audience, List<PhotoRef> photoRefs,
            Location location) {
        // build pieces of PerfectStreamActivity first
        PerfectStreamActivity.Builder activityBuilder = PerfectStreamActivity.newBuilder();
        String activityId = PREFIX_LOCAL_ONLY_ACTIVITY_ID + Long.toString(System.currentTimeMillis());
        activityBuilder.setActivityId(activityId);
        // Long.parseLong throws NumberFormatException if the stored preference is not a decimal
        // long, so the user's id must already be saved.
        long gaiaId = Long.parseLong(mModel.getPreference("myGaiaId"));
        activityBuilder.setAuthorGaiaId(gaiaId);

        Source.Builder sourceBuilder = Source.newBuilder();
        sourceBuilder.setType(Source.Type.BUZZ);
        sourceBuilder.setName("Buzz");
        activityBuilder.setSource(sourceBuilder);

        Media.Builder mediaBuilder = Media.newBuilder();
        mediaBuilder.setType(Media.Type.POST);
        // The body becomes a Media of type POST, and the same built message is added to both the
        // collapsed and the expanded data.
        mediaBuilder.setContentHtml(toHtml(body));
        Media media = mediaBuilder.build();

        CollapsedData.Builder collapsedDataBuilder = CollapsedData.newBuilder();
        // The clock is read separately for each field, so the modified and creation times can
        // differ by a few milliseconds.
        collapsedDataBuilder.setLastModifiedMsec(System.currentTimeMillis());
        collapsedDataBuilder.setCreationMsec(System.currentTimeMillis());
        collapsedDataBuilder.setTotalCommentCount(0);
        collapsedDataBuilder.setLikeCount(0);
        // audience must be non-null here; only its public flag is copied into the collapsed data.
        collapsedDataBuilder.setIsPublic(audience.getPublic());
        collapsedDataBuilder.addMedia(media);
        if (location != null) {
            if (location.hasName()) {
                collapsedDataBuilder.setLocationName(location.getName());
            }
            if (location.hasLocalClusterId()) {
                collapsedDataBuilder.setLocationClusterId(location.getLocalClusterId());
            }
        }
        activityBuilder.setCollapsedData(collapsedDataBuilder);

        ExpandedData.Builder expandedDataBuilder = ExpandedData.newBuilder();
        if (location != null) {
            expandedDataBuilder.setLocation(location);
        }
        expandedDataBuilder.addMedia(media);

        // Photos go only into the expanded data, after the body media, each filled from its
        // PhotoRef. photoRefs must not be null.
        for (PhotoRef photoRef : photoRefs) {
            Media.Builder photoMediaBuilder = Media.newBuilder();
            photoRef.populateMediaBuilder(photoMediaBuilder);
            expandedDataBuilder.addMedia(photoMediaBuilder.build());
        }
        activityBuilder.setExpandedData(expandedDataBuilder);

        // write locally
        String personDisplayName = mModel.getPreference("displayName");
        Model.Mutator mutator = mModel.mutate();
        // The author's profile, with the saved display name, is added in the same mutator as the
        // activity.
        mutator.addProfile(gaiaId, personDisplayName);
        mutator.addActivity(activityBuilder.build());

        mutator.insertActivityIntoStream(Stream.getProfileInstance(mContext, gaiaId), activityId);
        mutator.insertActivityIntoStream(Stream.getLoopInstance(
                mContext, Stream.View.ALL), activityId);
        mutator.insertActivityIntoStream(Stream.getLoopInstance(
                mContext, Stream.View.CIRCLES), activityId);
        // A post with a location is also placed in the NEARBY view. Without one it goes into the
        // profile, ALL and CIRCLES views only.
        if (location != null) {
            mutator.insertActivityIntoStream(Stream.getLoopInstance(
                    mContext, Stream.View.NEARBY), activityId);
        }

        mutator.commit();
    }

    public void checkIn(Location location) {
        // Remote only; no body, audience or photos are sent with a check-in.
        UploadRequest request = UploadRequest.createCheckInRequest(location);
        enqueueRequest(request, null);
    }

    /**
     * Add a +1 to the given activity.
     *
     * @param activityWrapper the activity to +1.
     * @param audience the audience of the +1.
     */
    public void plusOne(ActivityWrapperInterface activityWrapper, Audience audience) {
        // The local update runs first, but its boolean result is ignored, so the remote +1 is
        // queued even when the activity is missing from the model.
        plusOneLocally(activityWrapper, audience);
        plusOneRemotely(activityWrapper, audience);
    }

    public void plusOne(ActivityWrapperInterface activityWrapper) {
        // Uses the default Audience instance when the caller gives none.
        plusOne(activityWrapper, Audience.getDefaultInstance());
    }

    /**
     * Acts only when the cached activity has +1 data with a non-empty +1 id, which the remote
     * delete needs; otherwise nothing is queued and false is returned. The activity must be
     * present in the model. Here the remote request is queued before the local count is lowered.
     */
    public boolean deletePlusOne(ActivityWrapperInterface activityWrapper) {
        PerfectStreamActivity activity = mModel.getActivity(activityWrapper.getId());
        boolean deleted = false;
        if (activity.hasPlusoneData() && !TextUtils.isEmpty(activity.getPlusoneData().getPlusoneId())) {
            deletePlusOneRemotely(activity.getPlusoneData().getPlusoneId(), activity.getActivityId());
            deletePlusOneLocally(activity);
            deleted = true;
        }
        return deleted;
    }

    public void deleteComment(ActivityWrapperInterface activityWrapper, Data.Comment comment) {
        deleteCommentLocally(activityWrapper, comment);
        deleteCommentRemotely(activityWrapper, comment);
    }

    /**
     * For an ActivityWrapper, rebuilds the collapsed and expanded comment lists without any
     * comment whose id equals the target's; this branch leaves the comment counters as they are.
     * Any other wrapper is cast to PhotoActivityWrapper, so a different implementation throws
     * ClassCastException.
     */
    private boolean deleteCommentLocally(ActivityWrapperInterface activityWrapper,
            Comment targetComment) {
        if (activityWrapper instanceof ActivityWrapper) {
            PerfectStreamActivity activity = mModel.getActivity(activityWrapper.getId());
            if (activity == null) {
                Log.e("Missing activity: " + activityWrapper.getId());
                return false;
            }

            PerfectStreamActivity.Builder activityBuilder = activity.toBuilder();
            if (activityBuilder.hasCollapsedData()) {
                CollapsedData.Builder collapsedDataBuilder = activityBuilder.getCollapsedData()
                        .toBuilder();
                collapsedDataBuilder.clearComment();
                // Iterates the original message's list, not the builder's, which was just cleared.
                for (Comment comment : activity.getCollapsedData().getCommentList()) {
                    if (!TextUtils.equals(comment.getId(), targetComment.getId())) {
                        collapsedDataBuilder.addComment(comment);
                    }
                }
                activityBuilder.setCollapsedData(collapsedDataBuilder);
            }
            if (activityBuilder.hasExpandedData()) {
                ExpandedData.Builder expandedDataBuilder = activityBuilder.getExpandedData()
                        .toBuilder();
                expandedDataBuilder.clearComment();
                for (Comment comment : activity.getExpandedData().getCommentList()) {
                    if (!TextUtils.equals(comment.getId(), targetComment.getId())) {
                        expandedDataBuilder.addComment(comment);
                    }
                }
                activityBuilder.setExpandedData(expandedDataBuilder);
            }

            mModel.mutate().addActivity(activityBuilder.build())
                    .commit();
        } else {
            // Photo comments live on PhotoInfo, so this branch writes back through addPhoto
            // instead of addActivity.
            PhotoInfo photoInfo = ((PhotoActivityWrapper) activityWrapper).getPhotoInfo();
            PhotoInfo.Builder photoBuilder = photoInfo.toBuilder();

            List<Comment> oldComments = photoBuilder.getCommentList();
            List<Comment> newComments = new ArrayList<Comment>();
            for (Comment comment : oldComments) {
                if (!TextUtils.equals(comment.getId(), targetComment.getId())) {
                    newComments.add(comment);
                }
            }
            photoBuilder.clearComment();
            for (Comment comment : newComments) {
                photoBuilder.addComment(comment);
            }
            // The stored total is adjusted by the size difference between the filtered list and
            // oldComments rather than reset to the list length.
            int deleted = newComments.size() - oldComments.size();
            photoBuilder.setTotalCommentCount(photoBuilder.getTotalCommentCount() + deleted);

            mModel.mutate().addPhoto(photoBuilder.build()).commit();
        }
        
        return true;
    }

    private void deleteCommentRemotely(ActivityWrapperInterface activityWrapper, Comment comment) {
        // The request carries the wrapper's id and the whole comment.
        UploadRequest request = UploadRequest.createDeleteCommentRequest(activityWrapper.getId(),
                comment);
        enqueueRequest(request, null);
    }

    public void moderateComments(Set<Comment> comments, boolean shouldBeHidden) {
        // One request covers the whole set, and shouldBeHidden applies to every comment in it. No
        // local copy changes.
        UploadRequest request = UploadRequest.createModerateCommentsRequest(comments,
                shouldBeHidden);
        enqueueRequest(request, null);
    }

    /**
     * Add or remove a +1 on the given photo.
     *
     * @param photo the photo to change.
     * @param isPlusone true to add the viewer's +1, false to remove it.
     * @return true if the +1 state was changed.
     */
    public boolean plusOne(PhotoOneUp photo, boolean isPlusone) {
        // A null photo, or one without +1 data, is rejected. Otherwise the change is made only
        // when the requested state differs from the viewer's current one. Asking to +1 an already
        // +1'd photo returns false and queues nothing. Passing false for a +1'd photo updates the
        // cache and queues the removal.
        boolean valid = photo != null && photo.hasPlusoneData();

        boolean hasPlusone = false;
        if (valid) {
            // whether the viewer has already +1'd the photo
            hasPlusone = photo.getPlusoneData().hasPlusonedByViewer() &&
                    photo.getPlusoneData().getPlusonedByViewer();

            valid = !(isPlusone == hasPlusone);
            if (valid) {
                plusOneLocally(photo, isPlusone);
                plusOneRemotely(photo, isPlusone);
            }
        }

        return valid;
    }

    /**
     * Adjusts the cached photo's total, its viewer flag and its per-group person lists, then
     * replaces the photo through addPhoto.
     */
    private void plusOneLocally(PhotoOneUp photo, boolean isPlusone) {
        Long myGaiaId = Long.parseLong(mModel.getPreference("myGaiaId"));

        PhotoInfo.Builder photoBuilder = photo.toInfoBuilder();

        PlusOneData.Builder plusOneDataBuilder = photoBuilder.hasPlusoneData() ? photoBuilder
                .getPlusoneData().toBuilder() : PlusOneData.newBuilder();
        int plusOneCount = plusOneDataBuilder.hasTotalPlusoneCount() ? plusOneDataBuilder
                .getTotalPlusoneCount() : 0;

        if (isPlusone) {
            plusOneCount += 1;

            // With no group data, a single group is created holding only the viewer with count 1.
            // Otherwise the viewer is appended to every existing group and each group's count
            // rises by one. For total 2 with group {ids [x], count 1}, the result is total 3 and
            // {ids [x, me], count 2}.
            if (plusOneDataBuilder.getCountDataCount() == 0) { // no group data yet
                CountData.Builder ceCountData = CountData.newBuilder();
                ceCountData.addPersonId(myGaiaId);
                ceCountData.setCount(1);
                plusOneDataBuilder.addCountData(ceCountData);
            } else { // add the current user's id to all existing group data
                for (int i = 0; i < plusOneDataBuilder.getCountDataCount(); i++) {
                    CountData.Builder ceCountData = plusOneDataBuilder.getCountData(i)
                            .toBuilder();

                    ceCountData.addPersonId(myGaiaId);
                    ceCountData.setCount(ceCountData.getCount() + 1);
                    plusOneDataBuilder.setCountData(i, ceCountData);
                }
            }
        } else { // isPlusone == !hasPlusoner

            // Groups are changed only while the total is positive. At zero the total stays 0 and
            // only the viewer flag changes.
            if (plusOneCount > 0) {
                plusOneCount -= 1;

                List<CountData> newCountDataList = new ArrayList<CountData>();
                for (CountData countData : plusOneDataBuilder.getCountDataList()) {

                    boolean isRemoved = false;
                    List<Long> personIds = new ArrayList<Long>();
                    // Every occurrence of the viewer's id is dropped, but the group's count falls
                    // by only one. For {ids [me, x], count 2} with total 3, the result is {ids
                    // [x], count 1} and total 2. Groups without the viewer are kept as they were.
                    for (Long gaiaId : countData.getPersonIdList()) {

                        // myGaiaId is a boxed Long, so equals compares values rather than
                        // references.
                        if (myGaiaId.equals(gaiaId)) {
                            isRemoved = true;
                        } else {
                            personIds.add(gaiaId);
                        }
                    }
                    if (isRemoved) {
                        CountData.Builder countDataBuilder = countData.toBuilder();
                        countDataBuilder.clearPersonId();
                        countDataBuilder.addAllPersonId(personIds);
                        countDataBuilder.setCount(countDataBuilder.getCount() - 1);
                        newCountDataList.add(countDataBuilder.build());
                    } else {
                        newCountDataList.add(countData);
                    }
                }
                // replace with the modified list
                plusOneDataBuilder.clearCountData();
                plusOneDataBuilder.addAllCountData(newCountDataList);
            }
        }

        // Set after both branches, so the stored flag always matches the requested state.
        plusOneDataBuilder.setTotalPlusoneCount(plusOneCount);
        plusOneDataBuilder.setPlusonedByViewer(isPlusone);
        photoBuilder.setPlusoneData(plusOneDataBuilder);
        mModel.mutate().addPhoto(photoBuilder.build()).commit();
    }

    private void plusOneRemotely(PhotoOneUp photo, boolean isPlusone) {
        UploadRequest request = UploadRequest.createPlusOnePhotoRequest(photo, isPlusone);
        enqueueRequest(request, null);
    }

    /**
     * Unlike the photo path, this always adds: the total rises by one and the flag becomes true,
     * with no check of the current flag. The viewer's id is appended to each group's person list,
     * or a new group holding only that id is created. Group counts are not set or changed here.
     */
    private boolean plusOneLocally(ActivityWrapperInterface activityWrapper, Audience audience) {
        PerfectStreamActivity activity = mModel.getActivity(activityWrapper.getId());
        if (activity == null) {
            Log.e("Missing activity: " + activityWrapper.getId());
            return false;
        }

        PerfectStreamActivity.Builder activityBuilder = activity.toBuilder();

        // update plusone count and plusone flag
        PlusOneData.Builder plusOneDataBuilder = activityBuilder.hasPlusoneData() ? activityBuilder
                .getPlusoneData().toBuilder() : PlusOneData.newBuilder();
        int plusOneCount = plusOneDataBuilder.hasTotalPlusoneCount() ? plusOneDataBuilder
                .getTotalPlusoneCount() : 0;
        plusOneCount += 1;
        plusOneDataBuilder.setTotalPlusoneCount(plusOneCount);
        plusOneDataBuilder.setPlusonedByViewer(true);

        long gaiaId = Long.parseLong(mModel.getPreference("myGaiaId"));

        if (plusOneDataBuilder.getCountDataCount() == 0) {
            CountData.Builder ceCountData = CountData.newBuilder();
            ceCountData.addPersonId(gaiaId);
            plusOneDataBuilder.addCountData(ceCountData);
        } else {
            for (int i = 0; i < plusOneDataBuilder.getCountDataCount(); i++) {
                CountData.Builder ceCountData = plusOneDataBuilder.getCountData(i).toBuilder();
                ceCountData.addPersonId(gaiaId);
                plusOneDataBuilder.setCountData(i, ceCountData);
            }
        }

        activityBuilder.setPlusoneData(plusOneDataBuilder);
        mModel.mutate().addActivity(activityBuilder.build()).commit();

        return true;
    }

    /**
     * Returns false without writing when +1 data or the total is absent. Otherwise the total falls
     * by one, and every occurrence of the viewer's id is removed from each group's person list
     * without touching group counts. The viewer flag is cleared before the activity is written
     * back.
     */
    private boolean deletePlusOneLocally(PerfectStreamActivity activity) {
        PerfectStreamActivity.Builder activityBuilder = activity.toBuilder();

        if (!activityBuilder.hasPlusoneData()) {
            Log.e("Local activity missing plusOne data");
            return false;
        }

        PlusOneData.Builder plusOneDataBuilder = activityBuilder.getPlusoneData().toBuilder();

        if (!plusOneDataBuilder.hasTotalPlusoneCount()) {
            Log.e("Local activity already has a 0 count for delete activity");
            return false;
        }

        // Subtract one from the total plus ones count
        int plusOneCount = plusOneDataBuilder.getTotalPlusoneCount();
        plusOneCount--;
        plusOneDataBuilder.setTotalPlusoneCount(plusOneCount);

        long gaiaId = Long.parseLong(mModel.getPreference("myGaiaId"));
        // loop through each CountData and remove gaiaId from the personIdList.
        for (int i = 0; i < plusOneDataBuilder.getCountDataCount(); i++) {
            CountData.Builder ceCountData = plusOneDataBuilder.getCountData(i).toBuilder();
            // The capacity is only a size hint, and Math.max keeps it non-negative for an empty
            // list.
            List<Long> newList = new ArrayList<Long>(
                    Math.max(0, ceCountData.getPersonIdCount() - 1));
            for (Long id : ceCountData.getPersonIdList()) {
                // gaiaId is a primitive long, so id is unboxed and compared by value.
                if (gaiaId != id) {
                    newList.add(id);
                }
            }
            ceCountData.clearPersonId();
            ceCountData.addAllPersonId(newList);
            plusOneDataBuilder.setCountData(i, ceCountData);
        }
        // Set this flag to false
        plusOneDataBuilder.setPlusonedByViewer(false);

        // Put the changes back into the activityBuilder, add it to the model,
        // and commit the change
        activityBuilder.setPlusoneData(plusOneDataBuilder);
        mModel.mutate().addActivity(activityBuilder.build()).commit();

        return true;
    }

    private void plusOneRemotely(ActivityWrapperInterface activityWrapper, Audience audience) {
        UploadRequest request = UploadRequest.createPlusOneActivityRequest(
                activityWrapper.getObjectType(), activityWrapper.getId(), audience);
        enqueueRequest(request, null);
    }

    private void deletePlusOneRemotely(String plusOneId, String parentActivityId) {
        UploadRequest request = UploadRequest.createDeletePlusOneActivityRequest(plusOneId,
                parentActivityId);
        enqueueRequest(request, null);
    }

    /**
     * Looks up the cached PhotoInfo once and passes that same object to both steps, so the request
     * is built from the photo as it was before the local comment was added.
     */
    public void createPhotoComment(PhotoRef photoRef, String body) {
        PhotoInfo photoInfo = mModel.getPhoto(photoRef);

        createPhotoCommentLocally(photoInfo, body);
        createPhotoCommentRemotely(photoInfo, body);
    }

    private boolean createPhotoCommentLocally(PhotoInfo photoInfo, String body) {
        PhotoInfo.Builder photoBuilder = photoInfo.toBuilder();

        // The new comment is appended at the end and the total rises by one, for example from 4 to
        // 5.
        photoBuilder.addComment(createNewCommentByMe(body));
        photoBuilder.setTotalCommentCount(photoBuilder.getTotalCommentCount() + 1);
        photoInfo = photoBuilder.build();

        mModel.mutate().addPhoto(photoInfo).commit();

        return true;
    }

    private void createPhotoCommentRemotely(PhotoInfo photoInfo, String body) {
        UploadRequest request = UploadRequest.createPhotoCommentRequest(photoInfo, body);
        enqueueRequest(request, null);
    }

    public void createComment(String activityId, String body) {
        createCommentLocally(activityId, body);
        createCommentRemotely(activityId, body);
    }

    private boolean createCommentLocally(String activityId, String body) {
        // If the activity is not cached, nothing is written locally, but createComment still
        // queues the remote comment.
        PerfectStreamActivity modelActivity = mModel.getActivity(activityId);
        if (modelActivity == null) {
            Log.w("CreateComment: model doesn't exist locally: " + activityId);
            return false;
        }

        PerfectStreamActivity.Builder activity = modelActivity.toBuilder();

        Comment comment = createNewCommentByMe(body);

        // The comment is added to whichever views exist, but only the collapsed data's total
        // comment count is incremented.
        if (activity.hasCollapsedData()) {
            CollapsedData.Builder cdb = activity.getCollapsedData().toBuilder();
            cdb.addComment(comment);
            incrementCommentCount(cdb);
            activity.setCollapsedData(cdb);
        }
        if (activity.hasExpandedData()) {
            ExpandedData.Builder edb = activity.getExpandedData().toBuilder();
            edb.addComment(comment);
            activity.setExpandedData(edb);
        }

        mModel.mutate().addActivity(activity.build()).commit();

        return true;
    }

    /**
     * Builds the viewer's comment from the saved user id and the HTML form of the body. It sets no
     * comment id, and its creation timestamp is fixed at -1.
     */
    private Comment createNewCommentByMe(String body) {
        long gaiaId = Long.parseLong(mModel.getPreference("myGaiaId"));
        return Comment.newBuilder()
                .setAuthorGaiaId(gaiaId)
                .setCreationTimestampMsec(-1L)
                .setContentHtml(toHtml(body))
                .build();
    }

    private static void incrementCommentCount(CollapsedData.Builder cdb) {
        cdb.setTotalCommentCount(cdb.getTotalCommentCount() + 1);
    }

    private void createCommentRemotely(String activityId, String comment) {
        UploadRequest request = UploadRequest.createCommentRequest(activityId, comment);
        enqueueRequest(request, null);
    }

    public void shareAlbumRemotely(String commentText, Audience audience, long albumId) {
        UploadRequest request = UploadRequest.createShareAlbumRequest(commentText, audience,
                albumId);
        enqueueRequest(request, null);
    }

    /** Shares the album remotely only; no local change is made. */
    public void shareAlbum(String commentText, Audience audience, long albumId) {
        shareAlbumRemotely(commentText, audience, albumId);
    }

    /**
     * Returns the request after sending it; the pending count already includes it.
     */
    public UploadRequest approveNameTag(PhotoOneUp photoOneUp, boolean approve) {
        UploadRequest request = UploadRequest.createApproveNameTagRequest(photoOneUp, approve);
        enqueueRequest(request, null);
        return request;
    }

    /**
     * Every request goes through here. The count is raised before send, so a completion reported
     * during send cannot push it below the number still pending. Each request gets its own
     * listener, which lowers the count once the upload reports back. uris is null for requests
     * with no local files.
     */
    private void enqueueRequest(UploadRequest request, ArrayList<Uri> uris) {
        incrementTaskCount();
        request.send(mContext, mModel, uris, new DraftUploadCompletionListener());
    }

    /**
     * Number of sent requests whose completion listener has not yet run.
     */
    public int getPendingTaskCount() {
        return mTaskCount;
    }

    /**
     * True only if the latest completion had response code 200, and false before any upload has
     * finished.
     */
    public boolean getLastTaskSucceeded() {
        synchronized (this) {
            return mSuccess;
        }
    }

    public void registerObserver(Model.Observer observer) {
        mObservers.registerObserver(observer);
    }

    public void unregisterObserver(Model.Observer observer) {
        mObservers.unregisterObserver(observer);
    }

    /**
     * The counter is lowered before the observers are dispatched.
     */
    void onTaskComplete() {
        decrementTaskCount();
        mObservers.dispatch(new OnModelChangedDispatcher());
    }

    private void incrementTaskCount() {
        synchronized (this) {
            ++mTaskCount;
        }
    }

    private void decrementTaskCount() {
        synchronized (this) {
            --mTaskCount;
        }
    }

    void setLastTaskSucceeded(boolean success) {
        synchronized (this) {
            mSuccess = success;
        }
    }

    public void setProfilePhoto(String encodedBitmapString) {
        UploadRequest request = UploadRequest.createSetProfilePhotoRequest(encodedBitmapString);
        enqueueRequest(request, null);
    }

    private class DraftUploadCompletionListener implements UploadRequest.UploadRequestCompletionListener {
        @Override
        public void onUploadCompleted(int responseCode) {
            // Only an exact 200 counts as success; any other code, including other 2xx values,
            // marks the last task failed. The outcome is stored before onTaskComplete, so
            // observers notified there read the new value.
            boolean success = (200 == responseCode);
            setLastTaskSucceeded(success);
            onTaskComplete();
        }
    }
}
