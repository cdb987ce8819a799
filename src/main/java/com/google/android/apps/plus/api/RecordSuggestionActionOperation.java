/*
 * Reports what a user did with people suggestions to the server. populateRequest builds one
 * suggestion action from the stored PeopleSuggestionEvent. It pairs each person id with the
 * suggestion id at the same index and adds an entity entry and a circle-member entry for each pair
 * it can resolve. handleResponse ignores the reply. The event is either passed in ready-made or
 * built from separate fields by the second constructor.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.PeopleSuggestionEvent;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.DataSuggestedEntityId;
import com.google.api.services.plusi.model.DataSuggestionAction;
import com.google.api.services.plusi.model.RecordSuggestionRequest;
import com.google.api.services.plusi.model.RecordSuggestionRequestJson;
import com.google.api.services.plusi.model.RecordSuggestionResponseJson;

import java.io.IOException;
import java.util.ArrayList;

public final class RecordSuggestionActionOperation extends PlusiOperation {
    private final PeopleSuggestionEvent mEvent;

    protected final void handleResponse(GenericJson genericResponse) throws IOException {}

    protected final void populateRequest(GenericJson genericRequest) {
        RecordSuggestionRequest request = (RecordSuggestionRequest) genericRequest;
        // With no event, the request is sent without a suggestion action.
        if (this.mEvent != null) {
            request.suggestionAction = new DataSuggestionAction();
            request.suggestionAction.accepted = false;
            request.suggestionAction.actionType = this.mEvent.getActionType();
            request.suggestionAction.suggestionUi = this.mEvent.getSuggestionUi();
            // The two lists are filled in step, so index i of each refers to the same person.
            request.suggestionAction.suggestedEntityId = new ArrayList();
            request.suggestionAction.suggestionId = new ArrayList();

            ArrayList<String> personIds = this.mEvent.getPersonIds();
            ArrayList<String> suggestionIds = this.mEvent.getSuggestionIds();
            // The two lists are matched by index, so both must be non-null and the same length.
            // Otherwise the action goes out with empty id lists; for example, 3 person ids and 2
            // suggestion ids add nothing.
            if (personIds != null && suggestionIds != null && personIds.size() == suggestionIds.size()) {
                for (int i = 0; i < personIds.size(); i++) {
                    String personId = personIds.get(i);
                    String suggestionId = suggestionIds.get(i);

                    DataSuggestedEntityId suggestedEntity = new DataSuggestedEntityId();
                    DataCircleMemberId circleMemberId = new DataCircleMemberId();
                    // A person id resolves either to a gaia id or, through the e: prefix, to an
                    // email. An id that matches neither is skipped for both lists, which keeps
                    // their lengths equal.
                    String gaiaId = EsPeopleData.extractGaiaId(personId);
                    suggestedEntity.suggestionId = suggestionId;
                    if (gaiaId != null) {
                        suggestedEntity.obfuscatedGaiaId = gaiaId;
                        circleMemberId.obfuscatedGaiaId = gaiaId;
                        request.suggestionAction.suggestedEntityId.add(suggestedEntity);
                        request.suggestionAction.suggestionId.add(circleMemberId);
                    } else if (personId.startsWith("e:")) {
                        // Drops the two-character prefix: "e:x" gives the email "x" in both
                        // entries.
                        suggestedEntity.email = personId.substring(2);
                        circleMemberId.email = personId.substring(2);
                        request.suggestionAction.suggestedEntityId.add(suggestedEntity);
                        request.suggestionAction.suggestionId.add(circleMemberId);
                    }
                }
            }
        }
    }

    public RecordSuggestionActionOperation(Context context, EsAccount account, PeopleSuggestionEvent event,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "recordsuggestion", RecordSuggestionRequestJson.getInstance(),
                RecordSuggestionResponseJson.getInstance(), intent, listener);
        this.mEvent = event;
    }

    public RecordSuggestionActionOperation(Context context, EsAccount account, String suggestionUi,
            ArrayList<String> personIds, ArrayList<String> suggestionIds, String actionType,
            long timestamp, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "recordsuggestion", RecordSuggestionRequestJson.getInstance(),
                RecordSuggestionResponseJson.getInstance(), null, null);
        // Wraps the separate fields in an event so that populateRequest reads them the same way as
        // for the first constructor.
        this.mEvent = new PeopleSuggestionEvent(actionType, personIds, suggestionIds, suggestionUi, timestamp);
    }
}
