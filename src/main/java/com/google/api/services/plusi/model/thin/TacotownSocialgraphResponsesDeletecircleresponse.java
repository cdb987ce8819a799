package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphResponsesDeletecircleresponse.
 */
public final class TacotownSocialgraphResponsesDeletecircleresponse extends GenericJson {
}
