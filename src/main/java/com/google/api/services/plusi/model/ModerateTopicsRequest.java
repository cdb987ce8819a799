/*
 * JSON request naming an update and the topics to hide, plus common fields and tracing.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ModerateTopicsRequest extends GenericJson {

    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public List<Topic> topicToHide;
    public String updateId;
}
