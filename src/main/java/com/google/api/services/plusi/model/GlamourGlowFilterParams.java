/*
 * Three boxed Float filter settings, each null until assigned or parsed.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GlamourGlowFilterParams extends GenericJson {
    public Float glow;
    public Float saturation;
    public Float warmth;
}
