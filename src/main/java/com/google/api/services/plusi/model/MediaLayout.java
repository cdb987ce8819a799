/*
 * Holds one media layout: its type, title, description, source, uploader, content and favicon
 * URLs, a list of media items and totalMediaCount.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class MediaLayout extends GenericJson {
    
    public String contentUrl;
    public String description;
    public String faviconUrl;
    public String layoutType;
    public List<MediaItem> media;
    public String source;
    public String title;
    public Integer totalMediaCount;
    public String uploader;
    
    
}
