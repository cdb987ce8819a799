/*
 * Contract for inspecting each server response next to its request, which may be null; throwing
 * IOException rejects it.
 */
package com.google.android.apps.circles.webupdates;

import com.google.wireless.tacotruck.proto.Network.Request;
import com.google.wireless.tacotruck.proto.Network.Response;

import java.io.IOException;

public interface ResponseHandler {

    public void handle(Request request, Response response) throws IOException;
}
