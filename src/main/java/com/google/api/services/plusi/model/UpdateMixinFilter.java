/*
 * Carries a list of mixin type strings, which stays null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UpdateMixinFilter extends GenericJson {
    public List<String> mixinType;
}
