/*
 * Three nullable text-style flags. Because the fields are boxed Booleans, null is a separate state
 * from false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Formatting extends GenericJson {
    public Boolean bold;
    public Boolean italics;
    public Boolean strikethrough;
}
