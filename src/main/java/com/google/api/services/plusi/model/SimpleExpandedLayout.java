/*
 * Expanded layout data with header, text and title strings, one ProfileImage, and lists of Media
 * and Target, all null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SimpleExpandedLayout extends GenericJson {
    public String header;
    public List<Media> media;
    public ProfileImage profileImage;
    public List<Target> target;
    public String text;
    public String title;
}
