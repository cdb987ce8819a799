/*
 * Describes one order: a list of integer items and a nullable morePosition.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ClientLoggedRibbonOrderOrder extends GenericJson {
    public List<Integer> item;
    public Integer morePosition;
}
