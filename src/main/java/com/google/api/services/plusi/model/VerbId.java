/*
 * Wraps one string value as its only field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class VerbId extends GenericJson
{
    public String value;
}
