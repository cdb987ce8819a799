/*
 * One target of UpdatesDataSystempostdata. It holds a nested UpdatesDataPerson along with type,
 * url and kind strings.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataSystemposttarget extends GenericJson {
    @Key
    private String kind;
    @Key
    private UpdatesDataPerson person;
    @Key
    private String type;
    @Key
    private String url;
}
