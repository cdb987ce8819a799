/*
 * Holds a contact id and the list of its DataContactGroupMembership entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataContact extends GenericJson {

    public List<DataContactGroupMembership> contactGroup;
    public String id;

}
