/*
 * Pairs one Hangout with a Boolean isViewerMember that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SquareRhsHangoutsDataActiveSquareHangout extends GenericJson {
    public Hangout hangout;
    public Boolean isViewerMember;
}
