/*
 * Data holder for five optional settings, such as maxNumImages and skipCommentCollapsing, held as
 * boxed values or nested objects that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ActivityFilters extends GenericJson {

    public FieldRequestOptions fieldRequestOptions;

    public Integer maxNumImages;

    public Boolean skipCommentCollapsing;

    public StreamItemFilter streamItemFilter;

    public UpdateFilter updateFilter;

}
