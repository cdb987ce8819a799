/*
 * Plain JSON data holder with no logic. It holds a list of OutOfBoxAction, whereas
 * MobileOutOfBoxRequest carries just one, and MobileOutOfBoxResponse nests it as view.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of OutOfBoxView; converted by OutOfBoxViewJson.
 */
public final class OutOfBoxView extends GenericJson {

    public List<OutOfBoxAction> action;

    public OutOfBoxDialog dialog;

    public OutOfBoxField field;

    public String header;

    public String title;
}
