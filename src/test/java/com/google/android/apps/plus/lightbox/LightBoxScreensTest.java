/*
 * Tests follow the path from the signed-in person's profile to an album stream and from there into
 * the light box, against StandInServers started fresh for each test. The setup adds a logged-in
 * account whose gaia_id "100" is the same id the servers give "me", and the teardown closes the
 * servers. Both tests reach the album through albumStream. That helper posts the photo, opens the
 * profile, taps its photo tile and builds the album screen from the intent that tap recorded.
 * Every wait is a bounded loop that idles the main looper and sleeps 20 ms, about four seconds at
 * most, because loads finish some time after setup returns.
 */
package com.google.android.apps.plus.lightbox;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import com.google.wireless.tacotruck.proto.Data;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MediaItemView;
import unnamed.MessageBuilder;
import unnamed.ProfileOptions;

/**
 * The photo of a person's post, tapped on the profile, opens its album's stream, which shows the
 * album's photos that the person uploaded under the album's title; a photo tapped there shows in
 * the light box.
 */
@RunWith(RobolectricTestRunner.class)
public class LightBoxScreensTest {
    private Application app;
    /**
     * Local id the account store returned; albumStream puts it into the profile intent as
     * account_id.
     */
    private int accountId;
    private StandInServers servers;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The gaia_id "100" matches the id given to setMe below and the label albumStream sets in
        // the profile options.
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        servers = StandInServers.start();
        servers.setMe(100, "Me");
    }

    @After
    public void stop() {
        servers.close();
    }

    @Test
    public void albumStreamShowsTheUploadedPhotos() throws Exception {
        // Two photos uploaded to the album "Trip", as the photo service keeps an upload.
        Data.MobilePhoto first = servers.frontend.es().upload("Trip", null, new byte[] {1}, Collections.emptyList());
        // Only the first upload is posted, so the second is reachable only through the album; two
        // tiles show that the album lists all of its uploads.
        servers.frontend.es().upload("Trip", null, new byte[] {2}, Collections.emptyList());

        FragmentActivity album = albumStream(first, 2);
        // The title comes with the album's own load, which may end after the tiles show.
        View title = album.findViewById(com.google.android.apps.plus.R.id.id_7f0b00a5);
        // If the title view is never found, count of null returns 0, so the loop simply runs all
        // 200 rounds before the assertion fails.
        for (int i = 0; i < 200 && count(title, "Trip") == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Exactly one match is required, so a second "Trip" text under the title view fails as
        // well.
        assertEquals(1, count(title, "Trip"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappedPhotoShowsInTheLightBox() throws Exception {
        // A single flat colour means any pixel the photo covers must equal it, however the light
        // box scales the image.
        Bitmap teal = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        teal.eraseColor(Color.rgb(0, 128, 128));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded photo keeps the exact colour the last assertion
        // compares; the quality argument has no effect for PNG.
        teal.compress(Bitmap.CompressFormat.PNG, 100, png);
        Data.MobilePhoto photo = servers.frontend.es().upload("Trip", null, png.toByteArray(), Collections.emptyList());

        FragmentActivity album = albumStream(photo, 1);
        // findViewById returns the first view with the tile id, and with one upload that is the
        // only tile.
        album.findViewById(com.google.android.apps.plus.R.id.id_7f0b0449).performClick();
        ShadowLooper.idleMainLooper();
        // The click only records the intent; building the light box from that intent is what
        // starts the screen.
        FragmentActivity lightBox = (FragmentActivity) Robolectric.buildActivity(LightBoxActivity.class,
                Shadows.shadowOf(album).getNextStartedActivity()).setup().get();
        MediaView page = null;
        // Waits until the media view exists and holds a bitmap, so the photo has loaded before the
        // window is drawn.
        for (int i = 0; i < 200 && (page == null || page.getBitmap() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            page = lightBox.findViewById(com.google.android.apps.plus.R.id.id_7f0b091d);
        }
        // Once its fade-in is over, the middle of the screen shows the photo.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View screen = lightBox.getWindow().getDecorView();
        // The decor view is drawn into a bitmap the size of the window; the native graphics mode
        // makes this drawing produce real pixels.
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        // Only the centre pixel is checked, so the photo must cover the middle of the window; for
        // a 40 by 30 image that means it is scaled or centred there.
        assertEquals(Color.rgb(0, 128, 128), drawn.getPixel(screen.getWidth() / 2, screen.getHeight() / 2));
    }

    /**
     * The album stream that the photo of the person's post opens, tapped on the person's profile,
     * once it shows its tiles.
     */
    private FragmentActivity albumStream(Data.MobilePhoto posted, int tiles) throws Exception {
        // A post linking to the photo URL is what gives the profile a photo tile to tap.
        servers.frontend.es().addPost("Look", posted.getUrl());
        // The profile options' label is set to "100", the account's gaia_id and the servers' "me".
        MessageBuilder options = ProfileOptions.defaultInstance.createBuilder();
        ((ProfileOptions) options.instance).label = "100";
        Intent intent = new Intent(app, ProfileActivity.class).putExtra("account_id", accountId);
        IntentUtils.putProto(intent, "profile_stream_arguments", options.build());
        // setup creates, starts and resumes the profile, so it begins loading here.
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        View photo = null;
        // If no tile appears within 200 rounds, photo stays null and the click below throws.
        for (int i = 0; i < 200 && photo == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            photo = profile.findViewById(com.google.android.apps.plus.R.id.id_7f0b0449);
        }
        photo.performClick();
        ShadowLooper.idleMainLooper();
        // The album screen is built from the intent the profile recorded when its tile was
        // clicked.
        FragmentActivity album = (FragmentActivity) Robolectric.buildActivity(AlbumStreamActivity.class,
                Shadows.shadowOf(profile).getNextStartedActivity()).setup().get();
        int shown = 0;
        View screen = album.getWindow().getDecorView();
        // Counts MediaItemView tiles across the whole window each round; reaching more than the
        // expected number also ends the loop and then fails the assertion.
        for (int i = 0; i < 200 && shown < tiles; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            shown = count(screen, null);
        }
        assertEquals(tiles, shown);
        return album;
    }

    /** The photo tiles under the view, or with a text its views that show the text. */
    private static int count(View view, String text) {
        // A matching view counts 1 and is not searched inside. For example, a group holding two
        // tiles and a text view gives 2 with null text, and 1 with that text view's text.
        if (text == null ? view instanceof MediaItemView
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return 1;
        }
        int found = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return found;
    }
}
