/*
 * Holds a single groupId string, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataContactGroupMembership extends GenericJson {

    public String groupId;

}
