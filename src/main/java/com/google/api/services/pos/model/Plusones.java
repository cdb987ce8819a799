package com.google.api.services.pos.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * A +1 of the +1 service (WritePlusOneOperation): the viewer's anti-abuse token and whether the
 * viewer's +1 is set.
 */
public final class Plusones extends GenericJson {
    public String abtk;
    public Boolean isSetByViewer;
}
