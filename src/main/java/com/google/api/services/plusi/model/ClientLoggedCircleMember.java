package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientLoggedCircleMember; converted by ClientLoggedCircleMemberJson.
 */
public final class ClientLoggedCircleMember extends GenericJson {
}
