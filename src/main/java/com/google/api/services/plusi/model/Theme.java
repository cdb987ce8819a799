package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of Theme; converted by ThemeJson.
 */
public final class Theme extends GenericJson {

    public List<EventCategory> category;

    public ThemeImage image;

    public List<ThemeRestrictions> restrictions;

    public Integer themeId;
}
