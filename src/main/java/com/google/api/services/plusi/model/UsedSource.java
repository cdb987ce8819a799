/*
 * Model of eight public fields that mixes boxed flags and a count with a nested SourceInfo, a
 * DiaryFrame and a list of SourceVerbInfo; each may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UsedSource extends GenericJson {

    public Boolean connected;
    public String externalInstructionsHtml;
    public Integer frameCount;
    public SourceInfo info;
    public DiaryFrame recentFrame;
    public String renderedVerbListText;
    public List<SourceVerbInfo> sourceVerbInfo;
    public Boolean suspended;

}
