/*
 * Holds a list of active hangout entries, two Boolean viewer flags and a square id string, all
 * null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SquareRhsHangoutsData extends GenericJson {
    public List<SquareRhsHangoutsDataActiveSquareHangout> hangouts;
    public Boolean isViewerInHangout;
    public Boolean isViewerSquareMember;
    public String obfuscatedSquareId;
}
