/*
 * Resolves the task's account id to an EsAccount, turns the two circle lists into string arrays
 * and runs one SetCircleMembershipOperation from doInBackground, returning its error code and
 * exception as the task result. If the store lacks the account id, or no account matches its name,
 * the task ends with a failed result and sends no request.
 */
package com.google.android.apps.plus.async;

import android.content.Context;

import com.google.android.apps.plus.api.SetCircleMembershipOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import java.util.ArrayList;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Adds a person to some circles of the account and takes them out of others
 * (SquareUtils.createModifyCircleMembershipsTask), through SetCircleMembershipOperation.
 */
public final class ModifyCircleMembershipsTask extends RpcTask2 {
    private final int accountId;
    private final String personId;
    private final String personName;
    private final ArrayList circlesToAdd;
    private final ArrayList circlesToRemove;
    private final boolean fireAndForget;
    private final boolean updateNotification;

    /**
     * The last boolean and the two strings (the caller's own state for the change) are not used
     * by the operation.
     */
    public ModifyCircleMembershipsTask(int accountId, String personId, String personName, ArrayList circlesToAdd,
            ArrayList circlesToRemove, boolean fireAndForget, boolean updateNotification, boolean unusedFlag,
            String unusedFirst, String unusedSecond) {
        super("ModifyCircleMembershipsTask");
        this.accountId = accountId;
        this.personId = personId;
        this.personName = personName;
        this.circlesToAdd = circlesToAdd;
        this.circlesToRemove = circlesToRemove;
        this.fireAndForget = fireAndForget;
        this.updateNotification = updateNotification;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        // The account is found in two steps: the store's record gives the account name, and
        // EsAccountsData maps that name to an EsAccount. getAccount is only reached when
        // isAccountPresent is true.
        EsAccount account = store.isAccountPresent(accountId)
                ? EsAccountsData.getAccountByName(context, store.getAccount(accountId).getString2("account_name"))
                : null;
        if (account == null) {
            return new TaskResult(false);
        }
        // A null list becomes an empty array, so the operation never gets null; with circlesToAdd
        // null and circlesToRemove holding one id, added has length 0 and removed has length 1.
        // The raw lists must hold only strings, or toArray throws ArrayStoreException.
        String[] added = (String[]) (circlesToAdd == null ? new ArrayList() : circlesToAdd).toArray(new String[0]);
        String[] removed = (String[]) (circlesToRemove == null ? new ArrayList() : circlesToRemove).toArray(new String[0]);
        SetCircleMembershipOperation operation = new SetCircleMembershipOperation(context, account, personId,
                personName, added, removed, fireAndForget, updateNotification, null, null);
        operation.start();
        // The result is built from the operation's error code and exception as they stand once
        // start returns.
        return new TaskResult(operation.getErrorCode(), operation.getException(), null);
    }
}
