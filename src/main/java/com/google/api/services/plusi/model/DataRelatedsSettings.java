/*
 * Holds one optional Boolean setting, disableAutoTagging.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataRelatedsSettings extends GenericJson {
    public Boolean disableAutoTagging;
}
