/*
 * Settings with a language tag, a payload style and a list of type groups to push; all three start
 * null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class AppleDestinationSettings extends GenericJson {

    public String languageTag;

    public String payloadStyle;

    public List<String> typeGroupToPush;
}
