/*
 * A date split into separate day, month and year numbers, any of which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MobileCoarseDate extends GenericJson {
    
    public Integer day;
    public Integer month;
    public Integer year;
    
    
}
