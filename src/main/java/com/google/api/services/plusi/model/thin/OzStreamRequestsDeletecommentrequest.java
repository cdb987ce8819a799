/*
 * Request body naming the comment to delete by its commentId string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamRequestsDeletecommentrequest extends GenericJson {

    @Key
    public String commentId;
}
