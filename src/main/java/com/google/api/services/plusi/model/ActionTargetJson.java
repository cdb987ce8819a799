/*
 * Maps ActionTarget objects to and from the EsJson field layout through one shared instance. The
 * private constructor registers the field names in alphabetical order. It puts a nested mapper
 * class such as AclDetailsJson or LoggedCircleJson just before a name whose value is an object,
 * and EsJson.JSON_STRING before some id names such as gaiaId and photoId. getValues reads the same
 * fields in the same order, and newInstance returns an empty ActionTarget.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ActionTargetJson extends EsJson {

    /**
     * Created once when the class loads; because the constructor is private, this is the only
     * instance, and getInstance hands it out.
     */
    static final ActionTargetJson INSTANCE = new ActionTargetJson();

    /**
     * Casts the argument to ActionTarget, so an object of any other type throws
     * ClassCastException. It returns the field values in the same order as the names registered in
     * the constructor: entry 0 is aclDetails, paired with AclDetailsJson, and entry 1 is
     * actionSource, which has no mapper class before it.
     */
    @Override
    public final Object[] getValues(Object obj) {
        ActionTarget actiontarget = (ActionTarget)obj;
        return (new Object[] { actiontarget.aclDetails, actiontarget.actionSource, actiontarget.activityDetails, actiontarget.activityId, actiontarget.autoComplete, actiontarget.billboardImpression, actiontarget.billboardPromoAction, actiontarget.categoryId, actiontarget.circle, actiontarget.circleMember, actiontarget.commentId, actiontarget.connectSiteId, actiontarget.deprecatedCircleId, actiontarget.deprecatedSettingsNotificationType, actiontarget.entityTypeId, actiontarget.externalUrl, actiontarget.featureHintType, actiontarget.frame, actiontarget.gadgetId, actiontarget.gadgetPlayId, 
                actiontarget.gaiaId, actiontarget.intrCelebsClick, actiontarget.iphFlowId, actiontarget.iphStepId, actiontarget.isUnreadNotification, actiontarget.labelId, actiontarget.localWriteReviewInfo, actiontarget.notificationId, actiontarget.notificationSlot, actiontarget.notificationTypes, actiontarget.notificationWidgetPostReloadBuildLabel, actiontarget.notificationWidgetPreReloadBuildLabel, actiontarget.notificationWidgetUpTimeBeforeReload, actiontarget.numUnreadNotifications, actiontarget.page, actiontarget.peopleViewComponent, 
                actiontarget.photoAlbumId, actiontarget.photoAlbumIdDeprecated, actiontarget.photoAlbumType, actiontarget.photoCount, actiontarget.photoFilterPresetId, actiontarget.photoId, actiontarget.photoIndexInPost, actiontarget.plusEventId, actiontarget.previousNumUnreadNotifications, actiontarget.profileData, actiontarget.promoType, actiontarget.promotedYmlInfo, actiontarget.questionsOneboxQuery, actiontarget.region, actiontarget.relatedTopicTargetInfo, actiontarget.reviewId, 
                actiontarget.rhsComponent, actiontarget.ribbonClick, actiontarget.ribbonOrder, actiontarget.settingsNotificationType, actiontarget.shareboxInfo, actiontarget.shortcutTask, actiontarget.socialadsContext, actiontarget.square, actiontarget.suggestionInfo, actiontarget.suggestionSummary, actiontarget.tab, actiontarget.updateStreamPosition, actiontarget.volumeChange
        });
    }

    /**
     * Builds a new, empty ActionTarget on every call, so no two callers get the same object.
     */
    @Override
    public final Object newInstance() {
        return new ActionTarget();
    }

    public static ActionTargetJson getInstance() {
        return INSTANCE;
    }

    /**
     * A field added to ActionTarget belongs in this list and in getValues at the same alphabetical
     * position; a name with no class before it, such as categoryId or tab, carries no nested
     * mapper.
     */
    private ActionTargetJson() {
        super(com.google.api.services.plusi.model.ActionTarget.class, new Object[] {
            AclDetailsJson.class, "aclDetails", "actionSource", ActivityDetailsJson.class, "activityDetails", "activityId", LoggedAutoCompleteJson.class, "autoComplete", LoggedBillboardImpressionJson.class, "billboardImpression", LoggedBillboardPromoActionJson.class, "billboardPromoAction", "categoryId", 
            LoggedCircleJson.class, "circle", LoggedCircleMemberJson.class, "circleMember", "commentId", "connectSiteId", EsJson.JSON_STRING, "deprecatedCircleId", "deprecatedSettingsNotificationType", "entityTypeId", "externalUrl", "featureHintType", 
            LoggedFrameJson.class, "frame", EsJson.JSON_STRING, "gadgetId", "gadgetPlayId", EsJson.JSON_STRING, "gaiaId", LoggedIntrCelebsClickJson.class, "intrCelebsClick", EsJson.JSON_STRING, "iphFlowId", "iphStepId", 
            "isUnreadNotification", EsJson.JSON_STRING, "labelId", LoggedLocalWriteReviewInfoJson.class, "localWriteReviewInfo", "notificationId", "notificationSlot", NotificationTypesJson.class, "notificationTypes", "notificationWidgetPostReloadBuildLabel", "notificationWidgetPreReloadBuildLabel", 
            "notificationWidgetUpTimeBeforeReload", "numUnreadNotifications", "page", LoggedPeopleViewComponentJson.class, "peopleViewComponent", "photoAlbumId", EsJson.JSON_STRING, "photoAlbumIdDeprecated", 
            "photoAlbumType", "photoCount", "photoFilterPresetId", EsJson.JSON_STRING, "photoId", "photoIndexInPost", "plusEventId", "previousNumUnreadNotifications", 
            "profileData", "promoType", PromotedYMLImpressionJson.class, "promotedYmlInfo", "questionsOneboxQuery", "region", RelatedTopicTargetInfoJson.class, "relatedTopicTargetInfo", 
            "reviewId", LoggedRhsComponentJson.class, "rhsComponent", LoggedRibbonClickJson.class, "ribbonClick", LoggedRibbonOrderJson.class, "ribbonOrder", SettingsNotificationTypeJson.class, "settingsNotificationType", LoggedShareboxInfoJson.class, "shareboxInfo", "shortcutTask", SocialadsContextJson.class, "socialadsContext", 
            LoggedSquareJson.class, "square", LoggedSuggestionInfoJson.class, "suggestionInfo", LoggedSuggestionSummaryInfoJson.class, "suggestionSummary", "tab", "updateStreamPosition", VolumeChangeJson.class, "volumeChange"
        });
    }

}
