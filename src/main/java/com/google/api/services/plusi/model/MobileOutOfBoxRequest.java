package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of a step of the account setup: the values entered on the current screen and the
 * action taken on it.
 */
public final class MobileOutOfBoxRequest extends GenericJson {
    public OutOfBoxAction action;
    public List<OutOfBoxInputField> input;
}
