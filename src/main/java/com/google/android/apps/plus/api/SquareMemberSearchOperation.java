package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.MemberList;
import com.google.api.services.plusi.model.MemberListQuery;
import com.google.api.services.plusi.model.ReadSquareMembersOzRequest;
import com.google.api.services.plusi.model.ReadSquareMembersOzRequestJson;
import com.google.api.services.plusi.model.ReadSquareMembersOzResponse;
import com.google.api.services.plusi.model.ReadSquareMembersOzResponseJson;
import com.google.api.services.plusi.model.SquareMember;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An operation to search for square members using the service.
 */
public final class SquareMemberSearchOperation extends PlusiOperation {
    private final String mSquareId;
    private final String mQuery;
    private final String mContinuationToken;
    private final int mMemberLimit;
    private List<SquareMember> mMemberList;
    private String mNextContinuationToken;

    /**
     * Constructs a square member search request.
     *
     * @param context The context
     * @param account The effective account
     * @param squareId The unique ID of the square whose members to list
     * @param query A search prefix to match members against
     * @param continuationToken from previous SquareMemberSearch attempt.
     * @param memberLimit The requested member limit (not used; the page size is fixed)
     * @param listener The operation listener
     * @param callbackIntent An optional intent to broadcast upon completion
     */
    public SquareMemberSearchOperation(Context context, EsAccount account,
            String squareId, String query, String continuationToken,
            int memberLimit, Intent callbackIntent,
            HttpOperation.OperationListener listener) {
        // The request is built without a callback intent or listener, so neither constructor
        // argument reaches the base operation.
        super(context, account, "readsquaremembers",
                ReadSquareMembersOzRequestJson.getInstance(),
                ReadSquareMembersOzResponseJson.getInstance(), null, null);
        mSquareId = squareId;
        mQuery = query;
        mContinuationToken = continuationToken;
        // Every page requests min(50, 100) = 50 members, so the memberLimit argument has no effect
        // on pageLimit.
        mMemberLimit = Math.min(50, 100);
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        ReadSquareMembersOzResponse rsmor = (ReadSquareMembersOzResponse) response;
        // Only the first returned member list is read, since the request always carries exactly
        // one query; an empty or missing list leaves both results null.
        if (rsmor.memberList != null && rsmor.memberList.size() > 0) {
            MemberList memberList = rsmor.memberList.get(0);
            if (memberList != null) {
                // The token and member list come from the same entry, so a caller never pairs
                // members from one page with the token of another.
                mNextContinuationToken = memberList.continuationToken;
                mMemberList = memberList.member;
            }
        }
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        ReadSquareMembersOzRequest rsmor = (ReadSquareMembersOzRequest) request;
        rsmor.obfuscatedSquareId = mSquareId;
        rsmor.memberListQuery = new ArrayList<MemberListQuery>(1);
        MemberListQuery listQuery = new MemberListQuery();
        // The query is limited to members with "MEMBER" status.
        listQuery.membershipStatus = "MEMBER";
        // A null token asks for the first page; a token from getNextContinuationToken resumes
        // after that page.
        listQuery.continuationToken = mContinuationToken;
        listQuery.searchTokenPrefix = mQuery;
        listQuery.pageLimit = mMemberLimit;
        rsmor.memberListQuery.add(listQuery);
    }

    /**
     * @return A list of square members returned by the service.
     */
    public final List<SquareMember> getSquareMemberList() {
        // Null until a response with a non-null first member list arrives, so callers must check
        // before iterating.
        return mMemberList;
    }

    /**
     * @return A continuation token to start the next scan through for member or null if none.
     */
    public final String getNextContinuationToken() {
        return mNextContinuationToken;
    }
}
