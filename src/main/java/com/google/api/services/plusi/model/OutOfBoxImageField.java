/*
 * Holds a centered flag, a type string and two OutOfBoxTextField parts, coverText and
 * descriptiveText.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OutOfBoxImageField extends GenericJson {
    public Boolean centered;
    public OutOfBoxTextField coverText;
    public OutOfBoxTextField descriptiveText;
    public String type;
}
