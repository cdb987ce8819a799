package com.google.android.apps.plus.stream.oneup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.CreateCommentFragment;
import unnamed.CreateCommentFragmentPeer;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.OneUpStreamArguments;
import unnamed.PostFragment;
import unnamed.PostFragmentPeer;
import unnamed.server.FrontendServer;

/** A comment typed under a post and sent is kept by the server for that post and shows under it. */
@RunWith(RobolectricTestRunner.class)
public class OneUpStreamActivityTest {

    @Test
    public void thePostsListShowsTheStream() {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("reader@example.com", "81").commit();
        MessageBuilder arguments = OneUpStreamArguments.DEFAULT_INSTANCE.createBuilder();
        ((OneUpStreamArguments) arguments.instance).postId = "p7";
        Intent intent = new Intent(context, OneUpStreamActivity.class).putExtra("account_id", id);
        IntentUtils.putProto(intent, "one_up_stream_arguments", arguments.build());
        OneUpStreamActivity activity = Robolectric.buildActivity(OneUpStreamActivity.class, intent).setup().get();
        PostFragmentPeer peer = find(activity.getSupportFragmentManager().getFragments(), PostFragment.class).getPeer();

        assertNotNull(peer.fragment.adapter);
        assertSame(peer.fragment.adapter, peer.postList.getAdapter());
    }

    @Test
    public void aSentCommentShowsUnderThePost() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("commenter@example.com", "80").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.es().setMe(80, "Ann");
            MessageBuilder arguments = OneUpStreamArguments.DEFAULT_INSTANCE.createBuilder();
            ((OneUpStreamArguments) arguments.instance).postId = "p42";
            Intent intent = new Intent(context, OneUpStreamActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "one_up_stream_arguments", arguments.build());
            OneUpStreamActivity activity = Robolectric.buildActivity(OneUpStreamActivity.class, intent).setup().get();
            CreateCommentFragmentPeer box = find(activity.getSupportFragmentManager().getFragments(), CreateCommentFragment.class).getPeer();
            box.editText.setText("Lovely view");
            ShadowLooper.idleMainLooper();
            box.sendButton.performClick();
            for (int i = 0; i < 100 && box.editText.getText().length() > 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("", box.editText.getText().toString());

            // The post opened again lists the comment that the server keeps, under its author.
            activity = Robolectric.buildActivity(OneUpStreamActivity.class, intent).setup().get();
            View list = find(activity.getSupportFragmentManager().getFragments(), PostFragment.class).getPeer().postList;
            boolean shown = false;
            for (int i = 0; i < 100 && !shown; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                shown = showsText(list, "Lovely view") && showsText(list, "Ann");
            }
            assertTrue(shown);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
