/*
 * Holds a point as two nullable Long coordinates, x and y.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataPoint32 extends GenericJson {

    public Long x;
    public Long y;

}
