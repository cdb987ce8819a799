package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Plain holder for one review count, boxed so it can be null when unset.
 */
public final class LocalUserActivity extends GenericJson {
    public Integer numReviews;
}
