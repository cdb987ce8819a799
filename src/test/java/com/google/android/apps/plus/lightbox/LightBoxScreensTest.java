package com.google.android.apps.plus.lightbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.AlbumStreamFragment;
import unnamed.CardMetadata;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.IndexedMessage;
import unnamed.IntentUtils;
import unnamed.LightBoxFragment;
import unnamed.LightBoxNavigationRedirector;
import unnamed.MediaArguments;
import unnamed.MessageBuilder;
import unnamed.NotificationChannelHelper;
import unnamed.ProfileData;
import unnamed.ScheduleMessage;
import unnamed.StyleMessage;
import unnamed.StyledMessage;
import unnamed.server.FrontendServer;

/** The light box shows the photo that a link names; an album without a photo is shown as a stream. */
@RunWith(RobolectricTestRunner.class)
public class LightBoxScreensTest {
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The fragment that the screen shows for the intent, once its account is resolved. */
    private static Fragment shown(Class<? extends Activity> type, Intent intent) {
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The proto argument that the screen handed its fragment. */
    private static GeneratedMessage argument(Fragment fragment, GeneratedMessage defaultInstance) {
        return IntentUtils.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", defaultInstance,
                ExtensionRegistry.getEmpty());
    }

    /** A photo link opens the light box on that photo, which asks the server for it by owner and id. */
    @Test
    public void lightBoxShowsThePhotoItWasOpenedFor() throws Exception {
        BlockingQueue<IndexedMessage> asked = new ArrayBlockingQueue<>(4);
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(IndexedMessage.extension.getNumber(), request -> {
                asked.add((IndexedMessage) GeneratedMessage.parseFrom(IndexedMessage.defaultInstance, request));
                return StyledMessage.defaultInstance.toByteArray();
            });

            Intent link = new LightBoxNavigationRedirector(app).redirect(ProfileData.of(accountId),
                    Uri.parse("https://plus.google.com/photo?oid=100&pid=555"), CardMetadata.DEFAULT_INSTANCE, null);
            Fragment photo = shown(LightBoxActivity.class, link);
            assertTrue(photo instanceof LightBoxFragment);
            assertEquals("555", ((MediaArguments) argument(photo, MediaArguments.DEFAULT_INSTANCE)).photoId);
            IndexedMessage request = null;
            for (int i = 0; i < 200 && request == null; i++) {
                ShadowLooper.idleMainLooper();
                request = asked.poll(50, TimeUnit.MILLISECONDS);
            }
            assertEquals("100", request.meta.url);
            assertEquals("555", request.meta.token);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /** An album without a photo is shown as a stream, which asks the server for the album's photos. */
    @Test
    public void albumStreamShowsTheAlbum() throws Exception {
        MessageBuilder album = MediaArguments.DEFAULT_INSTANCE.createBuilder();
        ((MediaArguments) album.instance).ownerId = "100";
        ((MediaArguments) album.instance).albumId = "a1";
        Intent intent = new Intent(app, AlbumStreamActivity.class).setAction(Intent.ACTION_VIEW);
        NotificationChannelHelper.putAccountId(accountId, intent);
        NotificationChannelHelper.putAlbumArguments((MediaArguments) album.build(), intent);
        BlockingQueue<ScheduleMessage> asked = new ArrayBlockingQueue<>(4);
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(ScheduleMessage.extension.getNumber(), request -> {
                asked.add((ScheduleMessage) GeneratedMessage.parseFrom(ScheduleMessage.defaultInstance, request));
                return StyleMessage.defaultInstance.toByteArray();
            });

            Fragment stream = shown(AlbumStreamActivity.class, intent);
            assertTrue(stream instanceof AlbumStreamFragment);
            assertEquals("a1", ((MediaArguments) argument(stream, MediaArguments.DEFAULT_INSTANCE)).albumId);
            ScheduleMessage request = null;
            for (int i = 0; i < 200 && request == null; i++) {
                ShadowLooper.idleMainLooper();
                request = asked.poll(50, TimeUnit.MILLISECONDS);
            }
            assertEquals("100", request.source.tag);
            assertEquals("a1", request.source.message);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
