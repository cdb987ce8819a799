package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of the server's answer to a step of the account setup: the next screen, or the
 * news that the setup is complete, or an address to go on at.
 */
public final class MobileOutOfBoxResponse extends GenericJson {
    public String redirectUrl;
    public Boolean signupComplete;
    public OutOfBoxView view;
}
