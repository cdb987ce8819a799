/*
 * Response holding a frontendUrl string and two Boolean flags, hasSignedUp and suitability, each
 * null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PlusPagesGetAwxButtonSuitabilityResponse extends GenericJson
{
    public String frontendUrl;
    public Boolean hasSignedUp;
    public Boolean suitability;
}
