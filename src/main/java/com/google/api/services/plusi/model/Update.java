/*
 * Holds one update as a flat set of fields: its text and segment lists, author and sharer details,
 * viewer flags, counts, timestamps, comments, and nested models for media, place and squares.
 * Boxed scalars let any value be null, and relatedUpdate nests a whole Update inside another.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of Update; converted by UpdateJson.
 */
public final class Update extends GenericJson {

    public String activityToReshare;

    public String albumId;

    public String annotation;

    /**
     * This is the segment list for annotation; collapsedAnnotation, collapsedTitle and title each
     * have their own ViewSegments list, while the original annotation and title use EditSegments.
     */
    public List<ViewSegments> annotationSegments;

    /**
     * A Long, while the other counts here, such as totalCommentCount and
     * commentsInModerationCount, are Integers.
     */
    public Long audienceSize;

    /**
     * The author is described by three strings, authorEmail, authorName and authorProfileUrl, not
     * by a Person like the other people fields.
     */
    public String authorEmail;

    public String authorName;

    public String authorProfileUrl;

    public String body;

    public Boolean canViewerComment;

    public Boolean canViewerShare;

    public String canonicalLandingPageFavicon;

    public String canonicalLandingPageRenderName;

    public String canonicalLandingPageUrl;

    public String canonicalPermalinkUrl;

    public String collapsedAnnotation;

    public List<ViewSegments> collapsedAnnotationSegments;

    public String collapsedBody;

    public String collapsedTitle;

    public List<ViewSegments> collapsedTitleSegments;

    public Comment comment;

    /**
     * One of three CommentGroup lists, along with newCollapsedComments and oldCollapsedComments;
     * comment above holds a single Comment.
     */
    public List<CommentGroup> commentDetails;

    public String commentingDisabledReason;

    public Integer commentsInModerationCount;

    public String debug;

    /**
     * One of several Long time fields whose names differ: Millis here, Usec on lastReadTimeUsec
     * and updatedTimestampUsec, and no suffix on timestamp and sortingTimestamp. Check the name
     * before comparing two of them.
     */
    public Long displayedTimestampMillis;

    public EmbedClientItem embed;

    public Explanation explanation;

    /**
     * Person fills six roles here: facePileUser, likingUser, resharingUser, sharedFromAuthor,
     * sharedFromOriginalAuthor and taggedUser.
     */
    public Person facePileUser;

    public String faviconUrl;

    public FeatureHint featureHint;

    public GadgetsData gadgetsData;

    public Integer globalScore;

    public String groupNameDeprecated;

    public Boolean hasEverBeenRead;

    public Boolean hideOnGplus;

    public String humanReadableTimestamp;

    public String hypothesizedInterest;

    public InterestUpdate interestUpdate;

    /**
     * Like every Boolean flag in this class, these are boxed, so unboxing a null one, as in if
     * (update.isHidden), throws NullPointerException.
     */
    public Boolean isAuthorBlockedByViewer;

    public Boolean isBumping;

    public Boolean isCheckin;

    public Boolean isFollowing;

    public Boolean isHidden;

    public Boolean isInvolvedUser;

    public Boolean isLikedByViewer;

    public Boolean isLocationWithoutContent;

    public Boolean isMute;

    public Boolean isMutedByAuthor;

    public Boolean isOwnedByViewer;

    public Boolean isOwnerless;

    public Boolean isPlusoneAble;

    public Boolean isPrivateToChatContacts;

    public Boolean isPrivateToLatitudeFriends;

    public Boolean isPublic;

    public Boolean isRead;

    public Boolean isRestrictedToDomain;

    public Boolean isSearchResult;

    public Boolean isSharedFromPublicPost;

    public Boolean isSharedToGroup;

    public Boolean isSharedWithExtendedNetwork;

    public Boolean isSpam;

    public Boolean isStrangerPost;

    public Boolean isSuperPostCandidate;

    public Boolean isViewerFollowing;

    public Boolean isVisibilityInspectorDisabled;

    public String itemCategory;

    public Long lastReadTimeUsec;

    public List<LayoutOptions> layoutOptions;

    public Person likingUser;

    public Location location;

    /**
     * A list of plain strings, unlike the typed mediaLayout and embed fields.
     */
    public List<String> media;

    public MediaLayout mediaLayout;

    public String messageType;

    public UpdateMetadata metadata;

    public String moderationState;

    public List<CommentGroup> newCollapsedComments;

    public Integer numPendingTags;

    public Integer numPendingTagsOfViewer;

    public Integer numTagsOfViewer;

    public String obfuscatedEmbedOwnerId;

    public String obfuscatedId;

    public List<CommentGroup> oldCollapsedComments;

    public String openSocialDomain;

    public String originalAnnotation;

    /**
     * Uses EditSegments, whereas annotationSegments and the other current text segments use
     * ViewSegments.
     */
    public List<EditSegments> originalAnnotationSegments;

    public String originalItemId;

    public Integer originalPosition;

    public Integer originalReshareCount;

    public String originalTitle;

    public List<EditSegments> originalTitleSegments;

    public String originalUrl;

    public Long page;

    public String perfectStreamDebug;

    public String permalinkUrl;

    public Integer personalizedScore;

    public String photoUrl;

    public Place place;

    public DataPlusOne plusone;

    public Preposition preposition;

    public Boolean publicToDomain;

    public String recommendationReason;

    public String recommendationSourceType;

    public List<RelatedTopics> relatedTopics;

    /**
     * Has the same type as this class, so an Update can nest another to any depth; code that walks
     * the chain must stop at a null relatedUpdate.
     */
    public Update relatedUpdate;

    public RelativeDateInfo relativeDateInfo;

    public Person resharingUser;

    public DomainData restrictedDomainData;

    public Person sharedFromAuthor;

    public String sharedFromItemId;

    public Person sharedFromOriginalAuthor;

    public String sharedFromPostUrl;

    public String sharedToItemId;

    public Long sortingTimestamp;

    public SourceFeed sourceFeed;

    public String sourceStreamId;

    public String sourceStreamName;

    public String sourceUrl;

    /**
     * Shares the SquareUpdate type with squareUpdate below.
     */
    public SquareUpdate squareReshareUpdate;

    public SquareUpdate squareUpdate;

    public Person taggedUser;

    public String textTitle;

    public Long timestamp;

    public String title;

    public List<ViewSegments> titleSegments;

    public Integer totalCommentCount;

    public String updateId;

    public Long updatedTimestampUsec;

    /**
     * Holds several strings, unlike the single messageType and itemCategory.
     */
    public List<String> verb;
}
