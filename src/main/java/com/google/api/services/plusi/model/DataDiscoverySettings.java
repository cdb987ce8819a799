/*
 * Groups a list of email discovery entries and a list of phone discovery entries, both null until
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataDiscoverySettings extends GenericJson {

    public List<DataDiscoverySettingsDiscoveryEmail> email;
    public List<DataDiscoverySettingsDiscoveryPhone> phone;

}
