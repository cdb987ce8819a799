/*
 * An authority link paired with a ved string, both nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AuthorityPageProto extends GenericJson {

    public PlacePageLink authorityLink;

    public String ved;
}
