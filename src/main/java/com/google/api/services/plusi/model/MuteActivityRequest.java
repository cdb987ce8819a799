/*
 * Names an activity by id and the muteState to set, plus common request fields and a tracing flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MuteActivityRequest extends GenericJson {

    public String activityId;

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public Boolean muteState;

}
