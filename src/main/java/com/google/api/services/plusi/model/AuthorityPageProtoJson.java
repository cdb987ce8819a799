/*
 * Converts AuthorityPageProto to and from its link and ved values through one shared instance,
 * with newInstance giving an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AuthorityPageProtoJson extends EsJson {
    static final AuthorityPageProtoJson INSTANCE = new AuthorityPageProtoJson();

    private AuthorityPageProtoJson() {
        // PlacePageLinkJson is named before authorityLink, so the nested link has its own
        // converter; ved is a plain string.
        super(AuthorityPageProto.class, PlacePageLinkJson.class, "authorityLink", "ved");
    }

    @Override
    public final Object[] getValues(Object value) {
        AuthorityPageProto authorityPageProto = (AuthorityPageProto) value;
        return new Object[]{authorityPageProto.authorityLink, authorityPageProto.ved};
    }

    public static AuthorityPageProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AuthorityPageProto();
    }
}
