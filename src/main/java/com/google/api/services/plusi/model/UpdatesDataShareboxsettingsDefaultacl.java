/*
 * One entry of UpdatesDataShareboxsettings.defaultAcls, made of three string keys mapped by field
 * name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataShareboxsettingsDefaultacl extends GenericJson {
    @Key
    private String acl;
    @Key
    private String apiMode;
    @Key
    private String kind;
}
