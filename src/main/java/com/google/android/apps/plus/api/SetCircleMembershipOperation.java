/*
 * Builds a membership-change request for one person, naming the circles to add them to and the
 * circles to remove them from; once the answer is handled, the same change is applied to the local
 * people data. The person id's prefix decides which member-id field it fills, and circle ids lose
 * their "f." prefix before being sent. A subclass can override the typed populateRequest to build
 * the request another way.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataCircleId;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.DataCircleMemberToAdd;
import com.google.api.services.plusi.model.DataCircleMembershipModificationParams;
import com.google.api.services.plusi.model.ModifyMembershipsRequest;
import com.google.api.services.plusi.model.ModifyMembershipsRequestJson;
import com.google.api.services.plusi.model.ModifyMembershipsResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts a person into the given circles and takes them out of others on the server, and then
 * in the local people data.
 */
public class SetCircleMembershipOperation extends PlusiOperation {
    /**
     * A prefixed id such as "g:…", "e:…" or "p:…"; an id without one of these prefixes is taken as
     * a gaia id.
     */
    protected final String mPersonId;
    protected final String mPersonName;
    protected final String[] mCirclesToAdd;
    protected final String[] mCirclesToRemove;

    /**
     * Convenience constructor that passes false for both extra flags.
     */
    public SetCircleMembershipOperation(Context context, EsAccount account, String personId,
            String personName, String[] circlesToAdd, String[] circlesToRemove, Intent intent,
            HttpOperation.OperationListener listener) {
        this(context, account, personId, personName, circlesToAdd, circlesToRemove, false, false,
                intent, listener);
    }

    public SetCircleMembershipOperation(Context context, EsAccount account, String personId,
            String personName, String[] circlesToAdd, String[] circlesToRemove,
            boolean fireAndForget, boolean updateNotification, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "modifymemberships", ModifyMembershipsRequestJson.getInstance(),
                ModifyMembershipsResponseJson.getInstance(), intent, listener);
        mPersonId = personId;
        mPersonName = personName;
        // A null array becomes an empty one, so both the request builder and the local update can
        // loop over these arrays without null checks.
        mCirclesToAdd = circlesToAdd != null ? circlesToAdd : new String[0];
        mCirclesToRemove = circlesToRemove != null ? circlesToRemove : new String[0];
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        populateRequest((ModifyMembershipsRequest) request);
    }

    /**
     * Subclasses can override this typed version; the GenericJson override is final and only casts
     * and forwards to it.
     */
    protected void populateRequest(ModifyMembershipsRequest request) {
        DataCircleMemberToAdd person = new DataCircleMemberToAdd();
        person.memberId = new DataCircleMemberId();
        if (mPersonId.startsWith("g:")) {
            person.memberId.obfuscatedGaiaId = mPersonId.substring(2);
        } else if (mPersonId.startsWith("e:")) {
            person.memberId.email = mPersonId.substring(2);
        } else if (mPersonId.startsWith("p:")) {
            person.memberId.phone = mPersonId.substring(2);
        } else {
            person.memberId.obfuscatedGaiaId = mPersonId;
        }
        person.displayName = mPersonName;
        request.circleMembershipModificationParams = new DataCircleMembershipModificationParams();
        // The request takes a list of people, but this operation always puts exactly one person in
        // it.
        request.circleMembershipModificationParams.person = new ArrayList<DataCircleMemberToAdd>();
        request.circleMembershipModificationParams.person.add(person);
        request.circleToAdd = toCircleIds(mCirclesToAdd);
        request.circleToRemove = toCircleIds(mCirclesToRemove);
    }

    /** The server knows a personal circle by its id without the "f." namespace. */
    private static List<DataCircleId> toCircleIds(String[] circleIds) {
        List<DataCircleId> ids = new ArrayList<DataCircleId>();
        for (String circleId : circleIds) {
            DataCircleId id = new DataCircleId();
            // For example "f.abc" is sent as "abc", while an id without the prefix, such as "15",
            // is sent unchanged; an empty array gives an empty list.
            id.focusId = circleId.startsWith("f.") ? circleId.substring(2) : circleId;
            ids.add(id);
        }
        return ids;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        // The local update receives the original person id with its prefix and the original
        // "f."-prefixed circle ids, not the forms sent to the server.
        EsPeopleData.changeCircleMembership(mContext, mAccount, mPersonId, mPersonName,
                mCirclesToAdd, mCirclesToRemove);
    }
}
