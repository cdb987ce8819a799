/*
 * Holds two nullable strings, status and type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Verification extends GenericJson
{
    public String status;
    public String type;
}
