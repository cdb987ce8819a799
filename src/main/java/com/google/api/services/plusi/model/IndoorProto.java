/*
 * Data holder for a JSON object whose only field is a list of levels.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class IndoorProto extends GenericJson {
    public List<IndoorProtoLevel> level;
}
