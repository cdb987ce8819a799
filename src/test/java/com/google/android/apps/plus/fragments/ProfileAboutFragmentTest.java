/*
 * Robolectric tests of ProfileAboutFragment hosted in a plain FragmentActivity whose intent
 * carries the account extra. Each test adds the fragment under android.R.id.content, runs the
 * transaction at once with executePendingTransactions, and calls setUserData(null, false, false).
 * Each then waits on the main looper until the list becomes visible; the second test also stops
 * waiting if the error view becomes visible. The first test stores a profile with an employer and
 * a WORK-tagged email and searches the collected visible texts for them. The second loads the
 * account's own page through the servers object and expects no server error. The third taps the
 * own avatar and expects a "change_photo" fragment instead of a started activity.
 */
package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.ContactTag;
import com.google.api.services.plusi.model.Contacts;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.Employments;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.TaggedEmail;
import com.google.api.services.plusi.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A person's about page: what their stored profile tells, in its sections. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAboutFragmentTest {

    @Test
    public void theStoredProfilesEmailAndWorkAreListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount me = EsAccountsData.insertAccount(context, "9", "me@example.com", "Me", false);
        // The profile is built field by field, and each nested list is created before it is added
        // to. The stored profile thus has one employment and one email tagged WORK.
        SimpleProfile profile = new SimpleProfile();
        profile.profileType = "USER";
        profile.user = new User();
        profile.user.employments = new Employments();
        profile.user.employments.employment = new ArrayList<Employment>();
        Employment employment = new Employment();
        employment.employer = "Acme";
        profile.user.employments.employment.add(employment);
        profile.content = new CommonContent();
        profile.content.contacts = new Contacts();
        profile.content.contacts.email = new ArrayList<TaggedEmail>();
        TaggedEmail email = new TaggedEmail();
        email.value = "ann@example.com";
        email.tag = new ContactTag();
        email.tag.tag = "WORK";
        profile.content.contacts.email.add(email);
        // The profile is stored under person id "g:123" for account me; the fragment below is
        // created with the same id.
        EsPeopleData.insertSimpleProfile(context, me, "g:123", profile);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class,
                new Intent(context, FragmentActivity.class).putExtra("account", me)).setup().get();
        ProfileAboutFragment fragment = new ProfileAboutFragment("g:123");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment.setUserData(null, false, false);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // Up to 300 passes of 10 ms, draining the main looper each time. The loop ends once the
        // list is visible, or after about 3 seconds, and the assertions then run on whatever is
        // shown.
        for (int i = 0; i < 300 && list.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Every adapter row is built fresh and its visible texts are joined, so the assertions
        // search one string that spans all sections.
        StringBuilder shown = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            appendTexts(adapter.getView(i, null, list), shown);
        }
        String work = context.getString(com.google.android.apps.plus.R.string.profile_work);
        // The email's text must be immediately followed by the upper-cased work label. For a label
        // "Work", the string must contain the email in brackets followed by "[WORK]". The
        // collected text doubles as the failure message.
        assertTrue(shown.toString(), shown.indexOf("[ann@example.com][" + work.toUpperCase() + "]") >= 0);
        assertTrue(shown.toString(), shown.indexOf("[Acme]") >= 0);
    }

    /** The signed-in person's own about page loads from the server, without a server error. */
    @Test
    public void theOwnAboutPageLoadsFromTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // try-with-resources closes the servers even when an assertion fails.
        try (com.google.android.apps.plus.phone.StandInServers servers =
                new com.google.android.apps.plus.phone.StandInServers()) {
            EsAccount me = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me", false);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class,
                    new Intent(context, FragmentActivity.class).putExtra("account", me)).setup().get();
            ProfileAboutFragment fragment = new ProfileAboutFragment("g:100");
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commit();
            activity.getSupportFragmentManager().executePendingTransactions();
            fragment.setUserData(null, false, false);
            View list = fragment.getView().findViewById(android.R.id.list);
            View error = fragment.getView().findViewById(com.google.android.apps.plus.R.id.server_error);

            // runUntil must report true once either view is visible. Waiting on the error view as
            // well lets a failed load end the wait, and the next line tells the two outcomes
            // apart.
            assertTrue(servers.runUntil(() -> list.getVisibility() == View.VISIBLE
                    || error.getVisibility() == View.VISIBLE));
            assertTrue(error.getVisibility() != View.VISIBLE);
        }
    }

    /** Tapping the avatar on one's own about page offers to choose a new photo. */
    @Test
    public void tappingTheOwnAvatarOffersToChooseAPhoto() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount me = EsAccountsData.insertAccount(context, "9", "me@example.com", "Me", false);
        SimpleProfile profile = new SimpleProfile();
        profile.profileType = "USER";
        profile.user = new User();
        // Person id "g:9" matches the account's gaia id "9", which makes this the signed-in
        // person's own page; a bare USER profile is all that is stored.
        EsPeopleData.insertSimpleProfile(context, me, "g:9", profile);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class,
                new Intent(context, FragmentActivity.class).putExtra("account", me)).setup().get();
        ProfileAboutFragment fragment = new ProfileAboutFragment("g:9");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment.setUserData(null, false, false);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < 300 && list.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The avatar_view is expected to be in row 0.
        list.getAdapter().getView(0, null, list)
                .findViewById(com.google.android.apps.plus.R.id.avatar_view).performClick();
        // Runs the transaction started by the click, so findFragmentByTag can see its fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("change_photo") != null);
        // The tap must not also start an activity.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    /**
     * Walks the view tree depth-first and appends each visible TextView's text in brackets. A
     * hidden TextView is skipped, but the children of a hidden ViewGroup are still visited. For
     * example, a row with a visible "Work" text and a hidden "x" text yields "[Work]".
     */
    private static void appendTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
