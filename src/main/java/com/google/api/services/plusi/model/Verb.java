/*
 * Pairs a nested VerbId with a free-form type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Verb extends GenericJson
{
    public VerbId id;
    public String type;
}
