/*
 * Carries a Long lastViewedVersion and a view string, both nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NotificationsUpdateLastViewedVersionParam extends GenericJson {

    public Long lastViewedVersion;

    public String view;
}
