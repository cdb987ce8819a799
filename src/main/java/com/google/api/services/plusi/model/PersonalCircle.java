/*
 * JSON model of a circle: group id, name, Integer member count and two Boolean flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PersonalCircle extends GenericJson {
    public String focusGroupId;

    public Integer memberCount;

    public String name;

    public Boolean synthetic;

    public Boolean visible;
}
