/*
 * Collapsed layout data made of text strings, an app icon Image, and lists of Media and
 * ProfileImage, all null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SimpleCollapsedLayout extends GenericJson {
    public String annotation;
    public Image appIcon;
    public String description;
    public String heading;
    public List<Media> media;
    public List<ProfileImage> profileImage;
}
