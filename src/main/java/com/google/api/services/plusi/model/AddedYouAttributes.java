/*
 * Two JSON fields: a type string and a nullable Integer count.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AddedYouAttributes extends GenericJson {

    public String addedYouType;

    public Integer totalPeople;
}
