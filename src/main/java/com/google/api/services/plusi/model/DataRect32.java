/*
 * Rectangle given by two DataPoint32 corners, upperLeft and lowerRight.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataRect32 extends GenericJson {

    public DataPoint32 lowerRight;
    public DataPoint32 upperLeft;

}
