/*
 * Describes one comment as a viewer sees it. It holds the author's name, photo and profile URLs
 * and the text, both plain and as segments, for the edited and shown forms. It also carries
 * viewer-relative Boolean flags, plus-one data and timestamps.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of Comment; converted by CommentJson.
 */
public final class Comment extends GenericJson {

    public String authorName;

    public String authorPhotoUrl;

    public String authorProfileUrl;

    public String commentId;

    public String humanReadableTimestamp;

    public Boolean isAuthorBlockedByViewer;

    public Boolean isContact;

    public Boolean isOwnedByViewer;

    public Boolean isSpam;

    public Boolean isTextLong;

    public Boolean isViewerFollowing;

    public String moderationState;

    public String obfuscatedId;

    public String originalText;

    public List<EditSegments> originalTextSegments;

    public DataPlusOne plusone;

    public RelativeDateInfo relativeDateInfo;

    public String text;

    public List<ViewSegments> textSegments;

    public Long timestamp;

    public String updateId;

    /**
     * Both this and timestamp are Longs, but only this name gives a unit, so check the units
     * before comparing the two.
     */
    public Long updatedTimestampUsec;
}
