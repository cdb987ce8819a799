/*
 * Model holding a list of String namespaces; includeNamespace is null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UpdateFilter extends GenericJson {
    public List<String> includeNamespace;
}
