package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of AppsPeopleOzLoggingClientozextension.
 */
public final class AppsPeopleOzLoggingClientozextension extends GenericJson {
}
