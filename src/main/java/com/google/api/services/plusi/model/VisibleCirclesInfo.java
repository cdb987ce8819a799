/*
 * Holds two Boolean flags, a networkVisibility string and a list of PersonalCircle entries; each
 * field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class VisibleCirclesInfo extends GenericJson
{
    public Boolean allCirclesVisible;
    public Boolean displayIncomingEdges;
    public String networkVisibility;
    public List<PersonalCircle> personalCircle;
}
