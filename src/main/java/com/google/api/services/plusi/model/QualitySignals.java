/*
 * Holds one score, a boxed Double that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class QualitySignals extends GenericJson {

    public Double score;

}
