package com.google.android.apps.plus.squares.moderation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.viewpager.widget.ViewPager;

import unnamed.AccountInfo4;
import unnamed.AccountStore;
import unnamed.Attribution;
import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.DeviceState;
import unnamed.EntityPreviewCards;
import unnamed.EntityType;
import unnamed.Folder;
import unnamed.HeaderFooterCardView;
import unnamed.ItemType;
import unnamed.MessageBuilder2;
import unnamed.ModerationCardHolder;
import unnamed.NestedMessage;
import unnamed.NestedMessageRef;
import unnamed.PageRequest;
import unnamed.ChatMessage;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.GeneratedMessage;
import unnamed.GroupMessage;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.ModerationFragment;
import unnamed.PeerLinearLayout;
import unnamed.ProtobufArrayList;
import unnamed.SquareModerationArguments;
import unnamed.UserMessage;
import unnamed.server.FrontendServer;

/** The requests tab of a community's moderation asks the server for the people who ask to join that community. */
@RunWith(RobolectricTestRunner.class)
public class SquareModerationActivityTest {

    @Test
    public void theRequestsTabAsksForTheSquaresPendingMembers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("owner@example.com", "78").commit();
        List<String> asked = new CopyOnWriteArrayList<>();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(GroupMessage.DESCRIPTOR.getNumber(), request -> {
                // The members tab asks on the same method for its own list type (2).
                GroupMessage asking = (GroupMessage) GeneratedMessage.parseFrom(GroupMessage.DEFAULT_INSTANCE, request);
                if (asking.total == 3) {
                    asked.add(asking.headline);
                }
                return members(server.getBaseUrl(), "p1", "p2").toByteArray();
            });
            MessageBuilder arguments = SquareModerationArguments.DEFAULT_INSTANCE.createBuilder();
            ((SquareModerationArguments) arguments.instance).squareId = "sq8";
            ((SquareModerationArguments) arguments.instance).bitField0 = 1;
            Intent intent = new Intent(context, SquareModerationActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "square_moderation_arguments", arguments.build());
            SquareModerationActivity activity =
                    Robolectric.buildActivity(SquareModerationActivity.class, intent).setup().get();
            ModerationFragment requests = find(activity.getSupportFragmentManager().getFragments());
            assertNotNull(requests);

