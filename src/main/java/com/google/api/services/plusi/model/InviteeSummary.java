package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of InviteeSummary; converted by InviteeSummaryJson.
 */
public final class InviteeSummary extends GenericJson {
}
