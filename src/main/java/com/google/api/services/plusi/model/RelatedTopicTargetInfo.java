/*
 * Holds one Integer position; it is boxed, so it is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RelatedTopicTargetInfo extends GenericJson {
    public Integer position;
}
