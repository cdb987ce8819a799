package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Holds eight boxed Boolean show flags, each defaulting to null, so an unset flag stays
 * distinguishable from an explicit false.
 */
public final class TabVisibility extends GenericJson {
    public Boolean showBizWelcome;
    public Boolean showBuzz;
    public Boolean showFrames;
    public Boolean showLocal;
    public Boolean showPhotos;
    public Boolean showPlusOnes;
    public Boolean showStreamV2;
    public Boolean showVideos;
}
