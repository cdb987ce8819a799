package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphRequestsDeletecirclerequest.
 */
public final class TacotownSocialgraphRequestsDeletecirclerequest extends GenericJson {
}
