/*
 * Fetches the account's recent ACL lists through an RPC operation and caches them as one row in
 * that account's local database. The constructor binds a client to the account and reads its
 * default-restricted flag. syncRecentAclLists then builds two request flag messages, runs the
 * operation and reads four lists back by request index. It replaces the table contents in a single
 * transaction and notifies listeners. If the operation fails, it returns early and the cached row
 * is left as it was.
 */
package com.google.android.libraries.social.acl2.ops;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import unnamed.AccountStore;
import unnamed.DatabaseProvider;
import unnamed.AclChangeNotifier;
import unnamed.AclEvent;
import unnamed.AclPickerUtils;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.MessageBuilder;
import unnamed.RecentAclsOp;
import unnamed.OperationResult;
import unnamed.RpcTask2;
import unnamed.StatusFlags;
import unnamed.TaskResult;
import unnamed.ImmutableList;

public final class GetRecentAclListsTask
		extends RpcTask2 {
	/**
	 * Client built once per task from the account id; it is handed to the operation on every sync.
	 */
	private final ClientFactory aclConfig;
	private final int accountId;
	/**
	 * Read from the account store at construction time and copied into firstFlag of both request
	 * messages.
	 */
	private final boolean defaultRestricted;

	public GetRecentAclListsTask(Context context, int i) {
		super("GetRecentAclListsTask");
		ClientBuilder builder = ClientFactory.newBuilder();
		builder.setAccount(context, i);
		aclConfig = builder.build();
		accountId = i;
		AccountStore a = ComponentRegistry.get(context, AccountStore.class);
		defaultRestricted = a.getAccount(i).getBoolean("is_default_restricted");
	}

	@Override
	public final TaskResult doInBackground(Context context) {
		return syncRecentAclLists(context);
	}

	public final TaskResult syncRecentAclLists(Context context) {
		// Builds two flag sets that differ only in secondFlag: true for the first, false for the
		// second. Response lists are read back by index 0 and 1 in that order.
		MessageBuilder c = StatusFlags.DEFAULT_INSTANCE.createBuilder();
		// Before each write, the builder makes sure its instance is mutable; otherwise the write
		// would land on the shared default message.
		if (!c.instance.isMutable()) {
			c.copyOnWrite();
		}
		StatusFlags statusFlags = (StatusFlags) c.instance;
		// The presence bit is set along with the value, so secondFlag counts as set even when false.
		statusFlags.bitField0 |= 4;
		statusFlags.secondFlag = true;
		if (!c.instance.isMutable()) {
			c.copyOnWrite();
		}
		StatusFlags.setFlagOne((StatusFlags) c.instance);
		if (!c.instance.isMutable()) {
			c.copyOnWrite();
		}
		StatusFlags.setFlagThree((StatusFlags) c.instance);
		if (!c.instance.isMutable()) {
			c.copyOnWrite();
		}
		StatusFlags.setFlagTwo((StatusFlags) c.instance);
		boolean z = defaultRestricted;
		if (!c.instance.isMutable()) {
			c.copyOnWrite();
		}
		StatusFlags statusFlags2 = (StatusFlags) c.instance;
		// Bit 2 is the presence bit for firstFlag, just as bit 4 is for secondFlag.
		statusFlags2.bitField0 |= 2;
		statusFlags2.firstFlag = z;
		StatusFlags statusFlags3 = (StatusFlags) c.build();
		MessageBuilder c2 = StatusFlags.DEFAULT_INSTANCE.createBuilder();
		if (!c2.instance.isMutable()) {
			c2.copyOnWrite();
		}
		StatusFlags statusFlags4 = (StatusFlags) c2.instance;
		statusFlags4.bitField0 |= 4;
		statusFlags4.secondFlag = false;
		if (!c2.instance.isMutable()) {
			c2.copyOnWrite();
		}
		StatusFlags.setFlagOne((StatusFlags) c2.instance);
		if (!c2.instance.isMutable()) {
			c2.copyOnWrite();
		}
		StatusFlags.setFlagThree((StatusFlags) c2.instance);
		if (!c2.instance.isMutable()) {
			c2.copyOnWrite();
		}
		StatusFlags.setFlagTwo((StatusFlags) c2.instance);
		boolean z2 = defaultRestricted;
		if (!c2.instance.isMutable()) {
			c2.copyOnWrite();
		}
		StatusFlags statusFlags5 = (StatusFlags) c2.instance;
		statusFlags5.bitField0 |= 2;
		statusFlags5.firstFlag = z2;
		// The order of this list fixes the response indexes. Index 0 (secondFlag true) fills the
		// public columns and index 1 (secondFlag false) fills the non-public ones.
		ImmutableList s = ImmutableList.of(statusFlags3, (StatusFlags) c2.build());
		RecentAclsOp recentAclsOp = new RecentAclsOp(context, aclConfig, s);
		recentAclsOp.operation.execute();
		recentAclsOp.operation.logError("GetRecentAclsOp");
		// Returns before the database is opened, so a failed fetch never clears the cached lists.
		if (recentAclsOp.hasError()) {
			return new TaskResult(0, recentAclsOp.getException(), null);
		}
		SQLiteDatabase readableDatabase = DatabaseProvider.getDatabase(context, accountId);
		// The capacity matches the four serialized list columns written below.
		ContentValues contentValues = new ContentValues(4);
		contentValues.put("public_acl_list", AclPickerUtils.serializeAclList(recentAclsOp.getAclList(0)));
		contentValues.put("domain_restricted_acl_list", AclPickerUtils.serializeAclList(recentAclsOp.getDomainRestrictedAclList(0)));
		contentValues.put("non_public_acl_list", AclPickerUtils.serializeAclList(recentAclsOp.getAclList(1)));
		contentValues.put("non_public_domain_restricted_acl_list", AclPickerUtils.serializeAclList(recentAclsOp.getDomainRestrictedAclList(1)));
		// The delete and the insert share one transaction, so readers see either the old row or
		// the new one and never an empty table. If either step throws, endTransaction rolls back
		// because setTransactionSuccessful was not reached.
		readableDatabase.beginTransaction();
		try {
			readableDatabase.delete("recent_acl_lists", null, null);
			// Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE. After the delete, the table
			// holds only this one row.
			readableDatabase.insertWithOnConflict("recent_acl_lists", null, contentValues, 5);
			readableDatabase.setTransactionSuccessful();
		} finally {
			readableDatabase.endTransaction();
		}
		// Listeners are notified after the commit, so a reload triggered here reads the new lists.
		ComponentRegistry.get(context, AclChangeNotifier.class).notifyChange(AclEvent.RECENT_ACL_LISTS);
		// The success path passes on the operation's own error code and exception, while the
		// failure path above always uses code 0.
		return new TaskResult(recentAclsOp.operation.getErrorCode(), recentAclsOp.getException(), null);
	}
}
