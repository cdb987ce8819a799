/*
 * Data holder for an event invitee list response, with the list of invitees, a resume token string
 * and trace data.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetEventInviteeListResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<Invitee> invitee;
    public String resumeToken;
}
