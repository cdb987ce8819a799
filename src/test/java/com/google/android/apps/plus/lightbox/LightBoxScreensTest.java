package com.google.android.apps.plus.lightbox;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.wireless.tacotruck.proto.Data;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CardMetadata;
import unnamed.ComponentRegistry;
import unnamed.LightBoxNavigationRedirector;
import unnamed.MediaItemView;
import unnamed.ProfileData;

/** The album stream shows the album's photos that the person uploaded, under the album's title. */
@RunWith(RobolectricTestRunner.class)
public class LightBoxScreensTest {
    @Test
    public void albumStreamShowsTheUploadedPhotos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        try (StandInServers servers = StandInServers.start()) {
            servers.setMe(100, "Me");
            // Two photos uploaded to the album "Trip", as the photo service keeps an upload.
            Data.MobilePhoto first = servers.frontend.es().upload("Trip", null, new byte[] {1}, Collections.emptyList());
            servers.frontend.es().upload("Trip", null, new byte[] {2}, Collections.emptyList());

            // The album's link, as a post's photo carries it, opens the album stream.
            FragmentActivity album = (FragmentActivity) Robolectric.buildActivity(AlbumStreamActivity.class,
                    new LightBoxNavigationRedirector(app).redirect(ProfileData.of(accountId),
                            Uri.parse("https://plus.google.com/photos/100/albums/" + first.getAlbum().getId()),
                            CardMetadata.DEFAULT_INSTANCE, null)).setup().get();
            int tiles = 0;
            View screen = album.getWindow().getDecorView();
            for (int i = 0; i < 200 && tiles < 2; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                tiles = count(screen, null);
            }
            assertEquals(2, tiles);
            assertEquals(1, count(album.findViewById(com.google.android.apps.plus.R.id.id_7f0b00a5), "Trip"));
        }
    }

    /** The photo tiles under the view, or with a text its views that show the text. */
    private static int count(View view, String text) {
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
