package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A new post from the app: the writer shows the given text and whom it is shared as. */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    @Test
    public void showsTheTextAndTheSharingAccount() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        PostActivity activity = Robolectric.buildActivity(PostActivity.class,
                Intents.getPostActivityIntent(context, account, "hello")).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("hello",
                ((TextView) activity.findViewById(R.id.compose_text)).getText().toString());
        assertEquals("Share as Me",
                ((TextView) activity.findViewById(R.id.share_user_name)).getText().toString());
    }
}
