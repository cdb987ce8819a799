/*
 * Fetches celebrity suggestions grouped by category and keeps the reply so the caller can read it
 * through getResponse once the call has finished. The previewOnly flag sets how many people are
 * requested per category. When the server sends no preview list, handleResponse builds one itself
 * from up to 10 people drawn at random, without repeats, from all categories.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataSuggestedCelebrityCategory;
import com.google.api.services.plusi.model.DataSuggestedPerson;
import com.google.api.services.plusi.model.GetCelebritySuggestionsRequest;
import com.google.api.services.plusi.model.GetCelebritySuggestionsRequestJson;
import com.google.api.services.plusi.model.GetCelebritySuggestionsResponse;
import com.google.api.services.plusi.model.GetCelebritySuggestionsResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class GetCelebritySuggestionsOperation extends PlusiOperation {
    /**
     * Stays null until handleResponse has run.
     */
    private GetCelebritySuggestionsResponse mResponse;
    private boolean mPreviewOnly;

    public GetCelebritySuggestionsOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, boolean previewOnly) {
        super(context, account, "getcelebritysuggestions",
                GetCelebritySuggestionsRequestJson.getInstance(),
                GetCelebritySuggestionsResponseJson.getInstance(), null, listener);
        mPreviewOnly = previewOnly;
    }

    @Override
    protected final void populateRequest(GenericJson protoBuf) {
        GetCelebritySuggestionsRequest request = (GetCelebritySuggestionsRequest) protoBuf;
        // Preview mode asks for 2 people per category. Otherwise it asks for 10 * 8 = 80.
        request.maxPerCategory = mPreviewOnly ? 2 : 10 * 8;
    }

    @Override
    protected final void handleResponse(GenericJson protoBuf) throws IOException {
        GetCelebritySuggestionsResponse response = (GetCelebritySuggestionsResponse) protoBuf;
        // The reply is stored before previewCeleb is filled in, but it is the same object, so
        // getResponse also sees the preview built below.
        mResponse = response;
        // Without a server-provided preview, pick up to 10 random celebrities from all categories.
        if (response.previewCeleb == null) {
            Random random = new Random();
            // The capacity of 8 * 64 = 512 only sizes the list at the start. It grows if the
            // categories hold more people.
            List<DataSuggestedPerson> allSuggestions = new ArrayList<DataSuggestedPerson>(8 * 64);
            for (DataSuggestedCelebrityCategory category : response.category) {
                allSuggestions.addAll(category.celebrity);
            }

            List<DataSuggestedPerson> previewSuggestions = new ArrayList<DataSuggestedPerson>(10);
            // Stops after 10 picks or when the pool runs out. For example, 7 people in total gives
            // a 7-entry preview in random order.
            while (previewSuggestions.size() < 10 && allSuggestions.size() > 0) {
                DataSuggestedPerson suggestion = allSuggestions
                        .get(random.nextInt(allSuggestions.size()));
                previewSuggestions.add(suggestion);
                // Removing the chosen person from the pool keeps the same entry from being picked
                // twice.
                allSuggestions.remove(suggestion);
            }
            response.previewCeleb = previewSuggestions;
        }
    }

    public final GetCelebritySuggestionsResponse getResponse() {
        return mResponse;
    }
}
