/*
 * JSON data holder for an imported person: a list of import info, one import info and a circle
 * member.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataImportedPerson extends GenericJson {
    public List<DataImportInfo> importInfo;
    public DataImportInfo info;
    public DataCirclePerson member;
}
