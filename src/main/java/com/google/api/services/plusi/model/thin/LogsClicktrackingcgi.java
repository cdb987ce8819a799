package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of LogsClicktrackingcgi.
 */
public final class LogsClicktrackingcgi extends GenericJson {
}
