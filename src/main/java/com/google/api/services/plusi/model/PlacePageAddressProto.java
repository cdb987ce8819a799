/*
 * Holds an address as one string and as separate lines, a combined name and address, and a
 * nullable invalidated flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PlacePageAddressProto extends GenericJson {

    public String address;

    public List<String> addressLine;

    public Boolean invalidated;

    public String nameAndAddress;
}
