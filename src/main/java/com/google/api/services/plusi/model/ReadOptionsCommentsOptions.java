/*
 * Holds a maxComments limit, a boxed Integer that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReadOptionsCommentsOptions extends GenericJson {

    public Integer maxComments;

}
