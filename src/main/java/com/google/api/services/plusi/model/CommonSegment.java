/*
 * One piece of text with its type, plus nullable formatting, hashtag, link and mention data
 * objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CommonSegment extends GenericJson {
    public CommonFormatting formatting;
    public HashtagData hashtagData;
    public LinkData linkData;
    public String text;
    public String type;
    public UserMentionData userMentionData;
}
