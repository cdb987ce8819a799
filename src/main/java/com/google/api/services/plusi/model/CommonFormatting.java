/*
 * Four nullable text-style flags; a null Boolean stays distinct from false, which a primitive
 * could not.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CommonFormatting extends GenericJson {
    public Boolean bold;
    public Boolean italics;
    public Boolean strikethrough;
    public Boolean underline;
}
