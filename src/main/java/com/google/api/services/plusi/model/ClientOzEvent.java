/*
 * Groups one client event: an OzEvent, a client time in milliseconds, action data, viewer info,
 * and start and end view data of the same ClientOutputData type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientOzEvent; converted by ClientOzEventJson.
 */
public final class ClientOzEvent extends GenericJson {

    public ClientActionData actionData;

    public Long clientTimeMsec;

    public ClientOutputData endViewData;

    public OzEvent ozEvent;

    public ClientOutputData startViewData;

    public ClientViewerInfo viewerInfo;
}
