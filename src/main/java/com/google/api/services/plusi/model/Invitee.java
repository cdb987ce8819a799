package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Invitee; converted by InviteeJson.
 */
public final class Invitee extends GenericJson {
}
