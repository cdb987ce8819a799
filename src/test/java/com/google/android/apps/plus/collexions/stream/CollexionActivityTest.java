package com.google.android.apps.plus.collexions.stream;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.CollexionFragment;
import unnamed.CollexionOwner;
import unnamed.ComponentRegistry;
import unnamed.Config3;
import unnamed.ContactCardKey;
import unnamed.ContactCardMessage;
import unnamed.GeneratedMessage;
import unnamed.ImageCardKey;
import unnamed.ImageCardMessage;
import unnamed.IntentUtils;
import unnamed.LinkCardKey;
import unnamed.LinkCardMessage;
import unnamed.ListCardKey;
import unnamed.ListCardMessage;
import unnamed.MessageBuilder;
import unnamed.OwnerList;
import unnamed.ProtoDeltaRecord;
import unnamed.ProtoPageRecord;
import unnamed.ProtobufArrayList;
import unnamed.ReshareSettings;
import unnamed.StatusInfo;
import unnamed.TextCardKey;
import unnamed.TextCardMessage;
import unnamed.server.FrontendServer;

/** A collexion's screen shows, in its header, the name that the server gives the collexion of its arguments. */
@RunWith(RobolectricTestRunner.class)
public class CollexionActivityTest {
  @Test
  public void theHeaderShowsTheCollexionsName() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(ListCardMessage.descriptor.getNumber(), request -> {
        String id = ((ListCardMessage) GeneratedMessage.parseFrom(ListCardMessage.DEFAULT_INSTANCE, request)).cardId;
        MessageBuilder profile = Config3.DEFAULT_INSTANCE.createBuilder();
        // As the header card reads the profile: name is the id that its preview links, imageUrl its title.
        ((Config3) profile.instance).name = id;
        ((Config3) profile.instance).imageUrl = "Cats of " + id;
        MessageBuilder owner = CollexionOwner.DEFAULT_INSTANCE.createBuilder();
        ((CollexionOwner) owner.instance).personId = "5678";
        ((CollexionOwner) owner.instance).accountName = "Ann";
        MessageBuilder owners = OwnerList.DEFAULT_INSTANCE.createBuilder();
        ((OwnerList) owners.instance).owners = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        ((OwnerList) owners.instance).owners.add(owner.build());
        ((Config3) profile.instance).ownerList = (OwnerList) owners.build();
        MessageBuilder visibility = StatusInfo.DEFAULT_INSTANCE.createBuilder();
        ((StatusInfo) visibility.instance).type = 1;
        ((Config3) profile.instance).status = (StatusInfo) visibility.build();
        MessageBuilder answer = ListCardKey.DEFAULT_INSTANCE.createBuilder();
        ((ListCardKey) answer.instance).profile = (Config3) profile.build();
        return answer.build().toByteArray();
      });
      server.serve(ContactCardMessage.descriptor.getNumber(), request -> ContactCardKey.DEFAULT_INSTANCE.toByteArray());
      server.serve(LinkCardMessage.descriptor.getNumber(), request -> LinkCardKey.DEFAULT_INSTANCE.toByteArray());
      server.serve(ImageCardMessage.descriptor.getNumber(), request -> ImageCardKey.DEFAULT_INSTANCE.toByteArray());
      server.serve(ProtoPageRecord.descriptor.getNumber(), request -> {
        MessageBuilder sort = ProtoDeltaRecord.DEFAULT_INSTANCE.createBuilder();
        ((ProtoDeltaRecord) sort.instance).mode = 1;
        return sort.build().toByteArray();
      });
      server.serve(TextCardMessage.descriptor.getNumber(), request -> TextCardKey.DEFAULT_INSTANCE.toByteArray());
      MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
      ((ReshareSettings) settings.instance).name = "clx1";
      Intent intent = new Intent(context, CollexionActivity.class).putExtra("account_id", accountId);
      IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());

      CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();
      CollexionFragment fragment = null;
      for (int i = 0; i < 100 && (fragment == null || fragment.getPeer().title.isEmpty()); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        fragment = (CollexionFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      }

      assertEquals("Cats of clx1", fragment.getPeer().title);
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }
}
