package com.google.api.services.pos.model;

import com.google.android.apps.plus.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A +1 of the +1 service (WritePlusOneOperation, GetPlusOneOperation): the viewer's anti-abuse token and whether the
 * viewer's +1 is set.
 */
public final class Plusones extends GenericJson {
    @Key
    public String abtk;
    @Key
    public Boolean isSetByViewer;
}
