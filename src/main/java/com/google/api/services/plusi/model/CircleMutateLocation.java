/*
 * JSON model of three strings: property, type and view.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CircleMutateLocation extends GenericJson {

    public String property;

    public String type;

    public String view;
}
