/*
 * Record of one group: id, name and type strings, an Integer memberCount and a nested
 * DataClientPolicies.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataSystemGroup extends GenericJson {
    public DataClientPolicies clientPolicy;
    public String id;
    public Integer memberCount;
    public String name;
    public String type;
}
