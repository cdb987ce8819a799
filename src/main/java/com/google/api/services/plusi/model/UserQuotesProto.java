/*
 * Model holding two lists of SummaryQuoteProto, mediumQuote and shortQuote, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UserQuotesProto extends GenericJson {

    public List<SummaryQuoteProto> mediumQuote;
    public List<SummaryQuoteProto> shortQuote;

}
