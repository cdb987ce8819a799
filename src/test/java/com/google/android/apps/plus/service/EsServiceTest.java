/*
 * Runs one GET_ACTIVITY request through EsService against a local HTTP server and checks that the
 * answer lands in the account's activities table. The test registers a device account with a token
 * and inserts the matching EsAccount. It builds a protobuf BatchResponse holding activity a1 with
 * 4 comments, serves it on every path, and points the service at that server through the
 * debug.plus.es_url system property. It then runs the service intent that getActivity started and
 * polls the database while idling the main looper.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post asked for by its id is stored from the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class EsServiceTest {

    /**
     * Kept in a field so tearDown can stop the server even when the test fails partway.
     */
    private HttpServer mServer;

    @After
    public void tearDown() {
        // Cleared so later tests in the same JVM do not send requests to a server that is no
        // longer running.
        System.clearProperty("debug.plus.es_url");
        if (mServer != null) {
            mServer.stop(0);
        }
        ServiceOpsSetup.resetService();
    }

    @Test
    public void aPostFetchedByIdIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account device = new Account("ann@example.com", "com.google");
        AccountManager accountManager = AccountManager.get(context);
        shadowOf(accountManager).addAccount(device);
        // The device account and its "webupdates" token are set up before the request runs. The
        // EsAccount row below ties "100" to the same account name.
        accountManager.setAuthToken(device, "webupdates", "token");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "ann@example.com", "Ann",
                false);

        // The answer holds one response of type GET_ACTIVITY with request id "0". Its body is a
        // serialized GetActivityResponse for activity a1 by author 7 with a total comment count of
        // 4, which the final query matches.
        final byte[] answer = Network.BatchResponse.newBuilder()
                .addResponse(Network.Response.newBuilder()
                        .setRequestType(Network.Request.Type.GET_ACTIVITY).setRequestId("0")
                        .setResponseBody(Network.GetActivityResponse.newBuilder()
                                .addActivity(Data.PerfectStreamActivity.newBuilder()
                                        .setActivityId("a1").setAuthorGaiaId(7)
                                        .setCollapsedData(Data.CollapsedData.newBuilder()
                                                .setTotalCommentCount(4)).build())
                                .build().toByteString()))
                .build().toByteArray();
        // Port 0 lets the system pick a free port; the real port is read back below to build the
        // URL.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            // The request body is read in full before answering, and the "/" context matches every
            // path. So the same bytes come back whatever URL or batch the client sends.
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
        System.setProperty("debug.plus.es_url",
                "http://127.0.0.1:" + mServer.getAddress().getPort() + "/es");

        EsService.getActivity(context, account, "a1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Delivers the started intent with start id 1, as the system would after startService.
        Robolectric.buildService(EsService.class, intent).create().startCommand(0, 1);

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        long stored = 0;
        // Up to 100 rounds of about 100 ms each, roughly ten seconds, ending as soon as the row
        // appears.
        for (int i = 0; i < 100 && stored == 0; i++) {
            // The network's answers are handed over on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            stored = EsDatabaseHelper.getRowsCount(db, "activities",
                    "activity_id=? AND total_comment_count=4", new String[] {"a1"});
        }
        assertEquals(1L, stored);
    }
}
