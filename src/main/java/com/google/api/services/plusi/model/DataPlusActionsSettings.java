/*
 * Holds a single nullable flag, enablePlusPageAutoFollow, as a JSON-mapped settings object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataPlusActionsSettings extends GenericJson {

   public Boolean enablePlusPageAutoFollow;

}
