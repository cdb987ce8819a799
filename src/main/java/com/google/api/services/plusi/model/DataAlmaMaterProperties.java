/*
 * Holds name, type and queryText strings along with Integer startYear and endYear, each null when
 * unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataAlmaMaterProperties extends GenericJson {

    public Integer endYear;

    public String name;

    public String queryText;

    public Integer startYear;

    public String type;

}
