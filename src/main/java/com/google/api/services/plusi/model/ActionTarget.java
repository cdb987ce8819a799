/*
 * Carries the target of a logged action as plain public fields, which ActionTargetJson reads and
 * fills through the GenericJson base. No method guards these fields, and every one is a reference
 * type, so any value that was never set stays null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;
import java.util.List;

/**
 * JSON model of ActionTarget; converted by ActionTargetJson.
 */
public final class ActionTarget extends GenericJson {

    public List<AclDetails> aclDetails;

    public String actionSource;

    public List<ActivityDetails> activityDetails;

    public String activityId;

    public LoggedAutoComplete autoComplete;

    public LoggedBillboardImpression billboardImpression;

    public LoggedBillboardPromoAction billboardPromoAction;

    /**
     * The boxed Integer, Long and Boolean types let an unset value stay null, apart from a sent 0
     * or false.
     */
    public Integer categoryId;

    public List<LoggedCircle> circle;

    public LoggedCircleMember circleMember;

    public String commentId;

    public String connectSiteId;

    public Long deprecatedCircleId;

    public String deprecatedSettingsNotificationType;

    public Integer entityTypeId;

    public String externalUrl;

    public String featureHintType;

    public LoggedFrame frame;

    public Long gadgetId;

    public String gadgetPlayId;

    /**
     * A BigInteger holds an id even beyond the range of long.
     */
    public BigInteger gaiaId;

    public LoggedIntrCelebsClick intrCelebsClick;

    public Long iphFlowId;

    public String iphStepId;

    public Boolean isUnreadNotification;

    public Long labelId;

    public LoggedLocalWriteReviewInfo localWriteReviewInfo;

    public String notificationId;

    public String notificationSlot;

    public List<NotificationTypes> notificationTypes;

    public String notificationWidgetPostReloadBuildLabel;

    public String notificationWidgetPreReloadBuildLabel;

    /**
     * This value is held as text rather than a number, as photoIndexInPost is, so a reader must
     * parse it itself.
     */
    public String notificationWidgetUpTimeBeforeReload;

    public Integer numUnreadNotifications;

    public String page;

    public LoggedPeopleViewComponent peopleViewComponent;

    public String photoAlbumId;

    public Long photoAlbumIdDeprecated;

    public String photoAlbumType;

    public Integer photoCount;

    public String photoFilterPresetId;

    /**
     * Each photo's Long is held in list order, and a null list is not the same as an empty one.
     */
    public List<Long> photoId;

    public String photoIndexInPost;

    public String plusEventId;

    public Integer previousNumUnreadNotifications;

    public String profileData;

    public String promoType;

    public PromotedYMLImpression promotedYmlInfo;

    public String questionsOneboxQuery;

    public String region;

    public RelatedTopicTargetInfo relatedTopicTargetInfo;

    public String reviewId;

    public LoggedRhsComponent rhsComponent;

    public LoggedRibbonClick ribbonClick;

    public LoggedRibbonOrder ribbonOrder;

    /**
     * This object and the string deprecatedSettingsNotificationType are separate fields, and
     * either can be set without the other.
     */
    public SettingsNotificationType settingsNotificationType;

    public LoggedShareboxInfo shareboxInfo;

    public String shortcutTask;

    public SocialadsContext socialadsContext;

    public LoggedSquare square;

    public LoggedSuggestionInfo suggestionInfo;

    public LoggedSuggestionSummaryInfo suggestionSummary;

    public String tab;

    public Integer updateStreamPosition;

    public VolumeChange volumeChange;
}
