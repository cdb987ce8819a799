/*
 * Response holder with a backend trace, an fbsVersionInfo string, a MemberList list and a
 * ViewerSquare, each initially null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ReadSquareMembersOzResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<MemberList> memberList;
    public ViewerSquare viewerSquare;
}
