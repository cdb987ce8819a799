/*
 * Holds the parameters of one activity fetch as public fields; nested option objects sit beside
 * plain values, and every field is a reference type that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of GetActivityRequest; converted by GetActivityRequestJson.
 */
public final class GetActivityRequest extends GenericJson {

    public String activityId;

    public Long activityMaxResharers;

    public ApiaryFields commonFields;

    public GetActivitiesCommonParams commonParams;

    public String deprecatedRenderContextLocation;

    public ClientEmbedOptions embedOptions;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public Boolean fetchReadState;

    public String ownerId;

    public RenderContext renderContext;
}
