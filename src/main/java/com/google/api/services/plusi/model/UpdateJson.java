/*
 * Describes every field of the Update model to the shared EsJson base, so that one stateless
 * descriptor can read values from Update objects and build new ones. The constructor hands the
 * base an ordered list of field names, where a descriptor class or the JSON_STRING marker placed
 * just before a name qualifies that one field. getValues pulls the matching values out of an
 * Update in that same order, and newInstance supplies an empty Update. One shared instance is
 * created when the class loads and is handed out by getInstance. Nested fields point at other
 * descriptors by class, and relatedUpdate points back to this one.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The class is final and its only constructor is private, so INSTANCE is the only object of this
 * type. It declares no other fields, so that one object can serve every caller.
 */
public final class UpdateJson extends EsJson {
    /**
     * Built eagerly during class initialization, and getInstance returns this same object on every
     * call.
     */
    static final UpdateJson INSTANCE = new UpdateJson();

    private UpdateJson() {
        // Names are listed in the order getValues returns the values. A descriptor class right
        // before a name ties that field to the nested object or list it describes: "annotation"
        // stands alone, while "annotationSegments" follows ViewSegmentsJson.class. JSON_STRING
        // before a name, as with "audienceSize" or "timestamp", marks only that single field.
        // UpdateJson.class before "relatedUpdate" lets an Update hold another Update described by
        // this same class. Adding, removing or reordering a name here needs the same change in
        // getValues.
        super(Update.class, "activityToReshare", "albumId", "annotation", ViewSegmentsJson.class, "annotationSegments", JSON_STRING,
                "audienceSize", "authorEmail", "authorName", "authorProfileUrl", "body", "canViewerComment", "canViewerShare",
                "canonicalLandingPageFavicon", "canonicalLandingPageRenderName", "canonicalLandingPageUrl", "canonicalPermalinkUrl",
                "collapsedAnnotation", ViewSegmentsJson.class, "collapsedAnnotationSegments", "collapsedBody", "collapsedTitle",
                ViewSegmentsJson.class, "collapsedTitleSegments", CommentJson.class, "comment", CommentGroupJson.class, "commentDetails",
                "commentingDisabledReason", "commentsInModerationCount", "debug", JSON_STRING, "displayedTimestampMillis",
                EmbedClientItemJson.class, "embed", ExplanationJson.class, "explanation", PersonJson.class, "facePileUser", "faviconUrl",
                FeatureHintJson.class, "featureHint", GadgetsDataJson.class, "gadgetsData", "globalScore", "groupNameDeprecated",
                "hasEverBeenRead", "hideOnGplus", "humanReadableTimestamp", "hypothesizedInterest", InterestUpdateJson.class,
                "interestUpdate", "isAuthorBlockedByViewer", "isBumping", "isCheckin", "isFollowing", "isHidden", "isInvolvedUser",
                "isLikedByViewer", "isLocationWithoutContent", "isMute", "isMutedByAuthor", "isOwnedByViewer", "isOwnerless",
                "isPlusoneAble", "isPrivateToChatContacts", "isPrivateToLatitudeFriends", "isPublic", "isRead", "isRestrictedToDomain",
                "isSearchResult", "isSharedFromPublicPost", "isSharedToGroup", "isSharedWithExtendedNetwork", "isSpam", "isStrangerPost",
                "isSuperPostCandidate", "isViewerFollowing", "isVisibilityInspectorDisabled", "itemCategory", JSON_STRING,
                "lastReadTimeUsec", LayoutOptionsJson.class, "layoutOptions", PersonJson.class, "likingUser", LocationJson.class,
                "location", "media", MediaLayoutJson.class, "mediaLayout", "messageType", UpdateMetadataJson.class, "metadata",
                "moderationState", CommentGroupJson.class, "newCollapsedComments", "numPendingTags", "numPendingTagsOfViewer",
                "numTagsOfViewer", "obfuscatedEmbedOwnerId", "obfuscatedId", CommentGroupJson.class, "oldCollapsedComments",
                "openSocialDomain", "originalAnnotation", EditSegmentsJson.class, "originalAnnotationSegments", "originalItemId",
                "originalPosition", "originalReshareCount", "originalTitle", EditSegmentsJson.class, "originalTitleSegments",
                "originalUrl", JSON_STRING, "page", "perfectStreamDebug", "permalinkUrl", "personalizedScore", "photoUrl", PlaceJson.class,
                "place", DataPlusOneJson.class, "plusone", PrepositionJson.class, "preposition", "publicToDomain",
                "recommendationReason", "recommendationSourceType", RelatedTopicsJson.class, "relatedTopics", UpdateJson.class,
                "relatedUpdate", RelativeDateInfoJson.class, "relativeDateInfo", PersonJson.class, "resharingUser", DomainDataJson.class,
                "restrictedDomainData", PersonJson.class, "sharedFromAuthor", "sharedFromItemId", PersonJson.class,
                "sharedFromOriginalAuthor", "sharedFromPostUrl", "sharedToItemId", JSON_STRING, "sortingTimestamp", SourceFeedJson.class,
                "sourceFeed", "sourceStreamId", "sourceStreamName", "sourceUrl", SquareUpdateJson.class, "squareReshareUpdate",
                SquareUpdateJson.class, "squareUpdate", PersonJson.class, "taggedUser", "textTitle", JSON_STRING, "timestamp", "title",
                ViewSegmentsJson.class, "titleSegments", "totalCommentCount", "updateId", JSON_STRING, "updatedTimestampUsec", "verb");
    }