            for (int i = 0; i < 100 && asked.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(java.util.Collections.singletonList("sq8"), asked);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void theServedPendingMembersShowAsModerationCards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("owner@example.com", "78").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(GroupMessage.DESCRIPTOR.getNumber(), request -> members(server.getBaseUrl(), "p1").toByteArray());
            MessageBuilder arguments = SquareModerationArguments.DEFAULT_INSTANCE.createBuilder();
            ((SquareModerationArguments) arguments.instance).squareId = "sq8";
            ((SquareModerationArguments) arguments.instance).bitField0 = 1;
            Intent intent = new Intent(context, SquareModerationActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "square_moderation_arguments", arguments.build());
            SquareModerationActivity activity =
                    Robolectric.buildActivity(SquareModerationActivity.class, intent).setup().get();
            RecyclerView list = findList(find(activity.getSupportFragmentManager().getFragments()).getView());
            boolean shown = false;
            for (int i = 0; i < 100 && !shown; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                shown = list.getChildCount() > 0 && list.getChildAt(0) instanceof PeerLinearLayout;
            }
            assertTrue(shown);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void aServedHeldPostShowsWithItsModerationRowInTheHeldPostsTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("owner@example.com", "78").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(AccountInfo4.descriptor.getNumber(), request -> heldPosts("Held for review").toByteArray());
            MessageBuilder arguments = SquareModerationArguments.DEFAULT_INSTANCE.createBuilder();
            ((SquareModerationArguments) arguments.instance).squareId = "sq8";
            ((SquareModerationArguments) arguments.instance).bitField0 = 1;
            Intent intent = new Intent(context, SquareModerationActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "square_moderation_arguments", arguments.build());
            SquareModerationActivity activity =
                    Robolectric.buildActivity(SquareModerationActivity.class, intent).setup().get();
            ViewPager pager = findPager(activity.getWindow().getDecorView());
            pager.setCurrentItem(2);
            View root = activity.getWindow().getDecorView();
            HeaderFooterCardView card = null;
            for (int i = 0; i < 100 && card == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
                card = find(root, HeaderFooterCardView.class);
            }
            assertNotNull(card);
            assertNotNull(find(card, ModerationCardHolder.class));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /** After a restart (a rotation) the screen builds its menu again from its new page alone. */
    @Test
    public void theScreenSurvivesARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("owner@example.com", "78").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            MessageBuilder arguments = SquareModerationArguments.DEFAULT_INSTANCE.createBuilder();
            ((SquareModerationArguments) arguments.instance).squareId = "sq8";
            ((SquareModerationArguments) arguments.instance).bitField0 = 1;
            Intent intent = new Intent(context, SquareModerationActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "square_moderation_arguments", arguments.build());
            org.robolectric.android.controller.ActivityController<SquareModerationActivity> controller =
                    Robolectric.buildActivity(SquareModerationActivity.class, intent).setup();
            controller.recreate();
            ShadowLooper.idleMainLooper();
            assertNotNull(find(controller.get().getSupportFragmentManager().getFragments()));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    private static ViewPager findPager(View view) {
        return find(view, ViewPager.class);
    }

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

    /** The square's held posts: one post (a square's preview stands in for it) with its moderation row. */
    private static DeviceState heldPosts(String name) {
        MessageBuilder2 moderation = (MessageBuilder2) PageRequest.defaultInstance.newBuilder();
        ((PageRequest) moderation.instance).span = CardType.SQUARE_POST_MODERATION_CARD.number;
        moderation.setExtension(Folder.EXTENSION, Folder.DEFAULT_INSTANCE);
        MessageBuilder cluster = Attribution.DEFAULT_INSTANCE.newBuilder();
        ((Attribution) cluster.instance).primary = EntityPreviewCards.buildPreviewCard("sq8", EntityType.SQUARE_ENTITY);
        ((Attribution) cluster.instance).secondary = (PageRequest) moderation.build();
        ((Attribution) cluster.instance).version = 3;
        MessageBuilder2 card = (MessageBuilder2) PageRequest.defaultInstance.newBuilder();
        ((PageRequest) card.instance).span = CardType.HEADER_FOOTER_CARD.number;
        ((PageRequest) card.instance).title = "held:1";
        ((PageRequest) card.instance).flags |= 3;
        card.setExtension(Attribution.descriptor, cluster.build());
        MessageBuilder2 item = (MessageBuilder2) NestedMessageRef.DEFAULT_INSTANCE.newBuilder();
        ((NestedMessageRef) item.instance).type = ItemType.CARD.getNumber();
        item.setExtension(CardExtensions.card, card.build());
        MessageBuilder stream = NestedMessage.DEFAULT_INSTANCE.createBuilder();
        ((NestedMessage) stream.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        ((NestedMessage) stream.instance).items.add(item.build());
        MessageBuilder answer = DeviceState.DEFAULT_INSTANCE.createBuilder();
        ((DeviceState) answer.instance).owner = (NestedMessage) stream.build();
        return (DeviceState) answer.build();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static ChatMessage members(String baseUrl, String... personIds) {
        MessageBuilder answer = ChatMessage.DEFAULT_INSTANCE.createBuilder();
        ChatMessage chat = (ChatMessage) answer.instance;
        chat.messages = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        for (String personId : personIds) {
            MessageBuilder member = UserMessage.DEFAULT_INSTANCE.createBuilder();
            ((UserMessage) member.instance).personId = personId;
            ((UserMessage) member.instance).avatarUrl = baseUrl + personId + ".png";
            chat.messages.add(member.build());
        }
        return (ChatMessage) answer.build();
    }

    private static ModerationFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof ModerationFragment) {
                return (ModerationFragment) fragment;
            }
            ModerationFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
