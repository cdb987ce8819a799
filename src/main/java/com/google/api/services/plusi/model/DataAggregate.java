/*
 * Holds a Double count, a groupdisplayname string and a list of DataPerson entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataAggregate extends GenericJson {

    public Double count;

    public String groupdisplayname;

    public List<com.google.api.services.plusi.model.DataPerson> person;

}
