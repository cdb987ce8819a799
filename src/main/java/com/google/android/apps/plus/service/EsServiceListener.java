/*
 * Base class of the callbacks through which EsService reports how its requests ended. Every method
 * has an empty body except the handful that forward, and onLocalImageLoaded, so a subclass
 * overrides only what it waits for. Most calls carry the request id and a ServiceResult, and many
 * add the account and the id of the item acted on. Several three-argument calls hand on to a
 * shorter form without the account, and onEditSquareMembershipComplete$4cb07f77 hands on to
 * onEditSquareMembershipComplete, so a listener may override either form. The image callbacks
 * carry a Bitmap instead of a ServiceResult.
 */
package com.google.android.apps.plus.service;

import android.graphics.Bitmap;

import com.google.android.apps.plus.api.AudienceData;
import com.google.android.apps.plus.api.LocationQuery;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.AccountSettingsData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * Hears how the requests that {@link EsService} runs end. A screen registers a subclass that
 * overrides the calls it waits for; every call does nothing here.
 */
public class EsServiceListener {

    /**
     * Account callbacks name the account concerned next to the result; the base drops them, like
     * every callback that is not overridden.
     */
    public void onAccountAdded(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onAccountRemoved(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onAccountUpgraded(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * Circle and people callbacks: some of them forward, which lets a subclass ignore the account.
     */
    public void onAddPeopleToCirclesComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onChangeNotificationsRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onCircleSyncComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * Post callbacks pass the activityId of the post acted on along with the result.
     */
    public void onCreateActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onCreateAdPlusOneRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onCreateCircleRequestComplete(int requestId, EsAccount account, ServiceResult result) {
        // Forwards with the account dropped. A subclass that overrides this form without calling
        // super keeps the two-argument form from ever running.
        onCreateCircleRequestComplete(requestId, result);
    }

    /** The form without the account, which the three-argument one hands on to. */
    public void onCreateCircleRequestComplete(int requestId, ServiceResult result) {
    }

    /**
     * Comment callbacks add the commentId next to the activityId.
     */
    public void onCreateComment(int requestId, EsAccount account, String activityId, String commentId, ServiceResult result) {
    }

    /**
     * Event callbacks take no account, only the request id and the result.
     */
    public void onCreateEventComplete(int requestId, ServiceResult result) {
    }

    public void onCreatePhotoCommentComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onCreatePostPlusOne(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onCreateProfilePlusOneRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onDeleteActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onDeleteAdPlusOneRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onDeleteCirclesRequestComplete(int requestId, EsAccount account, ServiceResult result) {
        // Hands on the same way onCreateCircleRequestComplete does; a subclass that overrides both
        // forms and calls super here runs both.
        onDeleteCirclesRequestComplete(requestId, result);
    }

    /** The form without the account, which the three-argument one hands on to. */
    public void onDeleteCirclesRequestComplete(int requestId, ServiceResult result) {
    }

    /**
     * All the commentIds come in one array in a single call, not in one call per comment.
     */
    public void onDeleteComments(int requestId, EsAccount account, String activityId, String[] commentIds, ServiceResult result) {
    }

    public void onDeleteEventComplete(int requestId, ServiceResult result) {
    }

    public void onDeletePhotoCommentsComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * The delete counterpart of onCreatePostPlusOne, with the same arguments.
     */
    public void onDeletePostPlusOne(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onDeleteProfilePlusOneRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onDismissSuggestedPeopleRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onEditActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onEditComment(int requestId, EsAccount account, String activityId, String commentId, ServiceResult result) {
    }

    public void onEditPhotoCommentComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onEventHomeRequestComplete(int requestId, ServiceResult result) {
    }

    public void onEventInviteComplete(int requestId, ServiceResult result) {
    }

    public void onEventManageGuestComplete(int requestId, ServiceResult result) {
    }

    /**
     * Gets the account and the activityId. onGetActivity$51e3eb1f is a separate call that takes
     * the id only, and neither form calls the other.
     */
    public void onGetActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    /**
     * The audience arrives as an AudienceData next to the result.
     */
    public void onGetActivityAudience(int requestId, EsAccount account, String activityId, AudienceData audience, ServiceResult result) {
    }

    public void onGetActivityPhotos(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onGetAdPlusOneRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onDeletePhotosComplete(int requestId, ServiceResult result) {
    }

    public void onReadEventComplete(int requestId, ServiceResult result) {
    }

    /** The shared locations of people and of the user's devices are read (EsService.getFriendAndUserLocations). */
    public void onGetFriendAndUserLocations$5070922d(int requestId,
            java.util.List<com.google.api.services.plusi.model.UserDeviceLocation> userDeviceLocations,
            com.google.api.services.plusi.model.OwnerDeviceLocationInfo ownerDeviceLocationInfo) {
    }

    /**
     * The settings arrive as AccountSettingsData, before the result.
     */
    public void onGetSettings(int requestId, EsAccount account, AccountSettingsData settings,
            ServiceResult result) {
    }

    public void onSaveLocationSharingSettings(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onGetAlbumComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onGetAlbumListComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /** A person's photos are read (EsService.getPhotosOfUserHomeTiles). */
    public void onGetPhotosOfUserHomeTilesComplete(int requestId, ServiceResult result) {
    }

    /** A page of a square's members is read (EsService.readSquareMembers). */
    public void onReadSquareMembersComplete$6a63df5(int requestId, ServiceResult result) {
    }

    /** A page of a collection's (an album's) tiles is read. */
    public void onGetCollectionComplete$6a63df5(int requestId, ServiceResult result) {
    }

    /** A page of the best photos is read (EsService.getBestPhotoTiles). */
    public void onGetBestPhotoTilesComplete$6a63df5(int requestId, ServiceResult result) {
    }

    /** A page of a person's album tiles is read (EsService.getAllAlbumsTiles). */
    public void onGetAlbumListComplete$6a63df5(int requestId, ServiceResult result) {
    }

    public void onGetEventActivitiesComplete(int requestId, ServiceResult result) {
    }

    public void onGetEventComplete(int requestId, ServiceResult result) {
    }

    public void onGetEventThemesComplete(int requestId, ServiceResult result) {
    }

    /**
     * Hands the flag and the result on unchanged; overriding this form without calling super skips
     * the other one.
     */
    public void onEditSquareMembershipComplete$4cb07f77(int requestId,
            boolean isViewerBlockingModerator, ServiceResult result) {
        onEditSquareMembershipComplete(requestId, isViewerBlockingModerator, result);
    }

    /** The form of onEditSquareMembershipComplete$4cb07f77 that some listeners override. */
    public void onEditSquareMembershipComplete(int requestId, boolean isViewerBlockingModerator,
            ServiceResult result) {
    }

    public void onSetVolumeControlsRequestComplete$6a63df5(int requestId, ServiceResult result) {
    }

    public void onGetAllPhotoTilesComplete$6a63df5(int requestId, ServiceResult result) {
    }

    public void onSearchPhotoTilesComplete(int requestId, ServiceResult result) {
    }

    public void onGetEventUpdatesComplete(int requestId, ServiceResult result) {
    }

    /**
     * photoId is a long here, as it is in onNameTagApprovalComplete.
     */
    public void onGetPhoto(int requestId, EsAccount account, long photoId, ServiceResult result) {
    }

    public void onGetPhotoConsumptionStreamComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * Gets the photo owner's id and the downloads flag, but not the account.
     */
    public void onGetPhotoSettings(int requestId, String ownerId, boolean allowDownloads, ServiceResult result) {
    }

    /** The account's photos settings (requestPhotosSettings); null when they could not be read. */
    public void onGetPhotosSettingsComplete(int requestId, unnamed.PhotosSettings settings,
            ServiceResult result) {
    }

    public void onSavePhotosSettingsComplete(int requestId, ServiceResult result) {
    }

    /**
     * The account's sharing settings (requestSharingSettings): whether photos are tagged
     * automatically, and the default audience (null when it was not asked for).
     */
    public void onGetSharingSettingsComplete(int requestId, Boolean autoTaggingEnabled,
            unnamed.Acl audience, ServiceResult result) {
    }

    /** The default audience that saveSharingAudience kept. */
    public void onSaveSharingAudienceComplete(int requestId, unnamed.Acl audience,
            ServiceResult result) {
    }

    public void onGetPhotosOfUserComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * The person ids come after the result, unlike most calls, where the result comes last.
     */
    public void onGetPlusOnePeople(int requestId, EsAccount account, String plusOneId, ServiceResult result, Set<String> personIds) {
    }

    public void onGetProfileAndContactComplete(int requestId, EsAccount account, String personId, ServiceResult result) {
    }

    public void onGetStreamPhotosComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onInsertCameraPhotoComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * @return whether the listener took the bitmap
     */
    public boolean onLocalImageLoaded(MediaRef mediaRef, Bitmap bitmap, int width, int height) {
        // The base listener never takes the bitmap.
        return false;
    }

    /**
     * The request's MediaRefs come back as an ArrayList together with the result.
     */
    public void onLocalPhotoDelete(int requestId, ArrayList<MediaRef> mediaRefs, ServiceResult result) {
    }

    /**
     * The LocationQuery is handed back together with the result.
     */
    public void onLocationQuery(int requestId, EsAccount account, LocationQuery query, ServiceResult result) {
    }

    public void onModerateComments(int requestId, EsAccount account, String activityId, String[] commentIds, ServiceResult result) {
    }

    public void onModifyCirclePropertiesRequestComplete(int requestId, EsAccount account, ServiceResult result) {
        // Hands on the same way as the other three-argument circle calls.
        onModifyCirclePropertiesRequestComplete(requestId, result);
    }

    /** The form without the account, which the three-argument one hands on to. */
    public void onModifyCirclePropertiesRequestComplete(int requestId, ServiceResult result) {
    }

    public void onMuteActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onNameTagApprovalComplete(int requestId, EsAccount account, long photoId, ServiceResult result) {
    }

    public void onOobRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onPhoneVerificationSmsRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onPhoneVerificationValidationComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * Unlike onLocalImageLoaded, this returns nothing, and it also gets the image address and a
     * load id.
     */
    public void onPhotoImageLoaded(MediaRef mediaRef, Bitmap bitmap, String imageUrl, int loadId) {
    }

    /** The image of an address that EsService.getImage loaded, with the name of its media type. */
    public void onImageLoaded(String url, Bitmap bitmap, String type) {
    }

    /**
     * Gets plusOned next to the result, as onPlusOneComment does.
     */
    public void onPhotoPlusOneComplete(int requestId, EsAccount account, boolean plusOned, ServiceResult result) {
    }

    public void onPhotosHomeComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onPlusOneApplyResult(int requestId, ServiceResult result) {
    }

    public void onPlusOneComment(int requestId, EsAccount account, String activityId, String commentId, boolean plusOned, ServiceResult result) {
    }

    public void onPostActivityResult(int requestId, ServiceResult result) {
    }

    public void onRemovePeopleRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /** The profile's cover photo was set. */
    public void onSetCoverPhotoComplete(int requestId, ServiceResult result) {
    }

    /** The crop or position of the profile's cover photo was changed. */
    public void onSetScrapbookInfoComplete(int requestId, ServiceResult result) {
    }

    /** A person's posts were muted or unmuted (muted tells which was asked). */
    public void onSetMutedRequestComplete(int requestId, boolean muted, ServiceResult result) {
    }

    public void onReportAbuseRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onReportActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onReportAdPlusOneRequestComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onReportPhotoCommentsComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onReshareActivity(int requestId, EsAccount account, String activityId, ServiceResult result) {
    }

    public void onSavePhoto(int requestId, File file, boolean fullSize, String description, String mimeType, ServiceResult result) {
    }

    public void onSearchActivitiesComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onSendEventRsvpComplete(int requestId, ServiceResult result) {
    }

    public void onSetBlockedRequestComplete(int requestId, EsAccount account, ServiceResult result) {
        // Hands on with the account dropped, as the circle calls do.
        onSetBlockedRequestComplete(requestId, result);
    }

    /** The form without the account, which the three-argument one hands on to. */
    public void onSetBlockedRequestComplete(int requestId, ServiceResult result) {
    }

    public void onSetCircleMemebershipComplete(int requestId, EsAccount account, ServiceResult result) {
        // This name and the one it calls are spelled differently, so an override must use the
        // exact spelling of the method it means to replace.
        onSetCircleMembershipComplete(requestId, result);
    }

    /** The form without the account, which onSetCircleMemebershipComplete hands on to. */
    public void onSetCircleMembershipComplete(int requestId, ServiceResult result) {
    }

    public void onCopyPhotosToAlbumComplete$6a63df5(int requestId, ServiceResult result) {
    }

    public void onGetPhotosOfUserTilesComplete$6a63df5(int requestId, ServiceResult result) {
    }

    /** The activity asked for by id is read (either getActivity form); the form with its id only. */
    public void onGetActivity$51e3eb1f(int requestId, String activityId, ServiceResult result) {
    }

    /** An album is deleted (EsService.deleteAlbum). */
    public void onDeleteAlbumComplete$63505a2b(int requestId, ServiceResult result) {
    }

    /** An album is renamed (EsService.renameAlbum). */
    public void onRenameAlbumComplete$6a63df5(int requestId, ServiceResult result) {
    }

    /** An album's cover photo is set (EsService.setAlbumCoverPhoto). */
    public void onSetAlbumCoverPhotoComplete$6a63df5(int requestId, ServiceResult result) {
    }

    /** A collection is hidden from, or shown again in, the highlights (EsService.hideCollectionFromHighlights). */
    public void onHideCollectionFromHighlightsComplete$6a63df5(int requestId, ServiceResult result) {
    }

    public void onMutateProfileComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onMutateVisibleCirclesComplete$6a63df5(int requestId, ServiceResult result) {
    }

    public void onSetProfilePhotoComplete(int requestId, EsAccount account, ServiceResult result) {
    }

    /**
     * The sync outcome arrives as a String, not as a ServiceResult.
     */
    public void onSyncComplete(int requestId, EsAccount account, String syncResult) {
    }

    public void onSyncNotifications(int requestId, EsAccount account, ServiceResult result) {
    }

    public void onUpdateEventComplete(int requestId, ServiceResult result) {
    }
    /**
     * Gets the stream's parameters (gaiaId, circleId, view, location, newer, maxLength) together
     * with the result.
     */
    public void onGetActivities(int requestId, EsAccount account, String gaiaId, String circleId,
            Network.GetActivitiesParams.View view, Data.Location location, boolean newer,
            int maxLength, ServiceResult result) {
    }

    /**
     * The server's GetEditableContentResponse arrives next to the result.
     */
    public void onGetEditableActivityContent(int requestId, EsAccount account, String activityId,
            Network.GetEditableContentResponse response, ServiceResult result) {
    }

    /**
     * Here the settings come after the result.
     */
    public void onGetNotificationSettings(int requestId, EsAccount account, ServiceResult result,
            Data.NotificationSettings settings) {
    }

    /**
     * Gets the server's UploadPhotoResponse together with the account and the result.
     */
    public void onImageThumbnailUploaded(int requestId, EsAccount account,
            Network.UploadPhotoResponse response, ServiceResult result) {
    }

    /**
     * Gets the PhotoActionRequest type and the list of photoIds together with the result.
     */
    public void onPhotoActionComplete(int requestId, EsAccount account,
            Network.PhotoActionRequest.Type type, ArrayList<Long> photoIds, ServiceResult result) {
    }

}
