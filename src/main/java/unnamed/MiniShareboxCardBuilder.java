/*
 * Turns a fetched stream response into a ShareDialogPeer and, when no card key is given, inserts a
 * locally built mini sharebox card at the front of its content list. apply converts the response
 * header through HeaderConverter. It then reads the account's display name, photo URL and id from
 * the model of the fragment peer held by the bindings. From these it assembles nested messages
 * bottom-up: two navigation entries, a content request, two entry lists and two size messages,
 * then the card data wrapped in a PageRequest. The same peer object is returned whether or not a
 * card was added.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.List;

/**
 * Keeps the bindings and key given at construction and reads both on every apply call.
 */
public final class MiniShareboxCardBuilder implements Function2 {
  public final WelcomeScreenBindings adapterBinding;
  /**
   * Any non-null key suppresses the card, and apply then returns the converted peer untouched.
   */
  public final String cardKey;

  public MiniShareboxCardBuilder(WelcomeScreenBindings binding, String key) {
    this.adapterBinding = binding;
    this.cardKey = key;
  }

  // Prepends the mini sharebox card to the fetched cards when no card key is set.
  @Override
  public final Object apply(Object obj) {
    WelcomeScreenBindings binding = this.adapterBinding;
    String cardKey = this.cardKey;
    NestedMessage header = ((StreamResponse) obj).header;
    // A response without a header is converted from NestedMessage.DEFAULT_INSTANCE, so the
    // conversion is never handed null.
    ShareDialogPeer shareDialogPeer = HeaderConverter.convert(header == null ? NestedMessage.DEFAULT_INSTANCE : header);
    if (cardKey == null) {
      // content is cast to List only at the end, where the finished card is inserted at index 0. A
      // list that does not support add would throw there, after all the building work.
      Object content = shareDialogPeer.content;
      CollexionsFragmentPeer peer = binding.fragmentPeer;
      // Missing account keys yield empty strings rather than failing. An account with no photo URL
      // therefore takes the no-thumbnail branch below.
      String str = ((AccountDataReader) peer.model).getStringOrDefault("display_name", "");
      String strOrDefault = ((AccountDataReader) peer.model).getStringOrDefault("profile_photo_url", "");
      String strOrDefault2 = ((AccountDataReader) peer.model).getStringOrDefault("gaia_id", "");
      // First navigation entry: index 2 goes with bit 1 of flags and name "/share" with bit 2, so
      // flags ends as 3. Only the first entry list uses this entry.
      MessageBuilder shareboxFilter = NamedEntry.DEFAULT_INSTANCE.t();
      if (!shareboxFilter.b.I()) {
        shareboxFilter.u();
      }
      NamedEntry namedEntry = (NamedEntry) shareboxFilter.b;
      namedEntry.index = 2;
      namedEntry.flags |= 1;
      if (!shareboxFilter.b.I()) {
        shareboxFilter.u();
      }
      NamedEntry namedEntry2 = (NamedEntry) shareboxFilter.b;
      namedEntry2.flags |= 2;
      namedEntry2.name = "/share";
      NamedEntry namedEntry3 = (NamedEntry) shareboxFilter.q();
      // The second entry starts identical to the first (index 2, name "/share", flags 3). It also
      // gets the LabelSpec built below, which is the only difference between the two entry lists.
      MessageBuilder shareboxImageent = NamedEntry.DEFAULT_INSTANCE.t();
      if (!shareboxImageent.b.I()) {
        shareboxImageent.u();
      }
      NamedEntry namedEntry4 = (NamedEntry) shareboxImageent.b;
      namedEntry4.index = 2;
      namedEntry4.flags |= 1;
      if (!shareboxImageent.b.I()) {
        shareboxImageent.u();
      }
      NamedEntry namedEntry5 = (NamedEntry) shareboxImageent.b;
      namedEntry5.flags |= 2;
      namedEntry5.name = "/share";
      // The LabelSpec carries the label "openImagePicker" with bit 1 and, once the SettingValue is
      // finished, that setting with bit 2.
      MessageBuilder createSquareSpec = LabelSpec.DEFAULT_INSTANCE.t();
      if (!createSquareSpec.b.I()) {
        createSquareSpec.u();
      }
      LabelSpec labelSpec = (LabelSpec) createSquareSpec.b;
      labelSpec.flags |= 1;
      labelSpec.label = "openImagePicker";
      // SettingValue: count 1 goes with bit 1 and enabled true with bit 2. It is finished before
      // being attached to the LabelSpec.
      MessageBuilder hangoutAudienceData = SettingValue.DEFAULT_INSTANCE.t();
      if (!hangoutAudienceData.b.I()) {
        hangoutAudienceData.u();
      }
      SettingValue settingValue = (SettingValue) hangoutAudienceData.b;
      settingValue.count = 1;
      settingValue.flags |= 1;
      if (!hangoutAudienceData.b.I()) {
        hangoutAudienceData.u();
      }
      SettingValue settingValue2 = (SettingValue) hangoutAudienceData.b;
      settingValue2.flags |= 2;
      settingValue2.enabled = true;
      SettingValue settingValue3 = (SettingValue) hangoutAudienceData.q();
      if (!createSquareSpec.b.I()) {
        createSquareSpec.u();
      }
      LabelSpec labelSpec2 = (LabelSpec) createSquareSpec.b;
      // getClass() here, and before each later nested assignment, throws NullPointerException on a
      // null value. A missing part therefore fails during building instead of leaving a field
      // unset.
      settingValue3.getClass();
      labelSpec2.setting = settingValue3;
      labelSpec2.flags |= 2;
      shareboxImageent.ai((LabelSpec) createSquareSpec.q());
      NamedEntry namedEntry6 = (NamedEntry) shareboxImageent.q();
      MessageBuilder welcomeScreenStreamPeer = MiniShareboxCardData.i.t();
      // The content request collects the display name as filter (pageSize bit 2), an empty
      // EntryList as sortOrder (bit 8) and the account id as query (bit 4). pageSize is combined
      // here with |= as a bit set.
      MessageBuilder2 clearcutMessageSendListener = (MessageBuilder2) ContentRequest.defaultInstance.t();
      TextValue2 createTextField = Utils.toTextValue(str);
      if (!clearcutMessageSendListener.b.I()) {
        clearcutMessageSendListener.u();
      }
      ContentRequest contentRequest = (ContentRequest) clearcutMessageSendListener.b;
      createTextField.getClass();
      contentRequest.filter = createTextField;
      contentRequest.pageSize |= 2;
      EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
      if (!clearcutMessageSendListener.b.I()) {
        clearcutMessageSendListener.u();
      }
      ContentRequest contentRequest2 = (ContentRequest) clearcutMessageSendListener.b;
      defaultInstance.getClass();
      contentRequest2.sortOrder = defaultInstance;
      contentRequest2.pageSize |= 8;
      if (!clearcutMessageSendListener.b.I()) {
        clearcutMessageSendListener.u();
      }
      ContentRequest contentRequest3 = (ContentRequest) clearcutMessageSendListener.b;
      // An account without an id still sets query, to the empty string, and still sets bit 4.
      strOrDefault2.getClass();
      contentRequest3.pageSize |= 4;
      contentRequest3.query = strOrDefault2;
      ContentRequest contentRequest4;
      // Worked example: with no photo URL the request leaves with pageSize bits 2|8|4 = 14. With a
      // URL, bit 1 for source is added, giving 15.
      if (TextUtils.isEmpty(strOrDefault)) {
        contentRequest4 = (ContentRequest) clearcutMessageSendListener.q();
      } else {
        // One integer resource feeds both width and height below, so the thumbnail size is square.
        int integer = ((Resources) peer.owner).getInteger(2131493021);
        MessageBuilder2 cardFactory = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.t();
        // Preferences2 holds the photo URL as title (bitField0 bit 1), the integer as width (bit
        // 4) and as height (bit 8), so bitField0 ends as 13.
        MessageBuilder videoAutoplayListener = Preferences2.DEFAULT_INSTANCE.t();
        if (!videoAutoplayListener.b.I()) {
          videoAutoplayListener.u();
        }
        Preferences2 preferences = (Preferences2) videoAutoplayListener.b;
        strOrDefault.getClass();
        preferences.bitField0 |= 1;
        preferences.title = strOrDefault;
        if (!videoAutoplayListener.b.I()) {
          videoAutoplayListener.u();
        }
        Preferences2 preferences2 = (Preferences2) videoAutoplayListener.b;
        preferences2.bitField0 |= 4;
        preferences2.width = integer;
        if (!videoAutoplayListener.b.I()) {
          videoAutoplayListener.u();
        }
        Preferences2 preferences3 = (Preferences2) videoAutoplayListener.b;
        preferences3.bitField0 |= 8;
        preferences3.height = integer;
        Preferences2 preferences4 = (Preferences2) videoAutoplayListener.q();
        if (!cardFactory.b.I()) {
          cardFactory.u();
        }
        ThumbnailSpec thumbnailSpec = (ThumbnailSpec) cardFactory.b;
        preferences4.getClass();
        thumbnailSpec.size = preferences4;
        thumbnailSpec.version |= 4;
        ThumbnailSpec thumbnailSpec2 = (ThumbnailSpec) cardFactory.q();
        if (!clearcutMessageSendListener.b.I()) {
          clearcutMessageSendListener.u();
        }
        ContentRequest contentRequest5 = (ContentRequest) clearcutMessageSendListener.b;
        thumbnailSpec2.getClass();
        contentRequest5.source = thumbnailSpec2;
        contentRequest5.pageSize |= 1;
        contentRequest4 = (ContentRequest) clearcutMessageSendListener.q();
      }
      if (!welcomeScreenStreamPeer.b.I()) {
        welcomeScreenStreamPeer.u();
      }
      // Card data fields are filled in a fixed order, each with its own bit of a: request 1, first
      // resource string 2, entry lists 4 and 16, size messages 8 and 32, second resource string
      // 64. With all seven set, a totals 127.
      MiniShareboxCardData cardData = (MiniShareboxCardData) welcomeScreenStreamPeer.b;
      contentRequest4.getClass();
      cardData.b = contentRequest4;
      cardData.a |= 1;
      TextValue2 createTextField2 = Utils.toTextValue(((Resources) peer.owner).getString(2132018754));
      if (!welcomeScreenStreamPeer.b.I()) {
        welcomeScreenStreamPeer.u();
      }
      MiniShareboxCardData cardData2 = (MiniShareboxCardData) welcomeScreenStreamPeer.b;
      createTextField2.getClass();
      cardData2.c = createTextField2;
      cardData2.a |= 2;
      String string = ((Resources) peer.owner).getString(2132018755);
      if (!welcomeScreenStreamPeer.b.I()) {
        welcomeScreenStreamPeer.u();
      }
      MiniShareboxCardData cardData3 = (MiniShareboxCardData) welcomeScreenStreamPeer.b;
      string.getClass();
      cardData3.a |= 64;
      cardData3.h = string;
      // First entry list: one CardMetadata with primaryCode 1 (presentFields bit 1) and the plain
      // /share entry (bit 4), so presentFields ends as 5.
      MessageBuilder chatLines = EntryList.DEFAULT_INSTANCE.t();
      MessageBuilder cardsList = CardMetadata.DEFAULT_INSTANCE.t();
      if (!cardsList.b.I()) {
        cardsList.u();
      }
      CardMetadata cardMetadata = (CardMetadata) cardsList.b;
      cardMetadata.primaryCode = 1;
      cardMetadata.presentFields |= 1;
      if (!cardsList.b.I()) {
        cardsList.u();
      }
      CardMetadata cardMetadata2 = (CardMetadata) cardsList.b;
      namedEntry3.getClass();
      cardMetadata2.entry = namedEntry3;
      cardMetadata2.presentFields |= 4;
      chatLines.af((CardMetadata) cardsList.q());
      if (!welcomeScreenStreamPeer.b.I()) {
        welcomeScreenStreamPeer.u();
      }
      MiniShareboxCardData cardData4 = (MiniShareboxCardData) welcomeScreenStreamPeer.b;
      EntryList entryList = (EntryList) chatLines.q();
      entryList.getClass();
      cardData4.d = entryList;
      cardData4.a |= 4;
      // The second entry list repeats that shape but wraps the entry that carries the
      // "openImagePicker" label.
      MessageBuilder localEntry = EntryList.DEFAULT_INSTANCE.t();
      MessageBuilder squareEntry = CardMetadata.DEFAULT_INSTANCE.t();
      if (!squareEntry.b.I()) {
        squareEntry.u();
      }
      CardMetadata cardMetadata3 = (CardMetadata) squareEntry.b;
      cardMetadata3.primaryCode = 1;
      cardMetadata3.presentFields |= 1;
      if (!squareEntry.b.I()) {
        squareEntry.u();
      }
      CardMetadata cardMetadata4 = (CardMetadata) squareEntry.b;
      namedEntry6.getClass();
      cardMetadata4.entry = namedEntry6;
      cardMetadata4.presentFields |= 4;
      localEntry.af((CardMetadata) squareEntry.q());
      if (!welcomeScreenStreamPeer.b.I()) {
        welcomeScreenStreamPeer.u();
      }
      MiniShareboxCardData cardData5 = (MiniShareboxCardData) welcomeScreenStreamPeer.b;
      EntryList entryList2 = (EntryList) localEntry.q();
      entryList2.getClass();
      cardData5.f = entryList2;
      cardData5.a |= 16;
      // Both size messages follow one pattern, and only the constant differs (AUDIENCE_ICON here,
      // AUDIENCE_CHIP next). The SizeConstants value goes into height while bit 1 is set on width,
      // and depth 1 goes with bit 2 on width, so width ends as 3.
      MessageBuilder2 audience = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.t();
      SizeConstants constantsGroupU = SizeConstants.AUDIENCE_ICON;
      int value = constantsGroupU.value;
      if (!audience.b.I()) {
        audience.u();
      }
      ReportMessage2 reportMessage2 = (ReportMessage2) audience.b;
      reportMessage2.width |= 1;
      reportMessage2.height = value;
      if (!audience.b.I()) {
        audience.u();
      }
      ReportMessage2 reportMessage22 = (ReportMessage2) audience.b;
      reportMessage22.depth = 1;
      reportMessage22.width |= 2;
      ReportMessage2 reportMessage23 = (ReportMessage2) audience.q();
      if (!welcomeScreenStreamPeer.b.I()) {
        welcomeScreenStreamPeer.u();
      }
      MiniShareboxCardData cardData6 = (MiniShareboxCardData) welcomeScreenStreamPeer.b;
      reportMessage23.getClass();
      cardData6.e = reportMessage23;
      cardData6.a |= 8;
      MessageBuilder2 audienceChip = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.t();
      SizeConstants constantsGroupU2 = SizeConstants.AUDIENCE_CHIP;
      int value2 = constantsGroupU2.value;
      if (!audienceChip.b.I()) {
        audienceChip.u();
      }
      ReportMessage2 reportMessage24 = (ReportMessage2) audienceChip.b;
      reportMessage24.width |= 1;
      reportMessage24.height = value2;
      if (!audienceChip.b.I()) {
        audienceChip.u();
      }
      ReportMessage2 reportMessage25 = (ReportMessage2) audienceChip.b;
      reportMessage25.depth = 1;
      reportMessage25.width |= 2;
      ReportMessage2 reportMessage26 = (ReportMessage2) audienceChip.q();
      if (!welcomeScreenStreamPeer.b.I()) {
        welcomeScreenStreamPeer.u();
      }
      MiniShareboxCardData cardData7 = (MiniShareboxCardData) welcomeScreenStreamPeer.b;
      reportMessage26.getClass();
      cardData7.g = reportMessage26;
      cardData7.a |= 32;
      MiniShareboxCardData cardData8 = (MiniShareboxCardData) welcomeScreenStreamPeer.q();
      // The card is wrapped in a PageRequest. Its title is a fixed id string (flag bit 1) and its
      // span is the PLUS_MINI_SHAREBOX_CARD number (flag bit 2).
      PageRequestBuilder minishareboxFragmentPeer = (PageRequestBuilder) PageRequest.defaultInstance.t();
      if (!minishareboxFragmentPeer.b.I()) {
        minishareboxFragmentPeer.u();
      }
      PageRequest pageRequest = (PageRequest) minishareboxFragmentPeer.b;
      pageRequest.flags |= 1;
      pageRequest.title = "plus.home.stream.minisharebox.card.id";
      CardType cardType = CardType.PLUS_MINI_SHAREBOX_CARD;
      if (!minishareboxFragmentPeer.b.I()) {
        minishareboxFragmentPeer.u();
      }
      PageRequest pageRequest2 = (PageRequest) minishareboxFragmentPeer.b;
      pageRequest2.span = cardType.number;
      pageRequest2.flags |= 2;
      // cardData8 is handed to aY together with MiniShareboxCardData.j. The request is then
      // finished and inserted at position 0, ahead of every fetched card.
      minishareboxFragmentPeer.aY(MiniShareboxCardData.j, cardData8);
      ((List) content).add(0, (PageRequest) minishareboxFragmentPeer.q());
    }
    // Returned in both branches; with a card key set, this is exactly what HeaderConverter
    // produced.
    return shareDialogPeer;
  }
}
