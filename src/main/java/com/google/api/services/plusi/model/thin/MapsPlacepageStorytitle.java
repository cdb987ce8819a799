/*
 * JSON model for a section title: plain title text, a link to more, and a nested section that
 * carries supplementary HTML.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageStorytitle extends GenericJson {
    @Key
    public String kind;
    @Key
    public MapsPlacepageLink moreTitleLink;
    @Key
    public MapsPlacepageStorytitleStorytitlesection storyTitleSection;
    @Key
    public String title;
}
