/*
 * Fetches the members of a square and stores them locally. populateRequest turns mMemberListType
 * into one or more member-list queries, each limited to mMemberLimit entries. handleResponse saves
 * any square the reply returns, then replaces the stored member list for a first page or appends
 * to it when a continuation token was given. List type 1 and the default each query several
 * membership statuses at once, with no token. Types 2 to 6 each query a single status and carry
 * the continuation token, so only those lists can be paged.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsSquaresData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.MemberList;
import com.google.api.services.plusi.model.MemberListQuery;
import com.google.api.services.plusi.model.ReadSquareMembersOzRequest;
import com.google.api.services.plusi.model.ReadSquareMembersOzRequestJson;
import com.google.api.services.plusi.model.ReadSquareMembersOzResponse;
import com.google.api.services.plusi.model.ReadSquareMembersOzResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReadSquareMembersOperation extends PlusiOperation {
    /**
     * Statuses queried together for the default list type.
     */
    private static final String[] NON_ADMIN_MEMBER_TYPES = {"MODERATOR", "MEMBER"};
    /**
     * Statuses queried together for list type 1; this covers the default pair plus three more.
     */
    private static final String[] ADMIN_MEMBER_TYPES = {"MODERATOR", "MEMBER", "PENDING", "BANNED", "INVITED"};
    private final int mMemberLimit;
    private final String mSquareId;
    private final String mContinuationToken;
    private final int mMemberListType;

    protected final void handleResponse(GenericJson genericResponse) throws IOException {
        ReadSquareMembersOzResponse response = (ReadSquareMembersOzResponse) genericResponse;
        if (response.viewerSquare != null) {
            EsSquaresData.insertSquare(this.mContext, this.mAccount, response.viewerSquare);
        }
        List<MemberList> memberList = response.memberList;
        // A missing member list is treated as empty, so the store calls below always receive a
        // list.
        if (memberList == null) {
            memberList = new ArrayList();
        }
        // A null token marks the first page, so the stored members are replaced by this result;
        // with a token, this page is added to what earlier pages stored.
        if (this.mContinuationToken == null) {
            EsSquaresData.replaceSquareMembers(this.mContext, this.mAccount, this.mSquareId, memberList);
        } else {
            EsSquaresData.addSquareMembers(this.mContext, this.mAccount, this.mSquareId, memberList);
        }
    }

    protected final void populateRequest(GenericJson genericRequest) {
        int i = 0;
        ReadSquareMembersOzRequest request = (ReadSquareMembersOzRequest) genericRequest;
        request.obfuscatedSquareId = this.mSquareId;
        request.memberListQuery = new ArrayList();
        String[] memberTypes;
        int count;
        String memberType;
        // Example: type 4 with token t gives one PENDING query carrying t, while type 1 gives five
        // queries, one per status in ADMIN_MEMBER_TYPES, none with a token.
        switch (this.mMemberListType) {
            case 1:
                memberTypes = ADMIN_MEMBER_TYPES;
                count = memberTypes.length;
                while(i < count) {
                    memberType = memberTypes[i];
                    request.memberListQuery.add(createQuery(memberType, null));
                    i++;
                }
                break;
            case 2:
                request.memberListQuery.add(createQuery("MEMBER", this.mContinuationToken));
                break;
            case 3:
                request.memberListQuery.add(createQuery("MODERATOR", this.mContinuationToken));
                break;
            case 4:
                request.memberListQuery.add(createQuery("PENDING", this.mContinuationToken));
                break;
            case 5:
                request.memberListQuery.add(createQuery("BANNED", this.mContinuationToken));
                break;
            case 6:
                request.memberListQuery.add(createQuery("INVITED", this.mContinuationToken));
                break;
            // Any type outside 1 to 6, 0 included, falls back to the two non-admin statuses, also
            // without a token.
            default:
                memberTypes = NON_ADMIN_MEMBER_TYPES;
                count = memberTypes.length;
                while(i < count) {
                    memberType = memberTypes[i];
                    request.memberListQuery.add(createQuery(memberType, null));
                    i++;
                }
                break;
        }
    }

    public ReadSquareMembersOperation(Context context, EsAccount account, String squareId, int memberListType,
            String continuationToken, int memberLimit, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "readsquaremembers", ReadSquareMembersOzRequestJson.getInstance(),
                ReadSquareMembersOzResponseJson.getInstance(), intent, listener);
        this.mSquareId = squareId;
        this.mMemberListType = memberListType;
        this.mContinuationToken = continuationToken;
        // Caps the page size at 100: a requested 250 becomes 100, while 20 stays 20. There is no
        // lower bound, so zero or negative values pass through unchanged.
        this.mMemberLimit = Math.min(memberLimit, 100);
    }

    /**
     * Every query built for one request shares the same page limit.
     */
    private MemberListQuery createQuery(String membershipStatus, String continuationToken) {
        MemberListQuery memberListQuery = new MemberListQuery();
        memberListQuery.membershipStatus = membershipStatus;
        memberListQuery.continuationToken = continuationToken;
        memberListQuery.pageLimit = this.mMemberLimit;
        return memberListQuery;
    }
}
