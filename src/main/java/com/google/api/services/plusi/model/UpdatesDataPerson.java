/*
 * Describes one person as JSON, with string and Boolean keys mapped by field name. It appears in
 * the subject list of UpdatesDataSystempostdata and as the person of an
 * UpdatesDataSystemposttarget.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataPerson extends GenericJson {
    @Key
    private String gender;
    @Key
    private Boolean isContactSafe;
    @Key
    private Boolean isViewerFollowing;
    @Key
    private String kind;
    @Key
    private String obfuscatedId;
    @Key
    private String photoUrl;
    @Key
    private String profileUrl;
    @Key
    private String userName;
}
