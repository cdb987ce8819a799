/*
 * Holds a system post as JSON, made of a list of UpdatesDataPerson subjects, a list of
 * UpdatesDataSystemposttarget targets and a list of verb strings.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataSystempostdata extends GenericJson {
    @Key
    private String kind;
    @Key
    private List<UpdatesDataPerson> subject;
    @Key
    private List<UpdatesDataSystemposttarget> target;
    @Key
    private List<String> verb;
}
