/*
 * Holds a list of policy strings, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataClientPolicies extends GenericJson {

    public List<String> policy;

}
