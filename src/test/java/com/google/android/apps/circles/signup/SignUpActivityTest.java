package com.google.android.apps.circles.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The sign-up screen sends the page's inputs with the chosen action to the out-of-box service (a
 * socket on this machine, through the webupdates URL setting) and shows the page it answers with.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private final BlockingQueue<Network.OutOfBoxRequest> mRequests = new LinkedBlockingQueue<>();
    private ServerSocket mServer;
    private Account mAccount;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        mAccount = new Account("me@example.com", "com.google");
        AccountManager manager = AccountManager.get(context);
        Shadows.shadowOf(manager).addAccount(mAccount);
        manager.setAuthToken(mAccount, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(mAccount, context, "webupdates");
        manager.setAuthToken(mAccount, "webupdates", "secret");
        mServer = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // The URL setting is read in debuggable builds only.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowSystemProperties.override("debug.plus.webupdates.url",
                "http://127.0.0.1:" + mServer.getLocalPort() + "/data");
        Thread server = new Thread(() -> {
            answerOnce(firstPage());
            answerOnce(Network.OutOfBoxResponse.newBuilder()
                    .setView(Data.OutOfBoxView.newBuilder().setTitle("Next").build()).build());
        });
        server.setDaemon(true);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    /** The page the server gives first: a checkbox and a continue action. */
    private static Network.OutOfBoxResponse firstPage() {
        OobView page = new OobView();
        page.setTitle("Welcome");
        page.addCheckbox("Accept", false);
        page.addAction(Data.OutOfBoxAction.Type.CONTINUE, "Continue");
        return Network.OutOfBoxResponse.newBuilder().setView(page.build()).build();
    }

    /** Reads one batch, keeps its out-of-box request and answers with the given page. */
    private void answerOnce(Network.OutOfBoxResponse page) {
        try (Socket socket = mServer.accept()) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int length = 0;
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            byte[] body = new byte[length];
            in.readFully(body);
            Network.BatchRequest batch = Network.BatchRequest.parseFrom(body);
            Network.Request request = batch.getRequest(0);
            mRequests.add(Network.OutOfBoxRequest.parseFrom(request.getRequestBody().toByteArray()));
            byte[] answer = Network.BatchResponse.newBuilder().addResponse(Network.Response.newBuilder()
                    .setRequestId(request.getRequestId()).setIsMasterResponse(true)
                    .setResponseBody(page.toByteString()).build()).build().toByteArray();
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/x-protobuffer\r\nContent-Length: "
                    + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(answer);
            out.flush();
        } catch (Exception e) {
            // The test fails on the missing request.
        }
    }

    private static String readLine(InputStream in) throws Exception {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n' && c != -1; ) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("US-ASCII");
    }

    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void theFirstPageComesFromTheServerAndContinueSendsItsInputs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("com.google.android.apps.circles.accounts.ACCOUNT_NAME", "me@example.com");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);

        Network.OutOfBoxRequest first = mRequests.poll(20, TimeUnit.SECONDS);
        assertTrue(!first.hasAction());
        waitForTitle(content, "Welcome");
        find(content, CheckBox.class, new ArrayList<>()).get(0).setChecked(true);
        for (Button button : find(content, Button.class, new ArrayList<>())) {
            if ("Continue".contentEquals(button.getText())) {
                button.performClick();
            }
        }

        Network.OutOfBoxRequest sent = mRequests.poll(20, TimeUnit.SECONDS);
        assertEquals(Data.OutOfBoxAction.Type.CONTINUE, sent.getAction().getType());
        assertEquals(Data.OutOfBoxInputField.Id.DORITOS, sent.getInput(0).getId());
        assertTrue(sent.getInput(0).getValue().getBoolValue());
        waitForTitle(content, "Next");
    }

    private static void waitForTitle(View content, String title) throws InterruptedException {
        for (int i = 0; i < 200 && !title.contentEquals(((TextView) find(content, TextView.class,
                new ArrayList<>()).get(0)).getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(title, ((TextView) find(content, TextView.class, new ArrayList<>()).get(0)).getText().toString());
    }
}
