/*
 * Holds two lists of nested objects, a list of strings and one layout object, all public and null
 * until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ExpandedInfo extends GenericJson {

    public List<CollapsedInfo> collapsedInfo;

    public List<String> metaTag;

    public SimpleExpandedLayout simpleExpandedLayout;

    public List<Target> target;

}
