/*
 * Model of three boxed Integer parts, major, minor and patch, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Version
    extends GenericJson
{

    public Integer major;
    public Integer minor;
    public Integer patch;

    public Version()
    {
    }
}
