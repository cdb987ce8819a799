/*
 * Singleton converter for RequestsPostActivityRequestCreateEmbedRequest: the constructor names
 * both nested fields with their converters, getValues returns the two values in that order, and
 * newInstance gives an empty request.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RequestsPostActivityRequestCreateEmbedRequestJson extends EsJson {
    static final RequestsPostActivityRequestCreateEmbedRequestJson INSTANCE = new RequestsPostActivityRequestCreateEmbedRequestJson();

    private RequestsPostActivityRequestCreateEmbedRequestJson() {
        // Each name is preceded by its nested converter: CreateSquareEmbedJson for
        // createSquareEmbed and CreateSquareInviteEmbedJson for createSquareInviteEmbed.
        super(RequestsPostActivityRequestCreateEmbedRequest.class, new Object[]{CreateSquareEmbedJson.class, "createSquareEmbed", CreateSquareInviteEmbedJson.class, "createSquareInviteEmbed"});
    }

    @Override
    public final Object[] getValues(Object value) {
        RequestsPostActivityRequestCreateEmbedRequest requestsPostActivityRequestCreateEmbedRequest = (RequestsPostActivityRequestCreateEmbedRequest) value;
        // Either value may be null here; the array always has length two.
        return new Object[]{requestsPostActivityRequestCreateEmbedRequest.createSquareEmbed, requestsPostActivityRequestCreateEmbedRequest.createSquareInviteEmbed};
    }

    @Override
    public final Object newInstance() {
        return new RequestsPostActivityRequestCreateEmbedRequest();
    }

    public static RequestsPostActivityRequestCreateEmbedRequestJson getInstance() {
        return INSTANCE;
    }
}
