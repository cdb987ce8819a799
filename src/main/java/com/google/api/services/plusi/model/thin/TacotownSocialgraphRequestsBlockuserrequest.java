package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphRequestsBlockuserrequest.
 */
public final class TacotownSocialgraphRequestsBlockuserrequest extends GenericJson {
}
