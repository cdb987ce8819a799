package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of TacotownPhotosDataVideothumbnail.
 */
public final class TacotownPhotosDataVideothumbnail extends GenericJson {
}
