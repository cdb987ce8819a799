/*
 * JSON model for a photo and video section: a media list, links to more photos and videos, a
 * paging bar, a results range, total counts and a report form.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepagePhotovideoproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<MapsPlacepageMediaproto> media;
    @Key
    public MapsPlacepageLink morePhotos;
    @Key
    public MapsPlacepageLink moreVideos;
    @Key
    public MapsPlacepageNavbarproto navbar;
    @Key
    public String photoSize;
    @Key
    public MapsPlacepagePhotovideoprotoReportinappropriatephotovideo reportInappropriatePhotoVideo;
    @Key
    public MapsPlacepageResultsrangeproto resultsRange;
    /**
     * Boxed Integer, so a count missing from the JSON stays null instead of becoming zero.
     */
    @Key
    public Integer totalNumPhotos;
    @Key
    public Integer totalNumVideos;
}
