/*
 * Pairs a BigInteger dismissedTimestampMs with a list of ProfileCompletionHistoryState entries;
 * both are null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;
import java.util.List;

public final class ProfileCompletionHistory extends GenericJson
{
    public BigInteger dismissedTimestampMs;
    public List<ProfileCompletionHistoryState> state;
}
