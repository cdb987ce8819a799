// Stand-in for com.google.api.services.plus.model.Activity of the maker's published API client library (outside
// code): an activity as JSON, with only the members that the project calls.
package com.google.api.services.plus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class Activity extends GenericJson {

    @Key
    private String id;

    @Key("object")
    private ActivityObject plusObject;

    @Key
    private String crosspostSource;

    @Key
    private Acl access;

    @Key
    private String placeName;

    @Key
    private String geocode;

    /** The id that the server gave the activity when it was posted. */
    public String getId() {
        return id;
    }

    public Activity setId(String id) {
        this.id = id;
        return this;
    }

    public ActivityObject getPlusObject() {
        return plusObject;
    }

    public Activity setPlusObject(ActivityObject plusObject) {
        this.plusObject = plusObject;
        return this;
    }

    public Activity setCrosspostSource(String crosspostSource) {
        this.crosspostSource = crosspostSource;
        return this;
    }

    public Activity setAccess(Acl access) {
        this.access = access;
        return this;
    }

    public Activity setPlaceName(String placeName) {
        this.placeName = placeName;
        return this;
    }

    public Activity setGeocode(String geocode) {
        this.geocode = geocode;
        return this;
    }
}
