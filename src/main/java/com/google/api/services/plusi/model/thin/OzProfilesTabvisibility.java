/*
 * Maps per-tab display flags from JSON. Each flag is a boxed Boolean, so a key missing from the
 * payload leaves it null rather than false, and callers must handle that third state.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesTabvisibility extends GenericJson {

    @Key
    public String kind;

    @Key
    public Boolean showBizWelcome;

    @Key
    public Boolean showBuzz;

    @Key
    public Boolean showFrames;

    @Key
    public Boolean showPhotos;

    @Key
    public Boolean showPlusOnes;

    @Key
    public Boolean showStreamV2;

    @Key
    public Boolean showVideos;
}
