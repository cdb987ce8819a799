/*
 * Wraps a single list of EntitySegmentedShareDataShareData entries; the list is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntitySegmentedShareData extends GenericJson {
    public List<EntitySegmentedShareDataShareData> shareData;
}
