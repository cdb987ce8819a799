/*
 * Carries four nullable logged values for a component: category, a visibility flag, an id and
 * promoType.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientLoggedRhsComponentType extends GenericJson {
    public Integer category;
    public Boolean currentlyVisible;
    public Integer id;
    public String promoType;
}
