/*
 * Maps the viewer square's streams from JSON as a list of OzSquaresDataSquarestream under the key
 * squareStream.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzSquaresDataViewersquareStreamlist extends GenericJson {

    @Key
    public String kind;

    @Key
    public List<OzSquaresDataSquarestream> squareStream;
}
