/*
 * Request body that asks for activities by a list of ids. It adds optional limits and flags,
 * common fields and parameters, embed options, a content format and a render context. All fields
 * are nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetActivitiesByIdRequest extends GenericJson {
    public List<String> activityId;
    public Long activityMaxResharers;
    public Boolean collapseActivities;
    public ApiaryFields commonFields;
    public GetActivitiesCommonParams commonParams;
    public String contentFormat;
    public ClientEmbedOptions embedOptions;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public RenderContext renderContext;
}
