package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LoggedRhsComponent; converted by LoggedRhsComponentJson.
 */
public final class LoggedRhsComponent extends GenericJson {
}
