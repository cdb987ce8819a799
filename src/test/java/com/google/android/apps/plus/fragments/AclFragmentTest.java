/*
 * Robolectric test that AclFragment, shown as a dialog, lists an audience member with a visible
 * avatar bound to that member's id. It inserts account "100", builds a one-user Data.Audience for
 * id "200", and passes the account, an AudienceData and an acl_display label as fragment
 * arguments. The dialog is shown over a PostCommentsActivity for post "post-1". The first adapter
 * row's AvatarView is then checked for gaia id "200" and visibility.
 */
package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.AudienceData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PostCommentsActivity;
import com.google.android.apps.plus.views.AvatarView;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A post's audience dialog lists each person it is shared with, with their picture. */
@RunWith(RobolectricTestRunner.class)
public class AclFragmentTest {

    @Test
    public void listsThePeopleWithTheirPictures() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        Data.Audience audience = Data.Audience.newBuilder().addUser(Data.Person.newBuilder()
                .setFocusObfuscatedId("200").setName("Ann").build()).build();
        Bundle arguments = new Bundle();
        arguments.putParcelable("account", account);
        arguments.putParcelable("audience", new AudienceData(audience, null, null));
        arguments.putString("acl_display", "Limited");
        AclFragment fragment = new AclFragment();
        fragment.setArguments(arguments);
        // The post's screen that opens the dialog.
        PostCommentsActivity activity = Robolectric.buildActivity(PostCommentsActivity.class,
                Intents.getPostCommentsActivityIntent(context, account, "post-1", false))
                .setup().get();

        // show() commits its transaction asynchronously; idling the main looper creates the
        // fragment's view before getView is called.
        fragment.show(activity.getSupportFragmentManager(), "acl");
        ShadowLooper.idleMainLooper();

        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // The row is built straight from the adapter at position 0 with no view to reuse, so the
        // check does not depend on the ListView having laid out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("200", ((AvatarView) row.findViewById(R.id.avatar)).getGaiaId());
        assertEquals(View.VISIBLE, row.findViewById(R.id.avatar).getVisibility());
    }
}
