/*
 * Holds the metadata that UpdateJson ties to an Update's metadata field, including namespace
 * strings and namespace-specific data.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateMetadata extends GenericJson {
    public String inlineNamespace;
    public String namespace;
    public NamespaceSpecificData namespaceSpecificData;
    public String type;
}
