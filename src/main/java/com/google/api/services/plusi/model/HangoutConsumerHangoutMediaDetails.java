/*
 * Single-string holder for a media URL, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HangoutConsumerHangoutMediaDetails extends GenericJson {
    public String hangoutMediaUrl;
}
