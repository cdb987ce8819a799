/*
 * Data holder wrapping a single nested CustomAgentData value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ScottyMedia extends GenericJson {
    public CustomAgentData customAgentData;
}
