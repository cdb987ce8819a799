/*
 * Builds a reshare request proto through its builder, puts it and a nested ACTION_SEND intent on
 * the intent, and starts ReshareChooserActivity. It then reads the request back from the arguments
 * of the fragment tagged "bottom_sheet_tag". Finally it finds the copy-link text in the sheet
 * dialog's view tree with findText, clicks it, and checks the clipboard and that the activity is
 * finishing.
 */
package com.google.android.apps.plus.sharebox.reshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.ReshareRequest;
import unnamed.SquareUtils;

/**
 * The ways to share a link open as a bottom sheet for the link that the share menu hands on; its
 * copy option puts the link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ReshareChooserActivityTest {

    @Test
    public void offersTheWaysToShareTheLink() {
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        // As the share menu (SharePresenter) builds it.
        MessageBuilder builder = ReshareRequest.defaultInstance.createBuilder();
        ((ReshareRequest) builder.instance).permalinkUrl = "https://127.0.0.1/p/1";
        ((ReshareRequest) builder.instance).accountId = accountId;
        ((ReshareRequest) builder.instance).bitField0 |= 3;
        Intent intent = new Intent(context, ReshareChooserActivity.class)
                .putExtra("account_id", accountId);
        // The request travels inside the intent through SquareUtils; the second call nests an
        // ACTION_SEND intent as the chooser extra.
        SquareUtils.putReshareRequest((ReshareRequest) builder.build(), intent);
        SquareUtils.putReshareChooserExtra(new Intent(Intent.ACTION_SEND), intent);

        ReshareChooserActivity activity = Robolectric.buildActivity(ReshareChooserActivity.class,
                intent).setup().get();
        // Idling the main looper runs the fragment transaction that adds the sheet, so
        // findFragmentByTag can see it.
        ShadowLooper.idleMainLooper();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet_tag");
        assertNotNull(sheet);
        // The sheet's arguments hold the request under "TIKTOK_FRAGMENT_ARGUMENT"; parsing it with
        // the default instance and the extension registry gives back a ReshareRequest whose link
        // can be compared.
        ReshareRequest shown = (ReshareRequest) IntentUtils.getProto(sheet.getArguments(),
                "TIKTOK_FRAGMENT_ARGUMENT", ReshareRequest.defaultInstance,
                ExtensionRegistry.getInstance());
        assertEquals("https://127.0.0.1/p/1", shown.permalinkUrl);

        // Copying the link puts it on the clipboard and ends the screen.
        findText(((DialogFragment) sheet).getDialog().getWindow().getDecorView(),
                context.getString(R.string.reshare_chooser_copy_link)).performClick();
        // The clipboard comes from the application context, the same one the activity copies into;
        // item 0 is the first item of the primary clip.
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://127.0.0.1/p/1",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search from the given view that returns the first TextView whose text equals the
     * string, or null. contentEquals compares as a CharSequence, so styled text with the same
     * characters still matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
