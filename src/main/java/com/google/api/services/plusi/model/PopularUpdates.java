/*
 * Holds a list of Update items with a boxed expanded flag and a position.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PopularUpdates extends GenericJson {
    public Boolean isExpanded;
    public Integer position;
    public List<Update> update;
}
