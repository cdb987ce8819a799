/*
 * Holds three Float scores, argyleScore, exposureScore and sharpnessScore, each null when absent.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CurationCurationInfo extends GenericJson {

    public Float argyleScore;

    public Float exposureScore;

    public Float sharpnessScore;

}
