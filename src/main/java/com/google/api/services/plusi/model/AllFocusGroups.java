/*
 * Carries a list of PersonalCircle entries under the single field focusGroup.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class AllFocusGroups extends GenericJson {

    public List<PersonalCircle> focusGroup;
}
