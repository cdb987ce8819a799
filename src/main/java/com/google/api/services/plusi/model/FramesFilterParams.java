/*
 * Frame filter settings: a Float border size and three Integer codes for border type, colorize and
 * flip mode.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FramesFilterParams extends GenericJson {

    public Float borderSize;

    public Integer borderType;

    public Integer colorize;

    public Integer flipMode;

}
