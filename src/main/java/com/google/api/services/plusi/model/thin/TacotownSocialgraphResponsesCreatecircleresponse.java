package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphResponsesCreatecircleresponse.
 */
public final class TacotownSocialgraphResponsesCreatecircleresponse extends GenericJson {
}
