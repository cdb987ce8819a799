/*
 * One state entry: two history lists, a panelId string and a Long stateIndex, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ProfileCompletionHistoryState extends GenericJson
{
    public List<SuggestionHistory> history;
    public List<PanelDismissedHistory> panelDismissedHistory;
    public String panelId;
    public Long stateIndex;
}
