package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphRequestsCreatecirclerequest.
 */
public final class TacotownSocialgraphRequestsCreatecirclerequest extends GenericJson {
}
