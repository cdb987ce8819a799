/*
 * JSON model for a review from the web: source name, title, snippet, date text, author and a link
 * to the full review, plus two Boolean flags.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageWebreviewproto extends GenericJson {
    @Key
    public MapsPlacepageAuthorproto author;
    @Key
    public Boolean crowded;
    @Key
    public String date;
    @Key
    public MapsPlacepageLink fullReviewLink;
    @Key
    public String kind;
    @Key
    public Boolean reviewNum;
    @Key
    public String snippet;
    @Key
    public String sourceName;
    @Key
    public String title;
}
