/*
 * Holds only a communityId string, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CreateSquareEmbed extends GenericJson {
    public String communityId;
}
