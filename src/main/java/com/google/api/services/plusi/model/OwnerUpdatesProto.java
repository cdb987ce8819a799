/*
 * JSON model wrapping a list of OwnerUpdateProto entries under updates.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class OwnerUpdatesProto extends GenericJson {
    public List<OwnerUpdateProto> updates;
}
