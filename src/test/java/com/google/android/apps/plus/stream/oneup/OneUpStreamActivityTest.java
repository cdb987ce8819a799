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
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ActivityDetails;
import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.ContentRequest;
import unnamed.ItemType;
import unnamed.MessageBuilder2;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoDetailRecord;
import unnamed.ProtobufArrayList;
import unnamed.ReactionRecord;
import unnamed.SocialSummary;
import unnamed.StatusEvent;
import unnamed.Utils;
import unnamed.ViewState;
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
import unnamed.PostFragment;
import unnamed.PostFragmentPeer;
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
            CreateCommentFragment box = find(activity.getSupportFragmentManager().getFragments(), CreateCommentFragment.class);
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
    public void aServedCommentShowsUnderThePost() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("reader@example.com", "82").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(ActivityDetails.extension.getNumber(), request -> ReactionRecord.defaultInstance.toByteArray());
            server.serve(SocialSummary.socialExtension.getNumber(), request -> comments("Ann", "Lovely view").toByteArray());
            MessageBuilder arguments = OneUpStreamArguments.DEFAULT_INSTANCE.createBuilder();
            ((OneUpStreamArguments) arguments.instance).postId = "p9";
            Intent intent = new Intent(context, OneUpStreamActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "one_up_stream_arguments", arguments.build());
            OneUpStreamActivity activity = Robolectric.buildActivity(OneUpStreamActivity.class, intent).setup().get();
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

    /** The post's comments: one comment card by the author with the text. */
    private static StatusEvent comments(String author, String text) {
        MessageBuilder anchor = ContentRequest.defaultInstance.newBuilder();
        ((ContentRequest) anchor.instance).filter = Utils.toTextValue(author);
        MessageBuilder2 state = (MessageBuilder2) ViewState.DEFAULT_INSTANCE.newBuilder();
        ((ViewState) state.instance).anchor = (ContentRequest) anchor.build();
        ((ViewState) state.instance).bounds = Utils.toTextValue(text);
        ((ViewState) state.instance).count |= 2;
        PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
        ((PageRequest) card.instance).span = CardType.COMMENT.number;
        ((PageRequest) card.instance).title = "comment1";
        ((PageRequest) card.instance).flags |= 3;
        card.setExtension(ViewState.descriptor, state.build());
        MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
        ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
        item.setExtension(CardExtensions.cardExtension, card.build());
        MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
        ((ProtoContainerRecord) record.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        ((ProtoContainerRecord) record.instance).items.add(item.build());
        MessageBuilder answer = StatusEvent.DEFAULT_INSTANCE.createBuilder();
        ((StatusEvent) answer.instance).source = (ProtoContainerRecord) record.build();
        return (StatusEvent) answer.build();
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
