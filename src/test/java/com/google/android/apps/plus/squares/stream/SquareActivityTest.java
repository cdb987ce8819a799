/*
 * Tests a community's screens end to end against a local frontend server. Each test first creates
 * a community through the real creation form in createSquare, which fills the name, clicks the
 * last button and waits for the activity the form starts. That intent, or the square id read from
 * its stream arguments, then drives the screen under test. The three tests cover the header's name
 * and member count, the creator in the members tab, and a server-side post shown as a post card
 * while another community's post is not. Loads are awaited by loops that sleep, drain the main
 * looper and sometimes force layout.
 */
package com.google.android.apps.plus.squares.stream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.apps.plus.squares.impl.create.CreateSquareActivity;
import com.google.android.apps.plus.squares.moderation.SquareModerationActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import androidx.viewpager.widget.ViewPager;

import unnamed.AccountStore;
import unnamed.CardType;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.ContentRequest;
import unnamed.EntityHeaderFragment;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.MembersFragmentName;
import unnamed.MessageBuilder2;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.ScreenConfig;
import unnamed.SquareStreamArgs;
import unnamed.Utils;
import unnamed.server.FrontendServer;

/** A community made in the app opens with its header from the server and its posts. */
@RunWith(RobolectricTestRunner.class)
public class SquareActivityTest {
    @Test
    public void aCommunityCreatedInTheAppOpensWithItsHeader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("reader@example.com", "79").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // The app opens the created community's own screen, as CreateSquareActivity starts it.
            Intent started = createSquare(context, id, "Gardeners");
            // The intent from the form is started as is, so the test also checks that the form's
            // arguments are ones the community screen accepts.
            MaterialSquareActivity activity = Robolectric.buildActivity(MaterialSquareActivity.class, started).setup().get();
            // The header fragment is found by searching the fragment tree; the texts below are
            // searched only inside its view.
            EntityHeaderFragment stream = find(activity.getSupportFragmentManager().getFragments());
            assertNotNull(stream);

