/*
 * Mutable JSON data holder with text and type strings plus nested formatting, hashtag, link and
 * user objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Segment extends GenericJson {
    public Formatting formatting;
    public Hashtag hashtag;
    public Link link;
    public String text;
    public String type;
    public UserRef user;
}
