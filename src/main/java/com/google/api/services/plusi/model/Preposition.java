/*
 * Plain holder for a preposition's id, name and type strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Preposition extends GenericJson {
    public String id;
    public String name;
    public String type;
}
