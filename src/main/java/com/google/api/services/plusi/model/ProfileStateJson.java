/*
 * Maps ProfileState objects to and from JSON through the shared EsJson machinery: the constructor
 * names the eight fields, getValues reads them out in that order, and newInstance supplies an
 * empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for ProfileState.
 */
public final class ProfileStateJson extends EsJson {
    static final ProfileStateJson INSTANCE = new ProfileStateJson();

    private ProfileStateJson() {
        super(ProfileState.class, "blockCount", "blockReason", "isRacy", "isYoutubeRelaxed",
                "nameCheckState", OffenderStatusJson.class, "offenderStatus",
                "value", JSON_STRING, "willBeBlockedAtUsec");
    }

    @Override
    public final Object[] getValues(Object object) {
        ProfileState state = (ProfileState) object;
        // Order must match the names given to the super constructor, with blockCount first and
        // willBeBlockedAtUsec last.
        return new Object[] { state.blockCount,
                state.blockReason,
                state.isRacy,
                state.isYoutubeRelaxed,
                state.nameCheckState,
                state.offenderStatus,
                state.value,
                state.willBeBlockedAtUsec };
    }

    @Override
    public final Object newInstance() {
        return new ProfileState();
    }

    public static ProfileStateJson getInstance() {
        return INSTANCE;
    }
}
