/*
 * Receives the loaded card for the post being edited and fills the edit-post peer from it. It
 * takes the ScreenConfig extension as the post, stores the card and post on the peer, and binds
 * the author row. Unless the embed was removed, it builds a preview of any embedded card or
 * article. It fills the title and body once, then records the original body items and title text.
 * A load error, a null card or a null post leads to showErrorAndFinish.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.android.apps.plus.cards.socialpost.MaterialAuthorNameAndSource;
import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

class SocialPostCardCallback
  implements ResultObserver
{
  final PlusEditPostPeer peer;
  
  public SocialPostCardCallback(PlusEditPostPeer paramPlusEditPostPeer)
  {
    peer = paramPlusEditPostPeer;
  }
  
  @Override
  public final void onPending() {}
  
  @Override
  public final void onError(Throwable paramThrowable)
  {
    Utils.logWithCause(PlusEditPostPeer.logger.atSevere(), "Could not retrieve SocialPostCard.", "com/google/android/apps/plus/sharebox/tiktok/edit/PlusEditPostFragmentPeer$1", "onError", '\u0105', "PlusEditPostFragmentPeer.java", paramThrowable);
    // A load error both logs and ends the screen through the peer.
    peer.showErrorAndFinish();
  }
  
  @Override
  public final void onNewData(Object paramObject)
  {
    PageRequest localPageRequest = (PageRequest)paramObject;
    if (localPageRequest == null)
    {
      peer.showErrorAndFinish();
      return;
    }
    // The extension value is read directly; when the card lacks it, the descriptor's default value
    // is used.
    Descriptor localExtension = ScreenConfig.descriptor;
    localPageRequest.verifyExtension(localExtension);
    Object localValue = localPageRequest.extensions.getField(localExtension.key);
    if (localValue == null) {
      localValue = localExtension.defaultValue;
    } else {
      localExtension.fromStoredValue(localValue);
    }
    peer.dataStore = (ScreenConfig)localValue;
    // Checked after the default fallback, so this only fires when that value itself is null.
    if (peer.dataStore == null)
    {
      peer.showErrorAndFinish();
      return;
    }
    // The whole card is kept so that SavePostCallback can copy it and put the edited post back
    // into it.
    peer.accountComponent = localPageRequest;
    View localAuthorView = peer.authorView;
    if (localAuthorView != null)
    {
      AuthorNameView localAuthorPeer = ((MaterialAuthorNameAndSource)localAuthorView).getPeer();
      localAuthorPeer.bindPost(peer.dataStore, false);
      // The author row is bound without a source or location line.
      localAuthorPeer.setSource(null);
      localAuthorPeer.setLocation(null);
    }
    // initialContentFlag holds the restored embed-removed state from onCreateView, so a removed
    // embed is never previewed again.
    if (!peer.initialContentFlag)
    {
      int i = peer.dataStore.id;
      // Only a post with an embedded card (bit 0x40) or an article (bit 0x4) gets a preview.
      if (((i & 0x40) != 0) || ((i & 0x4) != 0))
      {
        // Preview copy of the post that keeps only its embedded card and article.
        MessageBuilder2 localPreviewBuilder = (MessageBuilder2)ScreenConfig.DEFAULT_INSTANCE.createBuilder();
        ScreenConfig localPost = peer.dataStore;
        if ((localPost.id & 0x40) != 0)
        {
          PageRequest localEmbeddedCard = localPost.span;
          if (localEmbeddedCard == null) {
            localEmbeddedCard = PageRequest.defaultInstance;
          }
          // An unknown card type number maps to CARD_TYPE_UNKNOWN, so only a known POLL takes the
          // rebuild branch.
          CardType localCardType = CardType.forNumber(localEmbeddedCard.span);
          if ((localCardType == null ? CardType.CARD_TYPE_UNKNOWN : localCardType) == CardType.POLL)
          {
            Descriptor localPollExtension = PollCardMessage.EXTENSION;
            localEmbeddedCard.verifyExtension(localPollExtension);
            Object localPollValue = localEmbeddedCard.extensions.getField(localPollExtension.key);
            if (localPollValue == null) {
              localPollValue = localPollExtension.defaultValue;
            } else {
              localPollExtension.fromStoredValue(localPollValue);
            }
            PollCardMessage localPoll = (PollCardMessage)localPollValue;
            PollData localPollData = localPoll.pollData;
            if (localPollData == null) {
              localPollData = PollData.DEFAULT_INSTANCE;
            }
            GeneratedMessage localMetadata = localPollData.metadata;
            if (localMetadata == null) {
              localMetadata = PollMetadata.DEFAULT_INSTANCE;
            }
            // The poll, its data and its metadata are each copied into a builder. They are then
            // rebuilt from the inside out: metadata, then data, then poll, then the embedded card
            // with the new poll extension.
            MessageBuilder localPollBuilder = (MessageBuilder)localPoll.dynamicMethod(5);
            localPollBuilder.mergeFrom(localPoll);
            MessageBuilder localPollDataBuilder = (MessageBuilder)localPollData.dynamicMethod(5);
            localPollDataBuilder.mergeFrom(localPollData);
            MessageBuilder localMetadataBuilder = (MessageBuilder)localMetadata.dynamicMethod(5);
            localMetadataBuilder.mergeFrom(localMetadata);
            // The previewed poll gets its metadata flag turned off.
            if (!localMetadataBuilder.instance.isMutable()) {
              localMetadataBuilder.copyOnWrite();
            }
            PollMetadata localMutableMetadata = (PollMetadata)localMetadataBuilder.instance;
            localMutableMetadata.bitField0 |= 0x4;
            localMutableMetadata.interactive = false;
            if (!localPollDataBuilder.instance.isMutable()) {
              localPollDataBuilder.copyOnWrite();
            }
            PollData localMutablePollData = (PollData)localPollDataBuilder.instance;
            PollMetadata localBuiltMetadata = (PollMetadata)localMetadataBuilder.build();
            localBuiltMetadata.getClass();
            localMutablePollData.metadata = localBuiltMetadata;
            localMutablePollData.bitField0 |= 0x1;
            if (!localPollBuilder.instance.isMutable()) {
              localPollBuilder.copyOnWrite();
            }
            PollCardMessage localMutablePoll = (PollCardMessage)localPollBuilder.instance;
            PollData localBuiltPollData = (PollData)localPollDataBuilder.build();
            localBuiltPollData.getClass();
            localMutablePoll.pollData = localBuiltPollData;
            localMutablePoll.bitField0 |= 0x4;
            PollCardMessage localUpdatedPoll = (PollCardMessage)localPollBuilder.build();
            MessageBuilder localCardBuilder = (MessageBuilder)localEmbeddedCard.dynamicMethod(5);
            localCardBuilder.mergeFrom(localEmbeddedCard);
            PageRequestBuilder localPageBuilder = (PageRequestBuilder)localCardBuilder;
            localPageBuilder.setExtension(PollCardMessage.EXTENSION, localUpdatedPoll);
            localEmbeddedCard = (PageRequest)localPageBuilder.build();
          }
          // The card, rebuilt or not, goes into the preview with presence bit 0x40.
          if (!localPreviewBuilder.instance.isMutable()) {
            localPreviewBuilder.copyOnWrite();
          }
          ScreenConfig localPreviewPost = (ScreenConfig)localPreviewBuilder.instance;
          localEmbeddedCard.getClass();
          localPreviewPost.span = localEmbeddedCard;
          localPreviewPost.id |= 0x40;
        }
        ScreenConfig localCurrentPost = peer.dataStore;
        if ((localCurrentPost.id & 0x4) != 0)
        {
          // A missing article falls back to its default instance.
          BoundsSpec localArticle = localCurrentPost.article;
          if (localArticle == null) {
            localArticle = BoundsSpec.DEFAULT_INSTANCE;
          }
          if (!localPreviewBuilder.instance.isMutable()) {
            localPreviewBuilder.copyOnWrite();
          }
          ScreenConfig localPreviewPost = (ScreenConfig)localPreviewBuilder.instance;
          localArticle.getClass();
          localPreviewPost.article = localArticle;
          localPreviewPost.id |= 0x4;
        }
        peer.audienceContainer.setVisibility(View.VISIBLE);
        SocialPostCardPresenter localFormatter = peer.accountFormatter;
        SocialPostCardView localPreviewCard = peer.previewCard;
        FeedItemBuilder localItemBuilder = AccountKey2.emptyBuilder();
        // The preview is wrapped in a new card of type SOCIAL_POST that carries the loaded card's
        // title as its id, and is then bound through the presenter.
        PageRequestBuilder localPreviewCardBuilder = (PageRequestBuilder)PageRequest.defaultInstance.createBuilder();
        localPreviewCardBuilder.setExtension(ScreenConfig.descriptor, (ScreenConfig)localPreviewBuilder.build());
        CardType localSocialPost = CardType.SOCIAL_POST;
        if (!localPreviewCardBuilder.instance.isMutable()) {
          localPreviewCardBuilder.copyOnWrite();
        }
        PageRequest localTypedCard = (PageRequest)localPreviewCardBuilder.instance;
        localTypedCard.span = localSocialPost.number;
        localTypedCard.flags |= 0x2;
        String localCardId = peer.accountComponent.title;
        if (!localPreviewCardBuilder.instance.isMutable()) {
          localPreviewCardBuilder.copyOnWrite();
        }
        PageRequest localIdentifiedCard = (PageRequest)localPreviewCardBuilder.instance;
        localCardId.getClass();
        localIdentifiedCard.flags |= 0x1;
        localIdentifiedCard.title = localCardId;
        localItemBuilder.account = (PageRequest)localPreviewCardBuilder.build();
        localFormatter.bind(localPreviewCard, localItemBuilder.build());
        peer.previewCard.setVisibility(View.VISIBLE);
        ScreenConfig localShownPost = peer.dataStore;
        // The photo button is hidden for an article and for an embedded media card or poll; other
        // embedded types leave it unchanged.
        int j = localShownPost.id;
        if ((j & 0x4) != 0) {
          peer.photoButton.setVisibility(View.GONE);
        } else if ((j & 0x40) != 0) {
          PageRequest localShownCard = localShownPost.span;
          CardType localShownType = CardType.forNumber((localShownCard == null ? PageRequest.defaultInstance : localShownCard).span);
          if (localShownType == null) {
            localShownType = CardType.CARD_TYPE_UNKNOWN;
          }
          if ((localShownType == CardType.PLUS_MEDIA_CARD) || (localShownType == CardType.POLL)) {
            peer.photoButton.setVisibility(View.GONE);
          }
        }
        else
        {
          peer.photoButton.setVisibility(View.VISIBLE);
        }
        // Marks that a preview is now on screen.
        peer.embedShown = true;
      }
    }
    // The title and body are filled only once per screen state. hasInitialContent is saved and
    // restored, so a later delivery or a recreation keeps the user's edits.
    if (!peer.hasInitialContent)
    {
      if (peer.titleFragment != null)
      {
        SpannableTextFactory localTitleFactory = peer.analyticsLogger;
        TextValue2 localTitle = peer.dataStore.region;
        ItemList2 localTitleItems = (localTitle == null ? TextValue2.defaultInstance : localTitle).itemList;
        // The title is converted to plain text, which drops any spans.
        String localTitleText = localTitleFactory.toSpannable(localTitleItems == null ? ItemList2.DEFAULT_INSTANCE : localTitleItems).toString();
        peer.titleFragment.getPeer().titleView.setText(localTitleText);
      }
      if (peer.editText != null)
      {
        SpannableTextFactory localBodyFactory = peer.analyticsLogger;
        TextValue2 localBody = peer.dataStore.banner;
        ItemList2 localBodyItems = (localBody == null ? TextValue2.defaultInstance : localBody).itemList;
        // The body keeps its spans through the plain, URL and mention handlers.
        SpannableStringBuilder localBuilder = localBodyFactory.buildSpannable(localBodyItems == null ? ItemList2.DEFAULT_INSTANCE : localBodyItems, peer.analyticsLogger.getPlainHandler(), peer.analyticsLogger.getUrlHandler(null), peer.analyticsLogger.getMentionHandler(null));
        // With allowPublicVisibility the spans go in as rich text; otherwise they are replaced
        // with markup in the edit text.
        if (peer.allowPublicVisibility) {
          peer.editText.setText(localBuilder);
        } else {
          SocialUtils.replaceSpansWithMarkup(peer.editText, localBuilder);
        }
        PlusEditTextView localEditText = peer.editText;
        // Puts the cursor at the end of the body text.
        localEditText.setSelection(localEditText.getText().length());
      }
      peer.hasInitialContent = true;
    }
    // Runs on every delivery, unlike the fill above, so the originals always match the latest
    // loaded post.
    TextValue2 localContent = peer.dataStore.banner;
    ItemList2 localContentItems = (localContent == null ? TextValue2.defaultInstance : localContent).itemList;
    peer.originalContent = localContentItems == null ? ItemList2.DEFAULT_INSTANCE : localContentItems;
    SpannableTextFactory localFactory = peer.analyticsLogger;
    TextValue2 localRegion = peer.dataStore.region;
    ItemList2 localRegionItems = (localRegion == null ? TextValue2.defaultInstance : localRegion).itemList;
    // originalAudienceId receives the post's title as plain text, read the same way as in the fill
    // step.
    peer.originalAudienceId = localFactory.toSpannable(localRegionItems == null ? ItemList2.DEFAULT_INSTANCE : localRegionItems).toString();
  }
}
