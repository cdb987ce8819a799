/*
 * Data holder with two Boolean flags, a clusterId string, and Integer source and textCommentLength
 * values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedLocalWriteReviewInfo extends GenericJson {
    public Boolean alsoShared;

    public String clusterId;

    public Boolean newReview;

    public Integer source;

    public Integer textCommentLength;
}
