/*
 * Data holder for a language string and a list of line strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class AddressLinesProto extends GenericJson {

    public String language;

    public List<String> line;

}
