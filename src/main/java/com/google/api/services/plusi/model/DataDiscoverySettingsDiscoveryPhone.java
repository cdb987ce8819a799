/*
 * Describes one phone entry: value and canonicalizedForm strings, a list of sources and three
 * Boolean flags that stay null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataDiscoverySettingsDiscoveryPhone extends GenericJson {

    public String canonicalizedForm;
    public Boolean discoverable;
    public Boolean removable;
    public List<String> source;
    public String value;
    public Boolean verified;

}
