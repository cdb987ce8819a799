/*
 * Maps one input object to one output according to a fixed kind number, so each shared constant
 * works as its own single-argument function. The kind is fixed when a constant is built, and apply
 * switches on it. Most kinds read a nested message field, substitute that type's default instance
 * when the field is unset, and pass it to HeaderConverter, ShareDialogPeer.fromCardList or
 * StatsProtoUtil.spannableFromMessage. Other kinds parse text, decode bytes, log a timeout or
 * build a new message through a MessageBuilder, and kind 20 has no case label of its own, so the
 * default branch serves it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ProtoMapper implements Function2 {

  public static final ProtoMapper mentionName = new ProtoMapper(21);
  public static final ProtoMapper toPerson = new ProtoMapper(22);
  /**
   * Kind 20 matches no case label, so this constant runs the default branch, which reads group_
   * from a GroupMemberMessage.
   */
  public static final ProtoMapper groupMemberToCards = new ProtoMapper(20);
  public static final ProtoMapper configUpdateToHeader = new ProtoMapper(19);
  public static final ProtoMapper channelSettingToHeader = new ProtoMapper(18);
  public static final ProtoMapper itemDetailToPerson = new ProtoMapper(17);
  public static final ProtoMapper itemDetailToText = new ProtoMapper(16);
  public static final ProtoMapper timeoutLogger = new ProtoMapper(15);
  public static final ProtoMapper profileNameSecond = new ProtoMapper(14);
  public static final ProtoMapper syncRequestToHeader = new ProtoMapper(13);
  public static final ProtoMapper mimeTypeExtractor = new ProtoMapper(12);
  public static final ProtoMapper styledMessageToCards = new ProtoMapper(11);
  public static final ProtoMapper displayOptionsFactory = new ProtoMapper(10);
  /**
   * Behaves exactly like profileNameSecond, because kinds 9 and 14 both call
   * AppUtils.getOptionalName on a ProfileSettings.
   */
  public static final ProtoMapper profileName = new ProtoMapper(9);
  public static final ProtoMapper responseToResult = new ProtoMapper(8);
  public static final ProtoMapper resultSetToHeader = new ProtoMapper(7);
  public static final ProtoMapper savedSearchesToCards = new ProtoMapper(6);
  public static final ProtoMapper handshakeToHeader = new ProtoMapper(5);
  public static final ProtoMapper containerRecordToCards = new ProtoMapper(4);
  /** The featured collexions' cards (FeedRequestFunction kind 1): its response is a ContainerRecordHolder. */
  public static final ProtoMapper FEATURED_COLLEXION_CARDS = containerRecordToCards;
  public static final ProtoMapper absExtractor = new ProtoMapper(3);
  public static final ProtoMapper bytesToString = new ProtoMapper(2);
  public static final ProtoMapper intParser = new ProtoMapper(1);
  public static final ProtoMapper burClearer = new ProtoMapper(0);

  /**
   * Selects the branch of apply and never changes after construction, so each constant always
   * performs the same mapping.
   */
  private final int kind;

  /**
   * Private, so the static constants are the only instances; FEATURED_COLLEXION_CARDS holds the
   * same object as containerRecordToCards rather than a second instance.
   */
  private ProtoMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object obj) {
    switch (kind) {
      case 0:
        {
          // Returns a copy of the BackupState with accountInfo removed; a null input yields the
          // default instance instead of null.
          GeneratedMessage message = (BackupState) obj;
          BackupState cleared;
          if (message == null) {
            cleared = BackupState.DEFAULT_INSTANCE;
          } else {
            // 5 asks the message for a new builder.
            MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
            // The builder starts as a copy of the message, so only accountInfo and its presence
            // bit change.
            builder.mergeFrom(message);
            // The builder's instance is written to directly below, so it is made mutable first;
            // ensureMutable runs only when it is not already mutable.
            if (!builder.instance.isMutable()) {
              builder.ensureMutable();
            }
            BackupState state = (BackupState) builder.instance;
            state.accountInfo = null;
            // Clearing bit 2 keeps the presence flag in step with the nulled accountInfo field.
            state.accountCount &= ~2;
            cleared = (BackupState) builder.build();
          }
          return cleared;
        }
      case 1:
        // Throws NumberFormatException for text that is not a decimal integer, and for null; for
        // example "42" gives 42 but "4x" fails.
        return Integer.parseInt((String) obj);
      case 2:
        {
          Optional2 optional = (Optional2) obj;
          // A null or absent optional maps to null rather than an empty string; otherwise the
          // cached bytes are decoded with AppCharsets.DEFAULT_CHARSET.
          if (optional != null && optional.isPresent()) {
            byte[] bytes = ((CacheableData) optional.get()).bytes;
            return new String(bytes, AppCharsets.DEFAULT_CHARSET);
          }
          return null;
        }
      case 3:
        {
          AbstractExtractor extractor = (AbstractExtractor) obj;
          // A null extractor maps to null; otherwise the value from extract is returned unchanged.
          if (extractor != null) {
            return extractor.extract();
          }
          return null;
        }
      case 4:
        {
          ProtoContainerRecord record = ((ContainerRecordHolder) obj).record;
          // A missing record is replaced by the default instance, so fromCardList never receives
          // null; kinds 6 and 20 use the same fallback.
          return ShareDialogPeer.fromCardList(record == null ? ProtoContainerRecord.DEFAULT_INSTANCE : record);
        }
      case 5:
        {
          NestedMessage header = ((HandshakeRequest) obj).header;
          // Kinds 5, 7, 8, 13, 18 and 19 share this shape: take the incoming message's header
          // field, use NestedMessage.DEFAULT_INSTANCE when it is unset, and convert it with
          // HeaderConverter.
          return HeaderConverter.convert(header == null ? NestedMessage.DEFAULT_INSTANCE : header);
        }
      case 6:
        {
          ProtoContainerRecord status = ((ListSavedSearchesResponse) obj).status;
          return ShareDialogPeer.fromCardList(status == null ? ProtoContainerRecord.DEFAULT_INSTANCE : status);
        }
      case 7:
        {
          NestedMessage header = ((ResultSet) obj).header;
          return HeaderConverter.convert(header == null ? NestedMessage.DEFAULT_INSTANCE : header);
        }
      case 8:
        {
          NestedMessage header = ((CollexionsExploreStreamResponse) obj).header;
          return HeaderConverter.convert(header == null ? NestedMessage.DEFAULT_INSTANCE : header);
        }
      case 9:
        return AppUtils.getOptionalName((ProfileSettings) obj);
      case 10:
        {
          // Ignores its input and builds a new DisplayOptions whose enabled flag is false but
          // marked present by bit 1, so the explicit false differs from an unset field.
          MessageBuilder builder = DisplayOptions.DEFAULT_INSTANCE.newBuilder();
          if (!builder.instance.isMutable()) {
            builder.ensureMutable();
          }
          DisplayOptions options = (DisplayOptions) builder.instance;
          options.bitfield |= 1;
          options.enabled = false;
          DisplayOptions built = (DisplayOptions) builder.build();
          return new DisplayOptionsHolder(built);
        }
      case 11:
        {
          StyledMessage styled = (StyledMessage) obj;
          ShareDialogPeer cards;
          // Bit 2 of count is the presence flag for style. When it is set, the style entry, or the
          // default PageRequest if the field is null, becomes a one-item card list. When it is
          // clear, the list is empty. Both titles are empty strings either way.
          if ((styled.count & 2) != 0) {
            PageRequest entry = styled.style;
            cards = CardListResult.create("", "",
                ImmutableList.of(entry == null ? PageRequest.defaultInstance : entry));
          } else {
            int flags = ImmutableList.CHARACTERISTICS;
            cards = CardListResult.create("", "", ImmutableList.of());
          }
          return cards;
        }
      case 12:
        {
          NetworkResponse entry = (NetworkResponse) obj;
          HeaderKey key = ContentHeaders.MIME_TYPE;
          List list = entry.headers.getAll(ContentHeaders.MIME_TYPE);
          // A response with no mime-type header fails with a RuntimeException instead of returning
          // null; when several values exist, only the first is used.
          if (list == null || list.isEmpty()) {
            throw new RuntimeException("Could not get mime type from response");
          }
          return (String) list.get(0);
        }
      case 13:
        {
          NestedMessage header = ((SyncRequest2) obj).header;
          return HeaderConverter.convert(header == null ? NestedMessage.DEFAULT_INSTANCE : header);
        }
      case 14:
        return AppUtils.getOptionalName((ProfileSettings) obj);
      case 15:
        {
          TimeoutException e = (TimeoutException) obj;
          // Logs the timeout as a warning with the exception attached and returns null, so the
          // mapped value is null instead of an error.
          FindPeopleLoader.LOG.atWarning().withCause(e)
              .withInjectedLogSite("com/google/android/apps/plus/people/lists/suggestions/FindPeopleLoader",
                  "lambda$getCirclesMapFutureWithTimeout$3", 232, "FindPeopleLoader.java").log();
          return null;
        }
      case 16:
        {
          TextValue2 thumbnail = ((ItemDetail) obj).thumbnail;
          // Returns the styled text of the thumbnail field; an unset field is rendered from the
          // default TextValue2.
          return StatsProtoUtil.spannableFromMessage(
              thumbnail == null ? TextValue2.DEFAULT_INSTANCE : thumbnail);
        }
      case 17:
        {
          // Builds a PersonSummary from an ItemDetail. The itemId is always set (bit 2), the text
          // is set only when the rendered thumbnail is non-empty (bit 1), and the reference is
          // always set (bit 4). The reference comes from metadata.source.value, with default
          // instances substituted for unset messages.
          ItemDetail detail = (ItemDetail) obj;
          MessageBuilder builder = PersonSummary.DEFAULT_INSTANCE.newBuilder();
          String id = detail.id;
          if (!builder.instance.isMutable()) {
            builder.ensureMutable();
          }
          PersonSummary person = (PersonSummary) builder.instance;
          // getClass serves as a null check here: a null id throws NullPointerException before any
          // field is written.
          id.getClass();
          person.bitfield |= 2;
          person.itemId = id;
          TextValue2 thumbnail = detail.thumbnail;
          CharSequence text = StatsProtoUtil.spannableFromMessage(
              thumbnail == null ? TextValue2.DEFAULT_INSTANCE : thumbnail);
          // Empty text leaves bit 1 clear, so the summary reports no text rather than storing an
          // empty string.
          if (!TextUtils.isEmpty(text)) {
            String textValue = text.toString();
            if (!builder.instance.isMutable()) {
              builder.ensureMutable();
            }
            person = (PersonSummary) builder.instance;
            textValue.getClass();
            person.bitfield |= 1;
            person.text = textValue;
          }
          ItemMetadata metadata = detail.metadata;
          SourceInfo source = (metadata == null ? ItemMetadata.DEFAULT_INSTANCE : metadata).source;
          String reference = (source == null ? SourceInfo.DEFAULT_INSTANCE : source).value;
          if (!builder.instance.isMutable()) {
            builder.ensureMutable();
          }
          person = (PersonSummary) builder.instance;
          reference.getClass();
          person.bitfield |= 4;
          person.reference = reference;
          return (PersonSummary) builder.build();
        }
      case 18:
        {
          ChannelSetting setting = (ChannelSetting) obj;
          PageRequest entry = PageRequest.defaultInstance;
          NestedMessage header = setting.header;
          return HeaderConverter.convert(header == null ? NestedMessage.DEFAULT_INSTANCE : header);
        }
      case 19:
        {
          NestedMessage header = ((ConfigUpdate) obj).header;
          return HeaderConverter.convert(header == null ? NestedMessage.DEFAULT_INSTANCE : header);
        }
      case 21:
        {
          // The text that a mention suggestion shows, which the mention search filters by.
          TextValue2 thumbnail = ((ItemDetail2) obj).thumbnail;
          return StatsProtoUtil.spannableFromMessage(
              thumbnail == null ? TextValue2.DEFAULT_INSTANCE : thumbnail);
        }
      case 22:
        {
          // A person picked for mentions, as the people of the mention search: the label is
          // the key, the shown text the name, and the owner's image the avatar.
          ItemDetail2 detail = (ItemDetail2) obj;
          MessageBuilder builder = ProtoMessageWithDetails.DEFAULT_INSTANCE.createBuilder();
          if (!builder.instance.isMutable()) {
            builder.ensureMutable();
          }
          ProtoMessageWithDetails person = (ProtoMessageWithDetails) builder.instance;
          // A null label becomes an empty string; unlike kind 17, this branch sets no presence
          // bits.
          person.email = detail.label == null ? "" : detail.label;
          TextValue2 thumbnail = detail.thumbnail;
          person.name = StatsProtoUtil.spannableFromMessage(
              thumbnail == null ? TextValue2.DEFAULT_INSTANCE : thumbnail).toString();
          ThumbnailSpec owner = detail.owner;
          // Unset owner and size messages fall back to their default instances, so phone receives
          // the default title instead of throwing.
          Preferences2 image = (owner == null ? ThumbnailSpec.DEFAULT_INSTANCE : owner).size;
          person.phone = (image == null ? Preferences2.DEFAULT_INSTANCE : image).title;
          return (ProtoMessageWithDetails) builder.build();
        }
      default:
        {
          // Reached for kind 20; an unset group_ falls back to the default record, as in kinds 4
          // and 6.
          ProtoContainerRecord group = ((GroupMemberMessage) obj).group_;
          return ShareDialogPeer.fromCardList(group == null ? ProtoContainerRecord.DEFAULT_INSTANCE : group);
        }
    }
  }
}
