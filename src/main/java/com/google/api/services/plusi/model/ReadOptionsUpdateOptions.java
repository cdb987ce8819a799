/*
 * Plain GenericJson holder for two Boolean flags; each starts null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReadOptionsUpdateOptions extends GenericJson {
    public Boolean includeActivityId;
    public Boolean includeUpdate;
}
