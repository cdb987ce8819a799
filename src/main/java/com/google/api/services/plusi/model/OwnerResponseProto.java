/*
 * Plain JSON model with a comment, a publishDate string and a nested TimeProto time.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OwnerResponseProto extends GenericJson {
    public String comment;

    public String publishDate;

    public TimeProto time;
}
