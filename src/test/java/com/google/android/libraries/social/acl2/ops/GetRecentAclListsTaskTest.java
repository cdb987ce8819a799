package com.google.android.libraries.social.acl2.ops;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.GeneratedMessage;
import unnamed.ListOwner;
import unnamed.ListPair;
import unnamed.MessageBuilder;
import unnamed.PairHolder;
import unnamed.ProtobufArrayList;
import unnamed.RecentAclListsStore;
import unnamed.RecentAclsOp;
import unnamed.RecentAclsRequest;
import unnamed.SettingsMessage2;
import unnamed.StatusFlags;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/** The account's recent audiences are fetched, public lists first, and stored as its one row of them. */
@RunWith(RobolectricTestRunner.class)
public class GetRecentAclListsTaskTest {
    private final ListOwner publicList = list(2, 3);
    private final ListOwner nonPublicList = list(4);

    @Test
    public void theServersListsReplaceTheStoredRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", null).commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(RecentAclsOp.METHOD_ID, request -> answer(
                    (RecentAclsRequest) GeneratedMessage.parseFrom(RecentAclsRequest.DEFAULT_INSTANCE, request)));

            assertFalse(TaskResult.isFailure(new GetRecentAclListsTask(context, id).doInBackground(context)));
            assertFalse(TaskResult.isFailure(new GetRecentAclListsTask(context, id).doInBackground(context)));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
        Cursor row = RecentAclListsStore.query(context, id);
        try {
            assertTrue(row.moveToFirst());
            assertArrayEquals(publicList.toByteArray(), row.getBlob(0));
            assertArrayEquals(nonPublicList.toByteArray(), row.getBlob(2));
            assertFalse(row.moveToNext());
        } finally {
            row.close();
        }
    }

    /** One pair of lists a request entry: the public one where the entry asks for public lists. */
    private byte[] answer(RecentAclsRequest request) {
        MessageBuilder response = ListPair.DEFAULT_INSTANCE.createBuilder();
        ListPair pairs = (ListPair) response.instance;
        pairs.items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        for (Object flags : request.flags) {
            MessageBuilder pair = PairHolder.DEFAULT_INSTANCE.createBuilder();
            ((PairHolder) pair.instance).first = ((StatusFlags) flags).secondFlag ? publicList : nonPublicList;
            ((PairHolder) pair.instance).second = ListOwner.DEFAULT_INSTANCE;
            pairs.items.add(pair.build());
        }
        return response.build().toByteArray();
    }

    /** An ACL list of entries at the given levels. */
    private static ListOwner list(int... levels) {
        MessageBuilder builder = ListOwner.DEFAULT_INSTANCE.createBuilder();
        ListOwner list = (ListOwner) builder.instance;
        list.items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        for (int level : levels) {
            MessageBuilder entry = SettingsMessage2.DEFAULT_INSTANCE.createBuilder();
            ((SettingsMessage2) entry.instance).level = level;
            list.items.add(entry.build());
        }
        return (ListOwner) builder.build();
    }
}
