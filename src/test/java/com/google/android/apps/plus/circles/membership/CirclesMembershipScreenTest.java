/*
 * A Robolectric test that opens the circle picker for one person against a local HTTP server and
 * checks the first circle the picker offers. The @Before method registers a logged-in account
 * whose id goes into the intent. The server answers the two RPC paths the picker calls with fixed
 * protobuf bodies. A system property points the client factory at that server. The test then polls
 * the main looper until the picker's peer holds its circles, and a finally block clears the
 * property and stops the server so later tests never reach it.
 */
package com.google.android.apps.plus.circles.membership;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CirclesMembershipFragment;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.GeneratedMessage;
import unnamed.MediaItem2;
import unnamed.MessageBuilder;
import unnamed.PersonIntentBuilder;
import unnamed.ProtobufArrayList;
import unnamed.SettingsMessage3;
import unnamed.SystemGroupsResponse;
import unnamed.ViewerCirclesResponse;

/**
 * The circle picker for a person. (Its list shows once the person's memberships load too, through
 * the people service, which this test does not serve.)
 */
@RunWith(RobolectricTestRunner.class)
public class CirclesMembershipScreenTest {
    /** The container that the first commit's screen puts its list in. */
    private static final int CONTAINER = 2131428172;
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        // commit() returns the new account's id, which PersonIntentBuilder later puts into the
        // screen's intent.
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The screen, once its account is resolved. */
    private static FragmentActivity start(Class<? extends Activity> type, Intent intent) {
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        // setup() alone leaves posted work queued, so draining the main looper lets the account
        // resolve before the caller looks up fragments.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The picker, for the person that the app names, offers the viewer's circles as the circles service gives them. */
    @Test
    public void pickerListsTheViewersCircles() throws Exception {
        // The assertions below expect this message to surface as circle id "f.c1" with name
        // "Friends", so its name field becomes the id behind an "f." prefix and its author field
        // becomes the shown name.
        MessageBuilder friends = SettingsMessage3.DEFAULT_INSTANCE.createBuilder();
        ((SettingsMessage3) friends.instance).name = "c1";
        ((SettingsMessage3) friends.instance).author = "Friends";
        // The response gets its own mutable copy of the empty list before the circle is added to
        // it.
        MessageBuilder circles = ViewerCirclesResponse.defaultInstance.createBuilder();
        ((ViewerCirclesResponse) circles.instance).circles_ = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        ((ViewerCirclesResponse) circles.instance).circles_.add(friends.build());
        // Port 0 lets the OS choose a free port, and backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer(server, "/social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService/ViewerCircles",
                circles.build().toByteArray());
        // The default response may encode to zero bytes, which answer() sends as a response with
        // no body.
        answer(server, "/social.plus.app.systemgroups.data.v1.PlusAppSystemGroupsDataService/SystemGroups",
                SystemGroupsResponse.defaultInstance.toByteArray());
        server.start();
        // The port is read only after start(), because the OS assigns it when the server binds.
        System.setProperty(ClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            PersonIntentBuilder builder = new PersonIntentBuilder(app, accountId);
            builder.setPersonId("g:200");
            builder.setPersonName("Ann");
            FragmentActivity activity = start(PlusCirclesMembershipActivity.class, builder.build());
            CirclesMembershipFragment picker = (CirclesMembershipFragment) activity.getSupportFragmentManager()
                    .findFragmentById(CONTAINER);
            // The circles come on the RPC's thread, then to the main looper.
            long deadline = System.currentTimeMillis() + 10000;
            // This polls for up to 10 seconds, yielding so the RPC thread can deliver. If the
            // deadline passes, circleResources stays null and the get below throws, so the test
            // fails.
            while (picker.getPeer().circleResources == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.yield();
            }
            MediaItem2 circle = (MediaItem2) picker.getPeer().circleResources.get(0);
            assertEquals("f.c1", circle.getCircleId());
            assertEquals("Friends", circle.getName());
        } finally {
            // This runs even when an assertion fails, so the property and the port never leak into
            // other tests.
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }

    private static void answer(HttpServer server, String path, byte[] answer) {
        server.createContext(path, exchange -> {
            // HttpServer reads a length of 0 as a chunked body of unknown size, so an empty answer
            // is sent as -1 (no body) instead.
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            // Closing ends the exchange, which completes the response the client is waiting on.
            exchange.close();
        });
    }
}
