/*
 * Fetches one page of a community's member list in the background and writes it to the shared
 * FlairsSettingsSource store. The constructor builds the account's client and gets the store from
 * ComponentRegistry. doInBackground makes sure the store knows the square, loading it when
 * missing, then runs ReadSquareMembersOperation with the page token and either replaces or appends
 * the stored members. The result carries the operation's error code and exception.
 */
package com.google.android.libraries.social.squares.members;

import android.content.Context;

import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.FlairsSettingsSource;
import unnamed.ReadSquareMembersOperation;
import unnamed.MembershipRoleUtils;
import unnamed.OperationResult;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.UserMessage;

public final class ReadSquareMembersTask extends RpcTask2 {
    private final int accountId;
    private final ClientFactory accountRequest;
    private final String squareId;
    /**
     * MembershipRoleUtils.toRequestType converts this into the request's type value. The converted
     * value is mapped back with toStoredType when the members are stored.
     */
    private final int pageSize;
    /**
     * When the token is null, doInBackground replaces the stored members instead of appending to
     * them.
     */
    private final String pageToken;
    private final FlairsSettingsSource squareDataStore;

    public ReadSquareMembersTask(Context context, int accountId, String squareId, int pageSize,
            String pageToken) {
        super("ReadSquareMembersTask");
        this.accountId = accountId;
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        this.accountRequest = clientBuilder.build();
        this.squareId = squareId;
        this.pageSize = pageSize;
        this.pageToken = pageToken;
        this.squareDataStore = ComponentRegistry.get(context, FlairsSettingsSource.class);
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        // Returns TaskResult(false) only when the store has no entry for the square and loading it
        // also fails. A square the store already has skips loading entirely.
        if (!this.squareDataStore.hasSquare(this.accountId, this.squareId) && !this.squareDataStore.loadSquare(context, this.accountId, this.squareId)) {
            return new TaskResult(false);
        }
        int alt = MembershipRoleUtils.toRequestType(this.pageSize);
        ReadSquareMembersOperation http = new ReadSquareMembersOperation(context, this.accountRequest, this.squareId,
                alt, null, this.pageToken);
        http.execute();
        if (!http.hasError()) {
            UserMessage[] memberships;
            // A null response stores a null member array. Otherwise the member list is copied into
            // a UserMessage[] for the store.
            if (http.getResponse() == null) {
                memberships = null;
            } else {
                memberships = (UserMessage[]) http.getResponse().members.toArray(new UserMessage[0]);
            }
            // The first page replaces the stored members, later pages are appended.
            if (this.pageToken == null) {
                this.squareDataStore.replaceMembers(this.accountId, this.squareId, memberships,
                        MembershipRoleUtils.toStoredType(alt), http.getNextPageToken());
            } else {
                this.squareDataStore.appendMembers(this.accountId, this.squareId, memberships,
                        MembershipRoleUtils.toStoredType(alt), http.getNextPageToken());
            }
        }
        // Returned whether or not the request failed. On failure the store is left untouched, and
        // the caller reads the error code and exception from this result.
        return new TaskResult(((OperationResult) http.operation).getErrorCode(), http.getException(), null);
    }
}
