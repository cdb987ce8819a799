/*
 * Holds ids, a broadcast flag and url, language, region, topic, a list of members and a start
 * context, all nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class Hangout extends GenericJson {
    public String broadcastUrl;
    public String hangoutId;
    public Boolean isBroadcast;
    public String language;
    public List<HangoutMember> member;
    public String region;
    public HangoutStartContext startContext;
    public String topic;
    public String updateId;
}
