/*
 * Groups a list of Domain entries with a Metadata object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class VerifiedDomains extends GenericJson
{
    public List<Domain> domain;
    public Metadata metadata;
}
