/*
 * Holds attribution, author, a LinkFragment list, a single fullText LinkFragment and a
 * localizedTime string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class RealtimeUpdateProto extends GenericJson {
    public String attribution;
    public AuthorProto author;
    public List<LinkFragment> fragment;
    public LinkFragment fullText;
    public String localizedTime;
}
