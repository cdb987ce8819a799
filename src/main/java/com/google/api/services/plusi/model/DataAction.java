/*
 * Holds an action's type string and its list of DataItem entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataAction extends GenericJson {

    public List<com.google.api.services.plusi.model.DataItem> item;

    public String type;

}
