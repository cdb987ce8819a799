/*
 * Shared EsJson describer for RealtimeUpdateProto; getValues and the constructor list the same
 * five fields in one order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RealtimeUpdateProtoJson extends EsJson {
    static final RealtimeUpdateProtoJson INSTANCE = new RealtimeUpdateProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        RealtimeUpdateProto realtimeUpdateProto = (RealtimeUpdateProto) obj;
        // Five values, from attribution through localizedTime, matching the constructor's name
        // list position for position.
        return new Object[]{realtimeUpdateProto.attribution, realtimeUpdateProto.author, realtimeUpdateProto.fragment, realtimeUpdateProto.fullText, realtimeUpdateProto.localizedTime};
    }

    @Override
    public final Object newInstance() {
        return new RealtimeUpdateProto();
    }

    public static RealtimeUpdateProtoJson getInstance() {
        return INSTANCE;
    }

    private RealtimeUpdateProtoJson() {
        // LinkFragmentJson.class appears twice, once for the elements of the fragment list and
        // once for the single fullText value. attribution and localizedTime stay plain strings.
        super(RealtimeUpdateProto.class, "attribution", AuthorProtoJson.class, "author", LinkFragmentJson.class, "fragment", LinkFragmentJson.class, "fullText", "localizedTime");
    }
}
