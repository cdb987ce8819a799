/*
 * JSON model of a quote with an author, highlight spans, text and a type. similarStatement nests
 * further SummaryQuoteProto objects, so quotes can form a tree.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SummaryQuoteProto
        extends GenericJson {

    public AuthorProto author;

    public List<SummaryHighlight> highlight;

    public List<SummaryQuoteProto> similarStatement;

    public String summaryType;

    public String text;

    public Integer totalSimilarStatements;

}
