package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientLoggedCircle; converted by ClientLoggedCircleJson.
 */
public final class ClientLoggedCircle extends GenericJson {
}
