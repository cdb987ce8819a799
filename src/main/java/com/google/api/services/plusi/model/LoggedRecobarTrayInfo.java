/*
 * Data holder for two Boolean flags, engaged and scrolled, and an Integer numCards.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedRecobarTrayInfo extends GenericJson {
    public Boolean engaged;
    public Integer numCards;
    public Boolean scrolled;
}
