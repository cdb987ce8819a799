/*
 * Holds member entity details: two Integer codes, plusPageType and type, plus primaryLink and
 * primaryPhone strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataCircleMemberPropertiesEntityInfo extends GenericJson {

    public Integer plusPageType;
    public String primaryLink;
    public String primaryPhone;
    public Integer type;

}
