/*
 * Holds text, shortText and rawText forms with a language, a routeDirection string and a list of
 * flag strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class NameProto extends GenericJson {

    public List<String> flag;

    public String language;

    public String rawText;

    public String routeDirection;

    public String shortText;

    public String text;

}
