/*
 * Holds one JSON object with two millisecond timestamps, a list of EmbedsPerson entries, a person
 * count and a verb type string, read and written by CoalescedFrameJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.Data;
import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Model definition for CoalescedFrame.
 */
public final class CoalescedFrame extends GenericJson {
    public Long firstTimeMillis;
    public List<EmbedsPerson> person;
    public Integer totalPersons;
    public String verbType;
    public Long lastTimeMillis;
    static {
        // References the list element type
        Data.nullOf(EmbedsPerson.class);
    } 
}
