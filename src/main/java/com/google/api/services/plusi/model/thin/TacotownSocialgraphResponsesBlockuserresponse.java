package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphResponsesBlockuserresponse.
 */
public final class TacotownSocialgraphResponsesBlockuserresponse extends GenericJson {
}
