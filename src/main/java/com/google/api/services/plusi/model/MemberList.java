/*
 * One page of square members, holding the members returned, their membershipStatus, the overall
 * totalMembers and a continuation token.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class MemberList extends GenericJson {
    
    /**
   * Continuation token. 
   */
    public String continuationToken;
    public List<SquareMember> member;
    public String membershipStatus;
    /**
   * Total number of members. 
   */
    public Integer totalMembers;
    
    
}
