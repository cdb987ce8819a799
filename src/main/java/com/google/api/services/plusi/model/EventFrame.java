/*
 * Holds a frame bounded by firstTimeMillis and lastTimeMillis (both Long), with lists of invitees
 * and people, a totalPersons count and a verbType string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of EventFrame; converted by EventFrameJson.
 */
public final class EventFrame extends GenericJson {

    public Long firstTimeMillis;

    public List<Invitee> invitee;

    public Long lastTimeMillis;

    public List<EmbedsPerson> person;

    public Integer totalPersons;

    public String verbType;
}