    @Override
    public final Object[] getValues(Object x0) {
        // The cast throws ClassCastException for anything other than an Update. A null argument
        // passes the cast but throws NullPointerException on the first field read.
        Update update = (Update) x0;
        // There is one entry per constructor name, in the same order, so activityToReshare is
        // first, albumId second and verb last. Markers such as ViewSegmentsJson.class and
        // JSON_STRING take no slot here, which is why this array is shorter than the constructor's
        // argument list. Unset fields go in as whatever the Update holds, including null.
        return new Object[]{update.activityToReshare, update.albumId, update.annotation, update.annotationSegments,
                update.audienceSize, update.authorEmail, update.authorName, update.authorProfileUrl, update.body,
                update.canViewerComment, update.canViewerShare, update.canonicalLandingPageFavicon,
                update.canonicalLandingPageRenderName, update.canonicalLandingPageUrl, update.canonicalPermalinkUrl,
                update.collapsedAnnotation, update.collapsedAnnotationSegments, update.collapsedBody,
                update.collapsedTitle, update.collapsedTitleSegments, update.comment, update.commentDetails,
                update.commentingDisabledReason, update.commentsInModerationCount, update.debug,
                update.displayedTimestampMillis, update.embed, update.explanation, update.facePileUser,
                update.faviconUrl, update.featureHint, update.gadgetsData, update.globalScore,
                update.groupNameDeprecated, update.hasEverBeenRead, update.hideOnGplus, update.humanReadableTimestamp,
                update.hypothesizedInterest, update.interestUpdate, update.isAuthorBlockedByViewer, update.isBumping,
                update.isCheckin, update.isFollowing, update.isHidden, update.isInvolvedUser, update.isLikedByViewer,
                update.isLocationWithoutContent, update.isMute, update.isMutedByAuthor, update.isOwnedByViewer,
                update.isOwnerless, update.isPlusoneAble, update.isPrivateToChatContacts,
                update.isPrivateToLatitudeFriends, update.isPublic, update.isRead, update.isRestrictedToDomain,
                update.isSearchResult, update.isSharedFromPublicPost, update.isSharedToGroup,
                update.isSharedWithExtendedNetwork, update.isSpam, update.isStrangerPost, update.isSuperPostCandidate,
                update.isViewerFollowing, update.isVisibilityInspectorDisabled, update.itemCategory,
                update.lastReadTimeUsec, update.layoutOptions, update.likingUser, update.location, update.media,
                update.mediaLayout, update.messageType, update.metadata, update.moderationState,
                update.newCollapsedComments, update.numPendingTags, update.numPendingTagsOfViewer,
                update.numTagsOfViewer, update.obfuscatedEmbedOwnerId, update.obfuscatedId, update.oldCollapsedComments,
                update.openSocialDomain, update.originalAnnotation, update.originalAnnotationSegments,
                update.originalItemId, update.originalPosition, update.originalReshareCount, update.originalTitle,
                update.originalTitleSegments, update.originalUrl, update.page, update.perfectStreamDebug,
                update.permalinkUrl, update.personalizedScore, update.photoUrl, update.place, update.plusone,
                update.preposition, update.publicToDomain, update.recommendationReason, update.recommendationSourceType,
                update.relatedTopics, update.relatedUpdate, update.relativeDateInfo, update.resharingUser,
                update.restrictedDomainData, update.sharedFromAuthor, update.sharedFromItemId,
                update.sharedFromOriginalAuthor, update.sharedFromPostUrl, update.sharedToItemId,
                update.sortingTimestamp, update.sourceFeed, update.sourceStreamId, update.sourceStreamName,
                update.sourceUrl, update.squareReshareUpdate, update.squareUpdate, update.taggedUser, update.textTitle,
                update.timestamp, update.title, update.titleSegments, update.totalCommentCount, update.updateId,
                update.updatedTimestampUsec, update.verb};
    }

    @Override
    public final Object newInstance() {
        // Builds a new Update from its no-argument constructor on each call, so callers never
        // share the returned object.
        return new Update();
    }

    public static UpdateJson getInstance() {
        // Public access point for the single descriptor, since the INSTANCE field itself is
        // package-private.
        return INSTANCE;
    }
}
