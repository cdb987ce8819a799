package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphResponsesGetfriendsuggestionsresponse.
 */
public final class TacotownSocialgraphResponsesGetfriendsuggestionsresponse extends GenericJson {
}
