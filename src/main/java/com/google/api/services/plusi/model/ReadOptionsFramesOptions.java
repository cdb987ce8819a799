/*
 * Holds two boxed Integer limits, maxExtraGaiaIds and maxFrames.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReadOptionsFramesOptions extends GenericJson {

    public Integer maxExtraGaiaIds;

    public Integer maxFrames;

}
