/*
 * JSON model holding an integer whitespace list plus flags for the previous and next superpost.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LoggedStreamColumnWhitespace extends GenericJson {

    public Boolean deprecatedHasSuperpostNext;
    public Boolean hasSuperpostPrev;
    public List<Integer> whitespace;
}
