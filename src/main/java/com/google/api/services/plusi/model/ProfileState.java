/*
 * Holds a profile's state flags and block details: a block count, a reason, an offender status and
 * the Long willBeBlockedAtUsec. Any field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ProfileState; converted by ProfileStateJson.
 */
public final class ProfileState extends GenericJson {

    public Integer blockCount;

    public String blockReason;

    public Boolean isRacy;

    public Boolean isYoutubeRelaxed;

    public String nameCheckState;

    public OffenderStatus offenderStatus;

    public String value;

    public Long willBeBlockedAtUsec;
}
