/*
 * Data holder for an uploaded photo's id, photo URL and timestamp in seconds as an Integer.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class InstantUploadPhoto extends GenericJson {
    public String id;
    public String photoUrl;
    public Integer timestampSecs;
}
