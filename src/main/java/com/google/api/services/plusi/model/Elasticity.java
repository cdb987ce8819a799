/*
 * Two Integer values, downwardElasticity and upwardElasticity, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Elasticity extends GenericJson {
    public Integer downwardElasticity;

    public Integer upwardElasticity;
}
