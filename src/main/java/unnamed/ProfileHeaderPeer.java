/*
 * Builds the immutable display messages behind a profile header and its settings rows, and holds
 * the context and view manager that the fragment uses. Every builder method follows one pattern:
 * make the message mutable if needed, write a field, OR that field's presence bit into a bitfield,
 * then build the child and nest it in its parent. The StreamViewManager constructor wires the
 * stream source, the status listener, the cache policy and the tag. The RpcStatus constructor only
 * stores the repository that buildHeaderRequest asks for the avatar icon. Static helpers work from
 * their arguments alone, while instance helpers read their strings from the stored context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ProfileHeaderPeer {

   public final Context context;
   /**
    * Typed Object because it holds a StreamViewManager or an RpcStatus depending on which
    * constructor ran. Each user casts it to the type it needs.
    */
   public final Object viewManager;


   public ProfileHeaderPeer(Context context, StreamViewManager viewManager, StatusViewController statusView, FlairItemsFetcher fetcher) {
      this.context = context;
      this.viewManager = viewManager;
      // Registers the fetcher as the stream's provider and statusView as its status listener,
      // ahead of the cache, tag and new-data settings.
      viewManager.setStreamProviderTag(fetcher);
      viewManager.setStatusListener(statusView);
      viewManager.cachePolicy = DurationUnit.FEW_MINUTES;
      viewManager.streamTag = "profilePalatte";
      viewManager.initialNewDataPolicy = 2;
   }

   public static ThumbnailSpec buildRequest(String id, Preferences2 size, boolean includeStyle) {
      // Every write in this class is preceded by an isMutable check. The local is then re-read
      // from the builder's message, so the write lands in the builder's current message.
      MessageBuilder2 specBuilder = (MessageBuilder2)ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
      if(!specBuilder.message.isMutable()) {
         specBuilder.makeMutable();
      }

      ThumbnailSpec spec = (ThumbnailSpec)specBuilder.message;
      // getClass() serves as a null check: a null size throws NullPointerException before any
      // field is set. The same idiom guards every nested value and string in this class.
      size.getClass();
      spec.size = size;
      // Presence bits in version: 4 for size here, then 1 for image and 2 for style further down.
      spec.version |= 4;
      MessageBuilder2 imageBuilder = (MessageBuilder2)ReportMessage2.DEFAULT_INSTANCE.createBuilder();
      if(!imageBuilder.message.isMutable()) {
         imageBuilder.makeMutable();
      }

      ReportMessage2 image = (ReportMessage2)imageBuilder.message;
      // The icon message gets depth 1 with bit 2 in width, then the icon id in height with bit 1
      // in width. Every icon built in this class follows these steps.
      image.depth = 1;
      image.width |= 2;
      int iconId = ThumbnailIcons.DEFAULT.id;
      if(!imageBuilder.message.isMutable()) {
         imageBuilder.makeMutable();
      }

      image = (ReportMessage2)imageBuilder.message;
      image.width |= 1;
      image.height = iconId;
      if(!specBuilder.message.isMutable()) {
         specBuilder.makeMutable();
      }

      spec = (ThumbnailSpec)specBuilder.message;
      ReportMessage2 builtImage = (ReportMessage2)imageBuilder.build();
      builtImage.getClass();
      spec.image = builtImage;
      spec.version |= 1;
      // The style is attached only when includeStyle is true; otherwise the spec carries just size
      // and image.
      if(includeStyle) {
         AlbumSettings settings = AlbumSettings.DEFAULT_INSTANCE;
         // The path segments come in this order: photosKey, id, albumsKey, profileKey. Uri.Builder
         // encodes each one, so an id containing a slash stays a single segment.
         String imageUri = (new Uri.Builder()).appendPath(settings.photosKey).appendPath(id).appendPath(settings.albumsKey).appendPath(settings.profileKey).build()
               .toString();
         // This list holds exactly one LabelSpec. Its label is enableInAlbumNavigationKey, and its
         // SettingValue has count 1 and enabled false, with bits 1 and 2 in flags.
         List labels = new ArrayList<>();
         MessageBuilder labelBuilder = LabelSpec.DEFAULT_INSTANCE.createBuilder();
         String labelName = settings.enableInAlbumNavigationKey;
         if(!labelBuilder.message.isMutable()) {
            labelBuilder.makeMutable();
         }

         LabelSpec label = (LabelSpec)labelBuilder.message;
         labelName.getClass();
         label.flags |= 1;
         label.label = labelName;
         MessageBuilder settingBuilder = SettingValue.DEFAULT_INSTANCE.createBuilder();
         if(!settingBuilder.message.isMutable()) {
            settingBuilder.makeMutable();
         }

         SettingValue setting = (SettingValue)settingBuilder.message;
         setting.count = 1;
         setting.flags |= 1;
         if(!settingBuilder.message.isMutable()) {
            settingBuilder.makeMutable();
         }

         setting = (SettingValue)settingBuilder.message;
         setting.flags |= 2;
         setting.enabled = false;
         if(!labelBuilder.message.isMutable()) {
            labelBuilder.makeMutable();
         }

         label = (LabelSpec)labelBuilder.message;
         SettingValue builtSetting = (SettingValue)settingBuilder.build();
         builtSetting.getClass();
         label.setting = builtSetting;
         label.flags |= 2;
         labels.add((LabelSpec)labelBuilder.build());
         // The card carries primary and secondary codes of 1, a Range2 with step 1, and the
         // NamedEntry built below. Its presentFields bits 1, 2, 0x10 and 4 record those four
         // parts.
         MessageBuilder cardBuilder = CardMetadata.DEFAULT_INSTANCE.createBuilder();
         if(!cardBuilder.message.isMutable()) {
            cardBuilder.makeMutable();
         }

         CardMetadata card = (CardMetadata)cardBuilder.message;
         card.secondaryCode = 1;
         card.presentFields |= 2;
         if(!cardBuilder.message.isMutable()) {
            cardBuilder.makeMutable();
         }

         card = (CardMetadata)cardBuilder.message;
         card.primaryCode = 1;
         card.presentFields |= 1;
         MessageBuilder2 rangeBuilder = (MessageBuilder2)Range2.DEFAULT_INSTANCE.createBuilder();
         if(!rangeBuilder.message.isMutable()) {
            rangeBuilder.makeMutable();
         }

         Range2 range = (Range2)rangeBuilder.message;
         range.step = 1;
         range.start |= 1;
         if(!cardBuilder.message.isMutable()) {
            cardBuilder.makeMutable();
         }

         card = (CardMetadata)cardBuilder.message;
         Range2 builtRange = (Range2)rangeBuilder.build();
         builtRange.getClass();
         card.range = builtRange;
         card.presentFields |= 0x10;
         MessageBuilder entryBuilder = NamedEntry.DEFAULT_INSTANCE.createBuilder();
         if(!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
         }

         NamedEntry entry = (NamedEntry)entryBuilder.message;
         // The entry gets index 2, the path built above as its name, and the one-label list
         // appended to items once ensureMutable has run.
         entry.index = 2;
         entry.flags = 1 | entry.flags;
         if(!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
         }

         entry = (NamedEntry)entryBuilder.message;
         imageUri.getClass();
         entry.flags |= 2;
         entry.name = imageUri;
         if(!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
         }

         entry = (NamedEntry)entryBuilder.message;
         entry.ensureMutable();
         GeneratedMessage.addAll(labels, entry.items);
         if(!cardBuilder.message.isMutable()) {
            cardBuilder.makeMutable();
         }

         card = (CardMetadata)cardBuilder.message;
         NamedEntry builtEntry = (NamedEntry)entryBuilder.build();
         builtEntry.getClass();
         card.entry = builtEntry;
         card.presentFields |= 4;
         if(!TextUtils.isEmpty(null)) {
            if(!cardBuilder.message.isMutable()) {
               cardBuilder.makeMutable();
            }

            card = (CardMetadata)cardBuilder.message;
            throw null;
         }

         // The finished card is wrapped in an EntryList, which becomes the spec's style under bit
         // 2.
         MessageBuilder entryListBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
         entryListBuilder.addMetadata(cardBuilder);
         EntryList entryList = (EntryList)entryListBuilder.build();
         if(!specBuilder.message.isMutable()) {
            specBuilder.makeMutable();
         }

         spec = (ThumbnailSpec)specBuilder.message;
         entryList.getClass();
         spec.style = entryList;
         spec.version |= 2;
      }

      return (ThumbnailSpec)specBuilder.build();
   }

   /**
    * Produces a toggle row. enabled is stored with bit 8 as the inverse of disabled, and the title
    * string and visibility icon follow discoverable. An ObjectRefMessage extension carries a flag
    * record holding discoverable, plus typeMessage.
    */
   public static DisplayOptions2 buildPreference(Context context, boolean disabled, boolean discoverable, ManyTypeMessage typeMessage) {
      MessageBuilder refBuilder = ObjectRefMessage.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder flagBuilder = ProtoFlagRecord.DEFAULT_INSTANCE.createBuilder();
      if(!flagBuilder.message.isMutable()) {
         flagBuilder.makeMutable();
      }

      ProtoFlagRecord flag = (ProtoFlagRecord)flagBuilder.message;
      flag.bitField0 |= 1;
      flag.enabled = discoverable;
      if(!refBuilder.message.isMutable()) {
         refBuilder.makeMutable();
      }

      ObjectRefMessage ref = (ObjectRefMessage)refBuilder.message;
      ProtoFlagRecord builtFlag = (ProtoFlagRecord)flagBuilder.build();
      builtFlag.getClass();
      ref.first = builtFlag;
      ref.bitField0 |= 1;
      if(!refBuilder.message.isMutable()) {
         refBuilder.makeMutable();
      }

      ref = (ObjectRefMessage)refBuilder.message;
      typeMessage.getClass();
      ref.second = typeMessage;
      ref.bitField0 |= 2;
      ObjectRefMessage builtRef = (ObjectRefMessage)refBuilder.build();
      MessageBuilder2 optionsBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
      boolean enabled = !disabled;
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      DisplayOptions2 options = (DisplayOptions2)optionsBuilder.message;
      options.flags |= 8;
      options.enabled = enabled;
      TextValue2 title = Utils.toTextValue(context.getString(discoverable ? 2132018693 : 2132018684));
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (DisplayOptions2)optionsBuilder.message;
      title.getClass();
      options.origin = title;
      options.flags |= 1;
      MessageBuilder2 detailsBuilder = (MessageBuilder2)ReportMessage2.DEFAULT_INSTANCE.createBuilder();
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      ReportMessage2 details = (ReportMessage2)detailsBuilder.message;
      details.depth = 1;
      details.width |= 2;
      int iconId = discoverable ? VisibilityIcons.DISCOVERABLE.id : VisibilityIcons.UNDISCOVERABLE.id;
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      details = (ReportMessage2)detailsBuilder.message;
      details.width |= 1;
      details.height = iconId;
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (DisplayOptions2)optionsBuilder.message;
      ReportMessage2 builtDetails = (ReportMessage2)detailsBuilder.build();
      builtDetails.getClass();
      options.details = builtDetails;
      options.flags |= 2;
      // The reference message is attached as an extension keyed by ObjectRefMessage.DESCRIPTOR,
      // not as a regular field of the options.
      optionsBuilder.setExtension(ObjectRefMessage.DESCRIPTOR, builtRef);
      return (DisplayOptions2)optionsBuilder.build();
   }

   public static DisplayOptions2 buildEmptyState(Context context) {
      // Only the title is set, under bit 1; there is no icon, enabled flag or extension.
      MessageBuilder2 optionsBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
      TextValue2 title = Utils.toTextValue(context.getString(2132019504));
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      DisplayOptions2 options = (DisplayOptions2)optionsBuilder.message;
      title.getClass();
      options.origin = title;
      options.flags |= 1;
      return (DisplayOptions2)optionsBuilder.build();
   }

   public static String buildTag(String id) {
      // Example: buildTag("42") gives "profileHeader:42", and stripTagPrefix returns "42" from
      // that.
      return "profileHeader:" + id;
   }

   public static String stripTagPrefix(String tag) {
      // Drops the first 14 characters without checking that they match the prefix. A tag shorter
      // than 14 characters throws StringIndexOutOfBoundsException.
      return tag.substring("profileHeader:".length());
   }

   /**
    * The result is buildBaseItem's title and icon plus a Notice extension. Its published document
    * has the avatar as author, a fixed title string, and a page of header text placed between
    * start and end icons.
    */
   public final DisplayOptions2 buildHeaderRequest(String name, String detail) {
      MessageBuilder2 startIconBuilder = (MessageBuilder2)ReportMessage2.DEFAULT_INSTANCE.createBuilder();
      if(!startIconBuilder.message.isMutable()) {
         startIconBuilder.makeMutable();
      }

      ReportMessage2 startIcon = (ReportMessage2)startIconBuilder.message;
      startIcon.depth = 1;
      startIcon.width |= 2;
      int startIconId = ProfileIcons.START.id;
      if(!startIconBuilder.message.isMutable()) {
         startIconBuilder.makeMutable();
      }

      startIcon = (ReportMessage2)startIconBuilder.message;
      startIcon.width |= 1;
      startIcon.height = startIconId;
      MessageBuilder2 endIconBuilder = (MessageBuilder2)ReportMessage2.DEFAULT_INSTANCE.createBuilder();
      if(!endIconBuilder.message.isMutable()) {
         endIconBuilder.makeMutable();
      }

      ReportMessage2 endIcon = (ReportMessage2)endIconBuilder.message;
      endIcon.depth = 1;
      endIcon.width |= 2;
      int endIconId = ProfileIcons.END.id;
      if(!endIconBuilder.message.isMutable()) {
         endIconBuilder.makeMutable();
      }

      endIcon = (ReportMessage2)endIconBuilder.message;
      endIcon.width |= 1;
      endIcon.height = endIconId;
      String titleText = this.context.getString(2132018059);
      String detailLabel = this.context.getString(2132018467);
      // The header text items come in this order: the name, two spacers of type 1, and, only when
      // detail is neither null nor empty, a type 2 item. That item pairs the fixed detail label
      // with detail as its label value.
      MessageBuilder itemListBuilder = ItemList2.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder2 nameItemBuilder = (MessageBuilder2)ItemEntry2.DEFAULT_INSTANCE.createBuilder();
      if(!nameItemBuilder.message.isMutable()) {
         nameItemBuilder.makeMutable();
      }

      ItemEntry2 nameItem = (ItemEntry2)nameItemBuilder.message;
      name.getClass();
      nameItem.flags |= 2;
      nameItem.text = name;
      itemListBuilder.addItem(nameItemBuilder);
      MessageBuilder2 firstSpacerBuilder = (MessageBuilder2)ItemEntry2.DEFAULT_INSTANCE.createBuilder();
      if(!firstSpacerBuilder.message.isMutable()) {
         firstSpacerBuilder.makeMutable();
      }

      ItemEntry2 firstSpacer = (ItemEntry2)firstSpacerBuilder.message;
      firstSpacer.type = 1;
      firstSpacer.flags |= 1;
      itemListBuilder.addItem(firstSpacerBuilder);
      MessageBuilder2 secondSpacerBuilder = (MessageBuilder2)ItemEntry2.DEFAULT_INSTANCE.createBuilder();
      if(!secondSpacerBuilder.message.isMutable()) {
         secondSpacerBuilder.makeMutable();
      }

      ItemEntry2 secondSpacer = (ItemEntry2)secondSpacerBuilder.message;
      secondSpacer.type = 1;
      secondSpacer.flags |= 1;
      itemListBuilder.addItem(secondSpacerBuilder);
      if(!TextUtils.isEmpty(detail)) {
         MessageBuilder2 detailItemBuilder = (MessageBuilder2)ItemEntry2.DEFAULT_INSTANCE.createBuilder();
         if(!detailItemBuilder.message.isMutable()) {
            detailItemBuilder.makeMutable();
         }

         ItemEntry2 detailItem = (ItemEntry2)detailItemBuilder.message;
         detailItem.type = 2;
         detailItem.flags |= 1;
         if(!detailItemBuilder.message.isMutable()) {
            detailItemBuilder.makeMutable();
         }

         detailItem = (ItemEntry2)detailItemBuilder.message;
         detailLabel.getClass();
         detailItem.flags |= 2;
         detailItem.text = detailLabel;
         MessageBuilder labelBuilder = ItemLabel2.DEFAULT_INSTANCE.createBuilder();
         if(!labelBuilder.message.isMutable()) {
            labelBuilder.makeMutable();
         }

         ItemLabel2 label = (ItemLabel2)labelBuilder.message;
         detail.getClass();
         label.flags |= 1;
         label.value = detail;
         if(!detailItemBuilder.message.isMutable()) {
            detailItemBuilder.makeMutable();
         }

         detailItem = (ItemEntry2)detailItemBuilder.message;
         ItemLabel2 builtLabel = (ItemLabel2)labelBuilder.build();
         builtLabel.getClass();
         detailItem.label = builtLabel;
         detailItem.flags |= 8;
         // Unlike the earlier items, this one is added already built, through addBuiltItem.
         itemListBuilder.addBuiltItem((ItemEntry2)detailItemBuilder.build());
      }

      // The finished item list becomes the only content of headerText, marked with bit 1.
      TextValueBuilder textBuilder = (TextValueBuilder)TextValue2.DEFAULT_INSTANCE.createBuilder();
      if(!textBuilder.message.isMutable()) {
         textBuilder.makeMutable();
      }

      TextValue2 text = (TextValue2)textBuilder.message;
      ItemList2 itemList = (ItemList2)itemListBuilder.build();
      itemList.getClass();
      text.itemList = itemList;
      text.bitField0 |= 1;
      TextValue2 headerText = (TextValue2)textBuilder.build();
      // Starts from buildBaseItem's unbuilt builder, so the Notice extension can be added before
      // the final build.
      MessageBuilder2 itemBuilder = this.buildBaseItem();
      Descriptor noticeExtension = Notice.DESCRIPTOR;
      MessageBuilder noticeBuilder = Notice.DEFAULT_INSTANCE.createBuilder();
      if(!noticeBuilder.message.isMutable()) {
         noticeBuilder.makeMutable();
      }

      Notice notice = (Notice)noticeBuilder.message;
      // Notice bits: 2 for urgent, set now, and 1 for the document, set once the document is
      // built.
      notice.priority |= 2;
      notice.urgent = true;
      MessageBuilder documentBuilder = Document3.DEFAULT_INSTANCE.createBuilder();
      if(!documentBuilder.message.isMutable()) {
         documentBuilder.makeMutable();
      }

      // Document bits: 1 published, 2 author, 8 title, 4 body.
      Document3 document = (Document3)documentBuilder.message;
      document.flags |= 1;
      document.published = true;
      Object source = this.viewManager;
      IconType avatarIcon = ProfileIcons.AVATAR;
      // Needs the RpcStatus constructor, because it casts viewManager; a peer built with a
      // StreamViewManager fails here.
      ThumbnailSpec avatar = ((RpcStatus)source).getIcon(avatarIcon);
      if(!documentBuilder.message.isMutable()) {
         documentBuilder.makeMutable();
      }

      document = (Document3)documentBuilder.message;
      avatar.getClass();
      document.author = avatar;
      document.flags |= 2;
      if(!documentBuilder.message.isMutable()) {
         documentBuilder.makeMutable();
      }

      document = (Document3)documentBuilder.message;
      titleText.getClass();
      document.flags |= 8;
      document.title = titleText;
      // Page bits: 1 for the header text, 2 for the start icon as left, 4 for the end icon as
      // right.
      MessageBuilder pageBuilder = PageMetadata.defaultInstance.createBuilder();
      if(!pageBuilder.message.isMutable()) {
         pageBuilder.makeMutable();
      }

      PageMetadata page = (PageMetadata)pageBuilder.message;
      headerText.getClass();
      page.header = headerText;
      page.flags |= 1;
      if(!pageBuilder.message.isMutable()) {
         pageBuilder.makeMutable();
      }

      page = (PageMetadata)pageBuilder.message;
      ReportMessage2 builtStartIcon = (ReportMessage2)startIconBuilder.build();
      builtStartIcon.getClass();
      page.left = builtStartIcon;
      page.flags |= 2;
      if(!pageBuilder.message.isMutable()) {
         pageBuilder.makeMutable();
      }

      page = (PageMetadata)pageBuilder.message;
      ReportMessage2 builtEndIcon = (ReportMessage2)endIconBuilder.build();
      builtEndIcon.getClass();
      page.right = builtEndIcon;
      page.flags |= 4;
      if(!documentBuilder.message.isMutable()) {
         documentBuilder.makeMutable();
      }

      document = (Document3)documentBuilder.message;
      PageMetadata builtPage = (PageMetadata)pageBuilder.build();
      builtPage.getClass();
      document.body = builtPage;
      document.flags |= 4;
      if(!noticeBuilder.message.isMutable()) {
         noticeBuilder.makeMutable();
      }

      notice = (Notice)noticeBuilder.message;
      Document3 builtDocument = (Document3)documentBuilder.build();
      builtDocument.getClass();
      notice.document = builtDocument;
      notice.priority |= 1;
      itemBuilder.setExtension(noticeExtension, (Notice)noticeBuilder.build());
      return (DisplayOptions2)itemBuilder.build();
   }

   public final DisplayOptions2 buildListItem(List values) {
      MessageBuilder2 optionsBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
      // The title depends only on whether values is empty. The values themselves are appended to a
      // TextBlock extension further down.
      TextValue2 title = Utils.toTextValue(values.isEmpty() ? this.context.getString(2132020539) : this.context.getString(2132020540));
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      DisplayOptions2 options = (DisplayOptions2)optionsBuilder.message;
      title.getClass();
      options.origin = title;
      options.flags |= 1;
      MessageBuilder2 detailsBuilder = (MessageBuilder2)ReportMessage2.DEFAULT_INSTANCE.createBuilder();
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      ReportMessage2 details = (ReportMessage2)detailsBuilder.message;
      details.depth = 1;
      details.width |= 2;
      int iconId = VisibilityIcons.DEFAULT.id;
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      details = (ReportMessage2)detailsBuilder.message;
      details.width = 1 | details.width;
      details.height = iconId;
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (DisplayOptions2)optionsBuilder.message;
      ReportMessage2 builtDetails = (ReportMessage2)detailsBuilder.build();
      builtDetails.getClass();
      options.details = builtDetails;
      options.flags |= 2;
      Descriptor blockExtension = TextBlock.descriptor;
      MessageBuilder blockBuilder = TextBlock.DEFAULT_INSTANCE.createBuilder();
      if(!blockBuilder.message.isMutable()) {
         blockBuilder.makeMutable();
      }

      TextBlock block = (TextBlock)blockBuilder.message;
      ProtoList texts = block.text;
      // When the block's text list is not modifiable, a mutable copy replaces it before appending,
      // so the list it started with is left untouched.
      if(!texts.isModifiable()) {
         block.text = GeneratedMessage.mutableCopy(texts);
      }

      GeneratedMessage.addAll(values, block.text);
      optionsBuilder.setExtension(blockExtension, (TextBlock)blockBuilder.build());
      return (DisplayOptions2)optionsBuilder.build();
   }

   public final DisplayOptions2 buildTitleItem(boolean disabled, boolean discoverable, int visibility, String name) {
      String title;
      // visibility 3 and 2 each pick their own pair of titles, and every other value, such as 1 or
      // 0, falls to the third pair. discoverable picks within the pair; for example, visibility 2
      // with discoverable true takes that pair's first string.
      if(visibility == 3) {
         title = this.context.getString(discoverable ? 2132020445 : 2132018858);
      } else if(visibility == 2) {
         title = this.context.getString(discoverable ? 2132020443 : 2132018856);
      } else {
         title = this.context.getString(discoverable ? 2132020444 : 2132018857);
      }

      MessageBuilder pairBuilder = StringPairRefMessage.DEFAULT_INSTANCE.createBuilder();
      // name fills the description's format argument. The pair stores the description as name with
      // bit 2, the title as label with bit 4, and a flag record of discoverable with bit 1.
      String description = this.context.getString(discoverable ? 2132020446 : 2132018859, name);
      if(!pairBuilder.message.isMutable()) {
         pairBuilder.makeMutable();
      }

      StringPairRefMessage pair = (StringPairRefMessage)pairBuilder.message;
      description.getClass();
      pair.bitField0 |= 2;
      pair.name = description;
      if(!pairBuilder.message.isMutable()) {
         pairBuilder.makeMutable();
      }

      pair = (StringPairRefMessage)pairBuilder.message;
      title.getClass();
      pair.bitField0 |= 4;
      pair.label = title;
      MessageBuilder flagBuilder = ProtoFlagRecord.DEFAULT_INSTANCE.createBuilder();
      if(!flagBuilder.message.isMutable()) {
         flagBuilder.makeMutable();
      }

      ProtoFlagRecord flag = (ProtoFlagRecord)flagBuilder.message;
      flag.bitField0 |= 1;
      flag.enabled = discoverable;
      if(!pairBuilder.message.isMutable()) {
         pairBuilder.makeMutable();
      }

      pair = (StringPairRefMessage)pairBuilder.message;
      ProtoFlagRecord builtFlag = (ProtoFlagRecord)flagBuilder.build();
      builtFlag.getClass();
      pair.flagRecord = builtFlag;
      pair.bitField0 |= 1;
      StringPairRefMessage builtPair = (StringPairRefMessage)pairBuilder.build();
      MessageBuilder2 optionsBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
      // As in buildPreference, disabled true is stored as enabled false under bit 8.
      boolean enabled = !disabled;
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      DisplayOptions2 options = (DisplayOptions2)optionsBuilder.message;
      options.flags |= 8;
      options.enabled = enabled;
      // true != discoverable selects the first string when discoverable is false and the second
      // when it is true.
      TextValue2 heading = Utils.toTextValue(this.context.getString(true != discoverable ? 2132018686 : 2132018695));
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (DisplayOptions2)optionsBuilder.message;
      heading.getClass();
      options.origin = heading;
      options.flags |= 1;
      MessageBuilder2 detailsBuilder = (MessageBuilder2)ReportMessage2.DEFAULT_INSTANCE.createBuilder();
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      ReportMessage2 details = (ReportMessage2)detailsBuilder.message;
      details.depth = 1;
      details.width |= 2;
      // The icon follows discoverable as well: CHECKED when true, UNCHECKED when false.
      int iconId = discoverable ? ProfileIcons.CHECKED.id : ProfileIcons.UNCHECKED.id;
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      details = (ReportMessage2)detailsBuilder.message;
      details.width |= 1;
      details.height = iconId;
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (DisplayOptions2)optionsBuilder.message;
      ReportMessage2 builtDetails = (ReportMessage2)detailsBuilder.build();
      builtDetails.getClass();
      options.details = builtDetails;
      options.flags |= 2;
      // The pair is attached as an extension keyed by StringPairRefMessage.DESCRIPTOR.
      optionsBuilder.setExtension(StringPairRefMessage.DESCRIPTOR, builtPair);
      return (DisplayOptions2)optionsBuilder.build();
   }

   /**
    * Returns the builder unbuilt so callers can add extensions, as buildHeaderRequest does with
    * its Notice. Its icon is the same default icon that buildListItem uses.
    */
   public final MessageBuilder2 buildBaseItem() {
      MessageBuilder2 optionsBuilder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
      TextValue2 title = Utils.toTextValue(this.context.getString(2132019506));
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      DisplayOptions2 options = (DisplayOptions2)optionsBuilder.message;
      title.getClass();
      options.origin = title;
      options.flags |= 1;
      MessageBuilder2 detailsBuilder = (MessageBuilder2)ReportMessage2.DEFAULT_INSTANCE.createBuilder();
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      ReportMessage2 details = (ReportMessage2)detailsBuilder.message;
      details.depth = 1;
      details.width |= 2;
      int iconId = VisibilityIcons.DEFAULT.id;
      if(!detailsBuilder.message.isMutable()) {
         detailsBuilder.makeMutable();
      }

      details = (ReportMessage2)detailsBuilder.message;
      details.width = 1 | details.width;
      details.height = iconId;
      if(!optionsBuilder.message.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (DisplayOptions2)optionsBuilder.message;
      ReportMessage2 builtDetails = (ReportMessage2)detailsBuilder.build();
      builtDetails.getClass();
      options.details = builtDetails;
      options.flags |= 2;
      return optionsBuilder;
   }

   /**
    * Skips all stream wiring. The fragment's onCreateView casts viewManager to StreamViewManager,
    * so only the other constructor suits that path.
    */
   public ProfileHeaderPeer(Context context, RpcStatus iconRepository) {
      this.context = context;
      this.viewManager = iconRepository;
   }
}