            // The header's settings come only for a community that the server holds.
            for (int i = 0; i < 100 && !showsText(stream.getView(), "Gardeners"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The earlier loop waits at most 100 rounds of 50 ms; this fails if the name never
            // showed in that time.
            assertTrue(showsText(stream.getView(), "Gardeners"));
            // contentEquals needs the whole text to match, so the count must read exactly "1
            // member": the creator as the only member.
            assertTrue(showsText(stream.getView(), "1 member"));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void theCreatorShowsInTheMembersTabOfACommunityCreatedInTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("founder@example.com", "100").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // Gives the server a current user with id 100 and name "founder", the same number as
            // the account's second argument; the members tab is expected to list this name.
            server.es().setMe(100, "founder");
            // The test does not choose the square id, so it reads it back from the stream
            // arguments of the intent that the form started.
            String squareId = ((SquareStreamArgs) IntentUtils.getProto(createSquare(context, id, "Walkers").getExtras(),
                    "square_stream_arguments", SquareStreamArgs.DEFAULT_INSTANCE, ExtensionRegistry.getInstance())).squareId;
            // The members intent comes from the component registered under MembersFragmentName,
            // the same way the app builds it, and it targets SquareModerationActivity.
            Intent members = ComponentRegistry.get(context, MembersFragmentName.class).createIntent(id, squareId, 1, "Walkers");
            SquareModerationActivity activity = Robolectric.buildActivity(SquareModerationActivity.class, members).setup().get();
            View root = activity.getWindow().getDecorView();
            ViewPager pager = find(root, ViewPager.class);
            // Selects the pager's second page, index 1, where the creator's name is awaited.
            pager.setCurrentItem(1);
            for (int i = 0; i < 100 && !showsText(pager, "founder"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                // Layout runs each round so the newly selected page gets a size and can bind its
                // rows.
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
            }
            assertTrue(showsText(pager, "founder"));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /**
     * Returns the view itself when it is of the type, or else the first match among its
     * descendants in child order; null when none matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Creates a community through the app's creation form; the screen that the app then starts. */
    private static Intent createSquare(Context context, int accountId, String name) throws Exception {
        // The account's "logged_in" flag is set to true and committed before the creation form is
        // started.
        ComponentRegistry.get(context, AccountStore.class).getAccountInfo(accountId).putBoolean("logged_in", true).commit();
        Intent intent = new Intent(context, CreateSquareActivity.class).putExtra("account_id", accountId);
        CreateSquareActivity activity = Robolectric.buildActivity(CreateSquareActivity.class, intent).setup().get();
        // Relies on the form's layout: the first fragment's root view, whose child 0 is the name
        // field and whose last child is the button; a layout change breaks these casts.
        ViewGroup form = (ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) form.getChildAt(0)).setText(name);
        ((Button) form.getChildAt(form.getChildCount() - 1)).performClick();
        // At most 250 rounds of 20 ms, about five seconds; null is returned when the form starts
        // nothing in that time.
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // The shadow hands each recorded start out once, so the started intent is read a
            // single time here.
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void aPostOfTheSquareShowsAsAPostCardBelowTheHeader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("gardener@example.com", "80").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            String squareId = ((SquareStreamArgs) IntentUtils.getProto(createSquare(context, id, "Growers").getExtras(),
                    "square_stream_arguments", SquareStreamArgs.DEFAULT_INSTANCE, ExtensionRegistry.getInstance())).squareId;
            // One post goes into the new community and one under "sq8"; the second must stay
            // hidden, which shows the stream keeps to its own community.
            server.addSquarePost(squareId, null, post("Bea", "Sowing beans today"));
            server.addSquarePost("sq8", null, post("Cy", "Not in this square"));
            // Unlike the first test, the stream intent is built by hand with only the square id
            // set.
            MessageBuilder arguments = SquareStreamArgs.DEFAULT_INSTANCE.createBuilder();
            ((SquareStreamArgs) arguments.instance).squareId = squareId;
            Intent intent = new Intent(context, MaterialSquareActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "square_stream_arguments", arguments.build());
            MaterialSquareActivity activity = Robolectric.buildActivity(MaterialSquareActivity.class, intent).setup().get();
            // Cards are searched inside the header fragment's view, where the posts list is
            // expected below the header.
            View root = find(activity.getSupportFragmentManager().getFragments()).getView();
            SocialPostCardView card = null;
            // Polls until any post card appears; only the first card found is checked below.
            for (int i = 0; i < 100 && card == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
                card = findCard(root);
            }

            assertNotNull(card);
            assertTrue(showsText(card, "Bea"));
            assertTrue(showsText(card, "Sowing beans today"));
            // The whole header view is searched, so the other community's post may not show
            // anywhere in it.
            assertTrue(!showsText(root, "Not in this square"));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /** A social post's card: its author (header bit 1) and its text. */
    private static PageRequest post(String author, String text) {
        // The inner message carries the author name as filter and a pageSize of 2; it is nested as
        // media in the ScreenConfig below.
        MessageBuilder2 by = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
        ((ContentRequest) by.instance).filter = Utils.toTextValue(author);
        ((ContentRequest) by.instance).pageSize = 2;
        // The ScreenConfig holds id 1, the author message and the post text as banner.
        MessageBuilder post = ScreenConfig.DEFAULT_INSTANCE.createBuilder();
        ((ScreenConfig) post.instance).id = 1;
        ((ScreenConfig) post.instance).media = (ContentRequest) by.build();
        ((ScreenConfig) post.instance).banner = Utils.toTextValue(text);
        // The outer message is the card: span holds the SOCIAL_POST card type's number, title a
        // "post:" key per author, and OR with 3 (binary 11) sets the two low flag bits while
        // keeping the others.
        PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
        ((PageRequest) card.instance).span = CardType.SOCIAL_POST.number;
        ((PageRequest) card.instance).title = "post:" + author;
        ((PageRequest) card.instance).flags |= 3;
        // The ScreenConfig travels as an extension of the card, so it can only be parsed with a
        // registry that knows ScreenConfig.descriptor.
        card.setExtension(ScreenConfig.descriptor, post.build());
        return (PageRequest) card.build();
    }

    /**
     * Depth-first search that returns the first SocialPostCardView in child order, or null.
     */
    private static SocialPostCardView findCard(View view) {
        if (view instanceof SocialPostCardView) {
            return (SocialPostCardView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SocialPostCardView card = findCard(((ViewGroup) view).getChildAt(i));
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    /**
     * Unlike the plain search, this one needs the TextView itself to be VISIBLE, so a hidden view
     * with the same text does not count; the visibility of its parents is not checked.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first over fragments and their child fragments; returns the first
     * EntityHeaderFragment, or null.
     */
    private static EntityHeaderFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof EntityHeaderFragment) {
                return (EntityHeaderFragment) fragment;
            }
            EntityHeaderFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
