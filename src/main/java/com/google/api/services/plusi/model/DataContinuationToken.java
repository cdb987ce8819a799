/*
 * Holds two string tokens and an Integer personListStartIndex, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataContinuationToken extends GenericJson {

    public String focusIncomingEdgesToken;
    public String gggStartToken;
    public Integer personListStartIndex;

}
