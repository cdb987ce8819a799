/*
 * Groups a list of MediaProto items in userMedia with their AuthorProto author.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UploadedMedia extends GenericJson {
    public AuthorProto author;
    public List<MediaProto> userMedia;
}
