/*
 * Describes MemberList to the EsJson base as one shared instance, and getValues returns
 * continuationToken, member, membershipStatus and totalMembers in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MemberListJson extends EsJson {
    
    static final MemberListJson INSTANCE = new MemberListJson();
    
    private MemberListJson() {
        // SquareMemberJson.class precedes member, so the entries of that list are handled as
        // SquareMember objects.
        super(MemberList.class, "continuationToken", SquareMemberJson.class, "member", "membershipStatus", "totalMembers");
    }
    
    
    
    
    
    
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final MemberList i = (MemberList) o;
        return new Object[] {i.continuationToken, i.member, i.membershipStatus, i.totalMembers};
    }
    

    @Override
    public final Object newInstance() {
        return new MemberList();
    }
    
    public static MemberListJson getInstance() {
        return INSTANCE;
    }
}
