package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownSocialgraphRequestsFindmorepeoplerequest.
 */
public final class TacotownSocialgraphRequestsFindmorepeoplerequest extends GenericJson {
}
