/*
 * Reacts to the states of the save request for the edit-post peer. While pending, it shows one
 * indeterminate progress dialog. On failure it dismisses that dialog and shows a message bar. On
 * success it builds an updated card from the saved response and sends it to the stream data
 * manager, then dismisses the dialog, hides the keyboard and finishes the activity.
 */
package unnamed;

import android.app.ProgressDialog;

import com.google.protobuf.contrib.android.ProtoParsers;

class SavePostCallback
  implements MixinFutureCallback
{
  final PlusEditPostPeer peer;
  
  public SavePostCallback(PlusEditPostPeer paramPlusEditPostPeer)
  {
    peer = paramPlusEditPostPeer;
  }
  
  @Override
  public final void onFailure(Object paramObject, Throwable paramThrowable)
  {
    Void localVoid = (Void)paramObject;
    peer.dismissProgressDialog();
    // The message bar is anchored to the peer's root view and shown after the dialog is gone.
    MessageBar.make(peer.rootView, 2132019393, 0).show();
  }
  
  @Override
  public final void onPending(Object paramObject)
  {
    Void localVoid = (Void)paramObject;
    PlusEditPostPeer localPeer = peer;
    // A dialog is created only when the peer holds none, so repeated pending calls do not stack
    // dialogs.
    if (localPeer.progressDialog == null)
    {
      localPeer.progressDialog = new ProgressDialog(localPeer.context);
      localPeer.progressDialog.setIndeterminate(true);
      localPeer.progressDialog.setMessage(localPeer.context.getString(2132019731));
      localPeer.progressDialog.show();
    }
  }
  
  @Override
  public final void onSuccess(Object paramObject, Object paramResult)
  {
    Void localVoid = (Void)paramObject;
    BatchSettings localResponse = (BatchSettings)((ProtoParsers.InternalDontUse)paramResult).getMessage(BatchSettings.defaultInstance, peer.preferences);
    PlusEditPostPeer localPeer = peer;
    StreamDataManager localStreamDataManager = localPeer.accountComponentFactory;
    GeneratedMessage localCard = localPeer.accountComponent;
    // The builder is seeded by mergeFrom with the stored card, so any field not set below keeps
    // its value.
    MessageBuilder localCardBuilder = (MessageBuilder)localCard.dynamicMethod(5);
    localCardBuilder.mergeFrom(localCard);
    PageRequestBuilder localPageBuilder = (PageRequestBuilder)localCardBuilder;
    Descriptor localExtension = ScreenConfig.descriptor;
    GeneratedMessage localPost = peer.dataStore;
    MessageBuilder localPostBuilderBase = (MessageBuilder)localPost.dynamicMethod(5);
    localPostBuilderBase.mergeFrom(localPost);
    MessageBuilder2 localPostBuilder = (MessageBuilder2)localPostBuilderBase;
    Header2 localHeader = localResponse.header;
    // A missing header falls back to the default instance, so the title comes from the default's
    // title instead of failing.
    TextValue2 localTitle = Utils.toTextValue((localHeader == null ? Header2.defaultInstance : localHeader).title);
    if (!localPostBuilder.instance.isMutable()) {
      localPostBuilder.copyOnWrite();
    }
    ScreenConfig localTitledPost = (ScreenConfig)localPostBuilder.instance;
    localTitle.getClass();
    localTitledPost.region = localTitle;
    // Presence bit 0x20000 marks the title as set on the post.
    localTitledPost.id |= 0x20000;
    MessageBuilder localBodyBuilder = TextValue2.defaultInstance.createBuilder();
    ItemList2 localBodyItems;
    // Posts with an article take the article variant of the saved text.
    if ((peer.dataStore.id & 0x4) != 0)
    {
      Header2 localArticleHeader = localResponse.header;
      localBodyItems = (localArticleHeader == null ? Header2.defaultInstance : localArticleHeader).articleBody;
      if (localBodyItems == null) {
        localBodyItems = ItemList2.DEFAULT_INSTANCE;
      }
    }
    else
    {
      Header2 localPlainHeader = localResponse.header;
      localBodyItems = (localPlainHeader == null ? Header2.defaultInstance : localPlainHeader).body;
      if (localBodyItems == null) {
        localBodyItems = ItemList2.DEFAULT_INSTANCE;
      }
    }
    // The body value gets its items with presence bit 0x1 and type 1 with bit 0x2. It is then
    // stored as banner with post bit 0x8.
    if (!localBodyBuilder.instance.isMutable()) {
      localBodyBuilder.copyOnWrite();
    }
    TextValue2 localBodyWithItems = (TextValue2)localBodyBuilder.instance;
    localBodyItems.getClass();
    localBodyWithItems.itemList = localBodyItems;
    localBodyWithItems.bitField0 |= 0x1;
    if (!localBodyBuilder.instance.isMutable()) {
      localBodyBuilder.copyOnWrite();
    }
    TextValue2 localBodyWithFormat = (TextValue2)localBodyBuilder.instance;
    localBodyWithFormat.type = 1;
    localBodyWithFormat.bitField0 |= 0x2;
    if (!localPostBuilder.instance.isMutable()) {
      localPostBuilder.copyOnWrite();
    }
    ScreenConfig localBodiedPost = (ScreenConfig)localPostBuilder.instance;
    TextValue2 localBuiltBody = (TextValue2)localBodyBuilder.build();
    localBuiltBody.getClass();
    localBodiedPost.banner = localBuiltBody;
    localBodiedPost.id |= 0x8;
    // The rebuilt post replaces the ScreenConfig extension on the copied card.
    localPageBuilder.setExtension(localExtension, (ScreenConfig)localPostBuilder.build());
    // The future from loadLatest is not waited on. A failure is only logged, and the screen
    // finishes straight away.
    FutureUtils2.logOnFailure(localStreamDataManager.loadLatest((PageRequest)localPageBuilder.build()), "Could not update card");
    peer.dismissProgressDialog();
    ActivityUtil.hideKeyboard(peer.editText);
    peer.activity.finish();
  }
}
