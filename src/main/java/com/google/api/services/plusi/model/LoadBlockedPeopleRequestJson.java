/*
 * Shared JSON mapper for LoadBlockedPeopleRequest. The constructor gives the superclass four field
 * names, with ApiaryFieldsJson.class ahead of the only model-typed one. getValues returns the four
 * fields in the same order; newInstance makes a blank request; getInstance returns the one static
 * instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoadBlockedPeopleRequestJson extends EsJson {

    static final LoadBlockedPeopleRequestJson INSTANCE = new LoadBlockedPeopleRequestJson();

    private LoadBlockedPeopleRequestJson() {
        // enableTracing and includeChatBlocked are Boolean, and fbsVersionInfo is a String, so
        // none of them takes a mapper class.
        super(LoadBlockedPeopleRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo",
                "includeChatBlocked");
    }

    @Override
    public final Object[] getValues(Object object) {
        LoadBlockedPeopleRequest request = (LoadBlockedPeopleRequest) object;
        // Unset Boolean flags appear here as null, not false, since the fields are boxed.
        return new Object[] { request.commonFields, request.enableTracing, request.fbsVersionInfo,
                request.includeChatBlocked };
    }

    @Override
    public final Object newInstance() {
        return new LoadBlockedPeopleRequest();
    }

    public static LoadBlockedPeopleRequestJson getInstance() {
        return INSTANCE;
    }
}
