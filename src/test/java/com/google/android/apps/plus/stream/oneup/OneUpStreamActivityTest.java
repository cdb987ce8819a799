package com.google.android.apps.plus.stream.oneup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import unnamed.CreateCommentResponse;
import unnamed.DownloadRequest;
import unnamed.GeneratedMessage;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.OneUpStreamArguments;
import unnamed.server.FrontendServer;

/** A comment typed under a post and sent goes to the server for that post, and the box is emptied. */
@RunWith(RobolectricTestRunner.class)
public class OneUpStreamActivityTest {

    @Test
    public void aSentCommentGoesToThePost() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("commenter@example.com", "80").commit();
        List<String> commentedPosts = new CopyOnWriteArrayList<>();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(DownloadRequest.descriptor.getNumber(), request -> {
                commentedPosts.add(((DownloadRequest) GeneratedMessage.parseFrom(DownloadRequest.DEFAULT_INSTANCE, request)).url);
                return CreateCommentResponse.DEFAULT_INSTANCE.toByteArray();
            });
            MessageBuilder arguments = OneUpStreamArguments.DEFAULT_INSTANCE.createBuilder();
            ((OneUpStreamArguments) arguments.instance).postId = "p42";
            Intent intent = new Intent(context, OneUpStreamActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "one_up_stream_arguments", arguments.build());
            OneUpStreamActivity activity = Robolectric.buildActivity(OneUpStreamActivity.class, intent).setup().get();
            CreateCommentFragment box = find(activity.getSupportFragmentManager().getFragments());
            assertNotNull(box);

            CreateCommentFragmentPeer peer = box.getPeer();
            peer.editText.setText("Nice one");
            ShadowLooper.idleMainLooper();
            peer.sendButton.performClick();
            for (int i = 0; i < 100 && peer.editText.getText().length() > 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(java.util.Collections.singletonList("p42"), commentedPosts);
            assertEquals("", peer.editText.getText().toString());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    private static CreateCommentFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof CreateCommentFragment) {
                return (CreateCommentFragment) fragment;
            }
            CreateCommentFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
