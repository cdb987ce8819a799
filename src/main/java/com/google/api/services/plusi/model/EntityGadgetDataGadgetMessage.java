package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of EntityGadgetDataGadgetMessage; converted by EntityGadgetDataGadgetMessageJson.
 */
public final class EntityGadgetDataGadgetMessage extends GenericJson {
}
