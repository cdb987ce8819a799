package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of NavbarProto; converted by NavbarProtoJson.
 */
public final class NavbarProto extends GenericJson {
}
