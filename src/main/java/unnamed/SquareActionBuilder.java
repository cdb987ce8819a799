/*
 * Builds immutable message objects that describe a square's menu entries, action wrappers, notices
 * and header section. Each one comes from a builder created from a message type's default
 * instance, with fields written directly and build called at the end. Static builders need only a
 * Context for strings. Instance builders also read delegate (cast to RpcStatus for icons, or to
 * PollOptionList in hasEntries) and resolver (cast to StringResolver in buildHeader), so which
 * constructor made the instance decides which methods can run without a ClassCastException. Many
 * entries share one shape: an enabled flag, a title, an optional description and a details
 * ReportMessage2 carrying a SquareLabels number. Several wrappers also attach a Notice, built by
 * buildNotice or by an inlined copy of it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Final, with two final Object fields that each method casts to the type it needs; no method
 * changes them after construction.
 */
public final class SquareActionBuilder {

 /**
  * Holds the Activity from the first constructor or a StringResolver from the second; only
  * buildHeader reads it, and it casts it to StringResolver.
  */
 public final Object resolver;
 /**
  * Holds a PollOptionList or an RpcStatus, depending on the constructor. hasEntries casts it to
  * PollOptionList, while buildNotice, addMembershipOption and the inlined notice code cast it to
  * RpcStatus to fetch icons.
  */
 public final Object delegate;

 /**
  * Stores the activity itself as resolver and wraps activity, i and shareletHost in a new
  * PollOptionList as delegate, which is the type hasEntries expects.
  */
 public SquareActionBuilder(Activity activity, int i, ShareletHost shareletHost) {
  resolver = activity;
  delegate = new PollOptionList(activity, i, shareletHost);
 }

 /**
  * Maps 1 to a new PhotoPollFragment and every other value, including 0 and negatives, to a new
  * MediaPickerFragmentImpl; a fresh fragment is created on each call.
  */
 public static final Fragment createFragment(int i) {
  switch (i) {
   case 1:
    return new PhotoPollFragment();
   default:
    return new MediaPickerFragmentImpl();
  }
 }

 /**
  * The square's copy-link menu entry (ContinuationFunction kind 12 stores it under the square's
  * copy-link key). Builds enabled-state options with a title, then attaches an Account4 extension
  * whose label is formatted with str. str is passed to getString as a format argument, so it is inserted as a
  * format value rather than parsed as a pattern.
  */
 public static DisplayOptions2 buildCopyLinkAction(Context context, boolean z, String str) {
  MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  // Every direct field write in this class is preceded by this check, so fields are only assigned
  // while the builder holds a message that reports itself mutable; dropping the check before a
  // write risks writing into a message that is not meant to change.
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder.message;
  // In every DisplayOptions2 built here, bit 8 of flags goes with enabled, bit 1 with the origin
  // title, bit 2 with details and 0x10 with description.
  messageType.flags |= 8;
  messageType.enabled = z;
  // The title resource is turned into a TextValue2 before it is stored, because origin holds a
  // TextValue2 rather than a plain string.
  TextValue2 title = Utils.toTextValue(context.getString(2132017912));
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  Descriptor descriptor = Account4.EXTENSION;
  // The Account4 extension is filled on its own builder and only attached once complete, just
  // before the outer options are built.
  MessageBuilder builder2 = Account4.DEFAULT_INSTANCE.createBuilder();
  String string = context.getString(2132020117, str);
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  Account4 account = (Account4) builder2.message;
  // getClass serves as a null check here and throughout the class: it throws NullPointerException
  // on a null value before the field is written.
  string.getClass();
  // In Account4, bit 1 of flags pairs with label_ and bit 2 with address_.
  account.flags = 1 | account.flags;
  account.label_ = string;
  // The address_ text comes from a fixed resource with no format argument, unlike the label.
  String string2 = context.getString(2132020113);
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  Account4 account2 = (Account4) builder2.message;
  string2.getClass();
  account2.flags |= 2;
  account2.address_ = string2;
  // setField stores the finished Account4 under its extension descriptor on the outer builder; the
  // outer DisplayOptions2 is then built and returned with enabled, title and this extension, but
  // no details.
  builder.setField(descriptor, (Account4) builder2.build());
  return (DisplayOptions2) builder.build();
 }

 /**
  * The square's invite menu entry (stored under its invite key). Same shape as the other option
  * builders, but tagged with STATUS_OPTION. The report sub-message
  * always gets depth 1 with bit 2, and its label number in height with bit 1.
  */
 public static DisplayOptions2 buildInviteAction(Context context, boolean z) {
  MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder.message;
  messageType.flags |= 8;
  // enabled comes straight from z, while buildToggleOptions combines two flags.
  messageType.enabled = z;
  TextValue2 title = Utils.toTextValue(context.getString(2132018735));
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  MessageBuilder2 report = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) report.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // STATUS_OPTION is read here and copied into the report's height below, so the label travels
  // inside the details sub-message rather than on the options itself.
  int i = SquareLabels.STATUS_OPTION.number;
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) report.message;
  reportMessage2.flags = 1 | reportMessage2.flags;
  reportMessage2.height = i;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder.message;
  // The report is built first, so details receives a finished ReportMessage2 and bit 2 marks it as
  // present.
  ReportMessage2 value = (ReportMessage2) report.build();
  value.getClass();
  messageType3.details = value;
  messageType3.flags |= 2;
  return (DisplayOptions2) builder.build();
 }

 /**
  * Toggle entry with the TOGGLE_OPTION label. It is enabled when either flag is true: z=false and
  * z2=true give enabled=true, and only z=false with z2=false disables it.
  */
 public static DisplayOptions2 buildToggleOptions(Context context, boolean z, boolean z2) {
  boolean z3;
  MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  // Equivalent to z3 = z || z2; when z is true, z2 is not consulted.
  if (!z) {
   z3 = z2;
  }
  else {
   z3 = true;
  }
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder.message;
  messageType.flags |= 8;
  messageType.enabled = z3;
  TextValue2 title = Utils.toTextValue(context.getString(2132020106));
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  MessageBuilder2 report = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) report.message;
  // depth is always 1 with bit 2 on these label reports; height with bit 1 carries the label
  // number.
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // The label number, the title resource and the enabled rule are what set this entry apart from
  // the share and static invite entries.
  int i = SquareLabels.TOGGLE_OPTION.number;
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) report.message;
  reportMessage2.flags = 1 | reportMessage2.flags;
  reportMessage2.height = i;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder.message;
  // Built and null-checked before assignment, so details never receives an unfinished report.
  ReportMessage2 value = (ReportMessage2) report.build();
  value.getClass();
  messageType3.details = value;
  messageType3.flags |= 2;
  return (DisplayOptions2) builder.build();
 }

 /**
  * The square's share menu entry (stored under its share key). Identical to the invite entry apart
  * from the title string and the GENERAL_OPTION label.
  */
 public static DisplayOptions2 buildShareAction(Context context, boolean z) {
  MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder.message;
  messageType.flags |= 8;
  // Same enabled handling as the static buildInviteAction: z is stored unchanged.
  messageType.enabled = z;
  TextValue2 title = Utils.toTextValue(context.getString(2132018738));
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  MessageBuilder2 report = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) report.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // GENERAL_OPTION is the only label difference from the invite and toggle entries.
  int i = SquareLabels.GENERAL_OPTION.number;
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) report.message;
  reportMessage2.flags = 1 | reportMessage2.flags;
  reportMessage2.height = i;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder.message;
  ReportMessage2 value = (ReportMessage2) report.build();
  value.getClass();
  messageType3.details = value;
  messageType3.flags |= 2;
  return (DisplayOptions2) builder.build();
 }

 /**
  * Wraps an always-enabled link entry in a Wrapper3 with kind 7. str is formatted into the
  * description, and the details report carries LINK_ACTION.
  */
 public static Wrapper3 buildLinkWrapper(Context context, String str) {
  MessageBuilder builder = Wrapper3.DEFAULT_INSTANCE.createBuilder();
  // The inner DisplayOptions2 gets its own builder and is fully built before it becomes the
  // wrapper's payload.
  MessageBuilder2 builder2 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder2.message;
  messageType.flags |= 8;
  messageType.enabled = true;
  TextValue2 title = Utils.toTextValue(context.getString(2132019928));
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder2.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  // The description is a format resource with str as its argument; 0x10 then marks description as
  // set.
  String string = context.getString(2132019929, str);
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder2.message;
  string.getClass();
  messageType3.flags |= 0x10;
  messageType3.description = string;
  MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) builder3.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // LINK_ACTION goes into the report's height with bit 1, after depth 1 with bit 2.
  int i = SquareLabels.LINK_ACTION.number;
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) builder3.message;
  reportMessage2.flags = 1 | reportMessage2.flags;
  reportMessage2.height = i;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType4 = (DisplayOptions2) builder2.message;
  ReportMessage2 value = (ReportMessage2) builder3.build();
  value.getClass();
  messageType4.details = value;
  messageType4.flags |= 2;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  Wrapper3 socialType = (Wrapper3) builder.message;
  // The payload is built only after details is attached, so the wrapper holds the complete entry.
  DisplayOptions2 value2 = (DisplayOptions2) builder2.build();
  value2.getClass();
  socialType.payload = value2;
  // Wrapper3 kinds in this class are 1 for buildSearchWrapper with z false, 2 from
  // buildLocationAction, 3 from buildReminderAction, 4 from the instance buildInviteAction, 5 from
  // buildMembershipAction, 6 from buildNotifyAction, 7 here and 8 from buildSearchWrapper with z
  // true.
  socialType.kind = 7;
  return (Wrapper3) builder.build();
 }

 /**
  * Builds a search entry wrapper. With z true it carries an enabled SEARCH_ACTION entry whose
  * description includes str, with kind 8. With z false it carries the shared default
  * DisplayOptions2 with kind 1, so callers always get a non-null wrapper.
  */
 public static Wrapper3 buildSearchWrapper(Context context, boolean z, String str) {
  MessageBuilder builder = Wrapper3.DEFAULT_INSTANCE.createBuilder();
  // str is used only in this branch; when z is false it is ignored.
  if (z) {
   MessageBuilder2 builder2 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   DisplayOptions2 messageType = (DisplayOptions2) builder2.message;
   messageType.flags |= 8;
   messageType.enabled = true;
   TextValue2 title = Utils.toTextValue(context.getString(2132019931));
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   DisplayOptions2 messageType2 = (DisplayOptions2) builder2.message;
   messageType2.origin = title;
   messageType2.flags |= 1;
   // The format argument str is substituted into the description resource, as in the link and
   // membership entries.
   String string = context.getString(2132019932, str);
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   DisplayOptions2 messageType3 = (DisplayOptions2) builder2.message;
   string.getClass();
   messageType3.flags |= 0x10;
   messageType3.description = string;
   MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!builder3.message.isMutable()) {
    builder3.copyOnWrite();
   }
   ReportMessage2 reportMessage = (ReportMessage2) builder3.message;
   reportMessage.depth = 1;
   reportMessage.flags |= 2;
   // SEARCH_ACTION labels the details report the same way LINK_ACTION does in buildLinkWrapper.
   int i = SquareLabels.SEARCH_ACTION.number;
   if (!builder3.message.isMutable()) {
    builder3.copyOnWrite();
   }
   ReportMessage2 reportMessage2 = (ReportMessage2) builder3.message;
   reportMessage2.flags = 1 | reportMessage2.flags;
   reportMessage2.height = i;
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   DisplayOptions2 messageType4 = (DisplayOptions2) builder2.message;
   ReportMessage2 value = (ReportMessage2) builder3.build();
   value.getClass();
   messageType4.details = value;
   messageType4.flags |= 2;
   if (!builder.message.isMutable()) {
    builder.copyOnWrite();
   }
   Wrapper3 socialType = (Wrapper3) builder.message;
   DisplayOptions2 value2 = (DisplayOptions2) builder2.build();
   value2.getClass();
   socialType.payload = value2;
   // Kind 8 marks the built search entry; the other branch uses kind 1 for the empty payload.
   socialType.kind = 8;
  }
  else {
   // The default instance is assigned as it is; no builder is created for it, so it has no title,
   // label or enabled bit.
   DisplayOptions2 value3 = DisplayOptions2.DEFAULT_INSTANCE;
   if (!builder.message.isMutable()) {
    builder.copyOnWrite();
   }
   Wrapper3 socialType2 = (Wrapper3) builder.message;
   value3.getClass();
   socialType2.payload = value3;
   socialType2.kind = 1;
  }
  return (Wrapper3) builder.build();
 }

 /**
  * Returns an ActionWrapper whose payload is the default DisplayOptions2 and whose kind is 1, the
  * ActionWrapper counterpart of buildSearchWrapper with z false.
  */
 public static ActionWrapper buildEmptyAction() {
  MessageBuilder builder = ActionWrapper.DEFAULT_INSTANCE.createBuilder();
  DisplayOptions2 value = DisplayOptions2.DEFAULT_INSTANCE;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  ActionWrapper actionTypesWrapper = (ActionWrapper) builder.message;
  value.getClass();
  actionTypesWrapper.payload = value;
  actionTypesWrapper.kind = 1;
  return (ActionWrapper) builder.build();
 }

 /**
  * Chooses between two ActionWrapper forms. z builds a CLOSE_ACTION entry with kind 3; otherwise
  * it builds a LEAVE_ACTION entry with kind 2. Both are enabled and carry a description and
  * details but no origin title, unlike most entries here.
  */
 public static ActionWrapper buildCloseAction(Context context, boolean z) {
  MessageBuilder builder = ActionWrapper.DEFAULT_INSTANCE.createBuilder();
  if (z) {
   MessageBuilder2 builder2 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   DisplayOptions2 messageType = (DisplayOptions2) builder2.message;
   messageType.flags |= 8;
   messageType.enabled = true;
   // Plain resource text with no format argument; the else branch reads a different resource.
   String string = context.getString(2132020121);
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   DisplayOptions2 messageType2 = (DisplayOptions2) builder2.message;
   string.getClass();
   messageType2.flags |= 0x10;
   messageType2.description = string;
   MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!builder3.message.isMutable()) {
    builder3.copyOnWrite();
   }
   ReportMessage2 reportMessage = (ReportMessage2) builder3.message;
   reportMessage.depth = 1;
   reportMessage.flags = 2 | reportMessage.flags;
   // CLOSE_ACTION is stored in height below, the label that separates this branch's report from
   // the LEAVE_ACTION one.
   int i = SquareLabels.CLOSE_ACTION.number;
   if (!builder3.message.isMutable()) {
    builder3.copyOnWrite();
   }
   ReportMessage2 reportMessage2 = (ReportMessage2) builder3.message;
   reportMessage2.flags = 1 | reportMessage2.flags;
   reportMessage2.height = i;
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   DisplayOptions2 messageType3 = (DisplayOptions2) builder2.message;
   ReportMessage2 value = (ReportMessage2) builder3.build();
   value.getClass();
   messageType3.details = value;
   messageType3.flags |= 2;
   if (!builder.message.isMutable()) {
    builder.copyOnWrite();
   }
   ActionWrapper actionTypesWrapper = (ActionWrapper) builder.message;
   DisplayOptions2 value2 = (DisplayOptions2) builder2.build();
   value2.getClass();
   actionTypesWrapper.payload = value2;
   // Kind 3 pairs with the CLOSE_ACTION payload; the else branch sets kind 2 with LEAVE_ACTION.
   actionTypesWrapper.kind = 3;
  }
  else {
   MessageBuilder2 builder4 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   DisplayOptions2 messageType4 = (DisplayOptions2) builder4.message;
   messageType4.flags |= 8;
   messageType4.enabled = true;
   // Description for the leave form, read without a format argument like the close form's.
   String string2 = context.getString(2132020122);
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   DisplayOptions2 messageType5 = (DisplayOptions2) builder4.message;
   string2.getClass();
   messageType5.flags |= 0x10;
   messageType5.description = string2;
   MessageBuilder2 builder5 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!builder5.message.isMutable()) {
    builder5.copyOnWrite();
   }
   ReportMessage2 reportMessage3 = (ReportMessage2) builder5.message;
   reportMessage3.depth = 1;
   reportMessage3.flags = 2 | reportMessage3.flags;
   // LEAVE_ACTION is the label for this branch's details report.
   int i2 = SquareLabels.LEAVE_ACTION.number;
   if (!builder5.message.isMutable()) {
    builder5.copyOnWrite();
   }
   ReportMessage2 reportMessage4 = (ReportMessage2) builder5.message;
   reportMessage4.flags = 1 | reportMessage4.flags;
   reportMessage4.height = i2;
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   DisplayOptions2 messageType6 = (DisplayOptions2) builder4.message;
   ReportMessage2 value3 = (ReportMessage2) builder5.build();
   value3.getClass();
   messageType6.details = value3;
   messageType6.flags |= 2;
   if (!builder.message.isMutable()) {
    builder.copyOnWrite();
   }
   ActionWrapper actionTypesWrapper2 = (ActionWrapper) builder.message;
   DisplayOptions2 value4 = (DisplayOptions2) builder4.build();
   value4.getClass();
   actionTypesWrapper2.payload = value4;
   // Kind 2 pairs with the LEAVE_ACTION payload.
   actionTypesWrapper2.kind = 2;
  }
  return (ActionWrapper) builder.build();
 }

 /**
  * Builds a key by prefixing str. String.valueOf turns a null str into the text null, so a null id
  * gives a key ending in null instead of throwing.
  */
 public static String headerKey(String str) {
  return "squareHeader:".concat(String.valueOf(str));
 }

 /**
  * Drops the first 13 characters, the length of the prefix headerKey adds, so
  * stripPrefix(headerKey("abc")) returns "abc". It does not check that the prefix is present,
  * throws StringIndexOutOfBoundsException on strings shorter than 13 characters and
  * NullPointerException on null.
  */
 public static String stripPrefix(String str) {
  return str.substring(13);
 }

 /**
  * Builds the Notice that buildNotifyAction and buildReminderAction attach, each passing the
  * negation of its own flag. z sets urgent and also decides whether the notice carries a full
  * document with buttons, a list and an author icon, or only an unpublished stub. delegate must be
  * an RpcStatus when z is true.
  */
 private final Notice buildNotice(Context context, boolean z) {
  MessageBuilder builder = Notice.DEFAULT_INSTANCE.createBuilder();
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  Notice notice = (Notice) builder.message;
  // priority serves as the Notice presence bits: 2 goes with urgent, and 1 with document, which
  // both branches below set.
  notice.priority |= 2;
  notice.urgent = z;
  if (z) {
   MessageBuilder2 builder2 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   ReportMessage2 reportMessage = (ReportMessage2) builder2.message;
   reportMessage.depth = 1;
   reportMessage.flags |= 2;
   // The left and right button reports are built here but attached only later, as the page's left
   // and right fields.
   int i = SquareLabels.NOTICE_LEFT_BUTTON.number;
   if (!builder2.message.isMutable()) {
    builder2.copyOnWrite();
   }
   ReportMessage2 reportMessage2 = (ReportMessage2) builder2.message;
   reportMessage2.flags |= 1;
   reportMessage2.height = i;
   MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!builder3.message.isMutable()) {
    builder3.copyOnWrite();
   }
   ReportMessage2 reportMessage3 = (ReportMessage2) builder3.message;
   reportMessage3.depth = 1;
   reportMessage3.flags |= 2;
   int i2 = SquareLabels.NOTICE_RIGHT_BUTTON.number;
   if (!builder3.message.isMutable()) {
    builder3.copyOnWrite();
   }
   ReportMessage2 reportMessage4 = (ReportMessage2) builder3.message;
   reportMessage4.flags |= 1;
   reportMessage4.height = i2;
   // The three strings are, in order, the document title, the first list entry's text and the last
   // list entry's text.
   String string = context.getString(2132018059);
   String string2 = context.getString(2132019984);
   String string3 = context.getString(2132018467);
   // The last list entry: kind 2, with text and an ItemLabel whose target is the help URL string.
   MessageBuilder2 builder4 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   ItemEntry2 itemEntry = (ItemEntry2) builder4.message;
   itemEntry.kind = 2;
   itemEntry.bitField0 |= 1;
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   ItemEntry2 itemEntry2 = (ItemEntry2) builder4.message;
   string3.getClass();
   itemEntry2.bitField0 |= 2;
   itemEntry2.text = string3;
   MessageBuilder builder5 = ItemLabel2.DEFAULT_INSTANCE.createBuilder();
   // The help URL's toString is what gets stored, so target is plain text. The topic argument here
   // differs from the one in buildLocationAction's inlined copy.
   String obj = MediaHelper.getHelpUrl2(context, "wgcommunity").toString();
   if (!builder5.message.isMutable()) {
    builder5.copyOnWrite();
   }
   ItemLabel2 itemLabel = (ItemLabel2) builder5.message;
   obj.getClass();
   itemLabel.bitField0 |= 1;
   itemLabel.target = obj;
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   ItemEntry2 itemEntry3 = (ItemEntry2) builder4.message;
   ItemLabel2 value = (ItemLabel2) builder5.build();
   value.getClass();
   itemEntry3.itemLabel = value;
   // Bit 8 marks itemLabel on ItemEntry2, alongside bit 1 for kind and bit 2 for text.
   itemEntry3.bitField0 |= 8;
   // The list is filled in a fixed order: a text entry, two kind 1 entries that carry no text,
   // then the help entry. Changing the order of the addItem calls changes the order of the
   // entries.
   TextValueBuilder listBuilder = (TextValueBuilder) TextValue2.DEFAULT_INSTANCE.createBuilder();
   MessageBuilder builder6 = ItemList2.DEFAULT_INSTANCE.createBuilder();
   MessageBuilder2 builder7 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!builder7.message.isMutable()) {
    builder7.copyOnWrite();
   }
   ItemEntry2 itemEntry4 = (ItemEntry2) builder7.message;
   string2.getClass();
   itemEntry4.bitField0 |= 2;
   itemEntry4.text = string2;
   // addItem is passed the entry builders themselves, not built entries.
   builder6.addItem(builder7);
   MessageBuilder2 builder8 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!builder8.message.isMutable()) {
    builder8.copyOnWrite();
   }
   ItemEntry2 itemEntry5 = (ItemEntry2) builder8.message;
   itemEntry5.kind = 1;
   itemEntry5.bitField0 |= 1;
   builder6.addItem(builder8);
   MessageBuilder2 builder9 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!builder9.message.isMutable()) {
    builder9.copyOnWrite();
   }
   ItemEntry2 itemEntry6 = (ItemEntry2) builder9.message;
   itemEntry6.kind = 1;
   itemEntry6.bitField0 |= 1;
   builder6.addItem(builder9);
   builder6.addItem(builder4);
   if (!listBuilder.message.isMutable()) {
    listBuilder.copyOnWrite();
   }
   TextValue2 textValue = (TextValue2) listBuilder.message;
   ItemList2 value2 = (ItemList2) builder6.build();
   value2.getClass();
   textValue.itemList = value2;
   textValue.bitField0 |= 1;
   // The TextValue2 wrapping the list becomes the page header below.
   TextValue2 textValue2 = (TextValue2) listBuilder.build();
   MessageBuilder builder10 = Document3.DEFAULT_INSTANCE.createBuilder();
   if (!builder10.message.isMutable()) {
    builder10.copyOnWrite();
   }
   Document3 document = (Document3) builder10.message;
   document.flags |= 1;
   // published=true with bit 1 marks the full-document case; the else branch sets published=false.
   document.published = true;
   // This cast needs delegate to be an RpcStatus. getIcon supplies the author icon for
   // NOTICE_DOCUMENT, and a null icon fails the getClass check.
   ThumbnailSpec iconFor = ((RpcStatus) delegate).getIcon(SquareLabels.NOTICE_DOCUMENT);
   if (!builder10.message.isMutable()) {
    builder10.copyOnWrite();
   }
   Document3 document2 = (Document3) builder10.message;
   iconFor.getClass();
   document2.author = iconFor;
   document2.flags |= 2;
   if (!builder10.message.isMutable()) {
    builder10.copyOnWrite();
   }
   Document3 document3 = (Document3) builder10.message;
   string.getClass();
   document3.flags |= 8;
   document3.title = string;
   // PageMetadata uses pageNumber as its presence bits: 1 for header, 2 for left and 4 for right.
   MessageBuilder builder11 = PageMetadata.defaultInstance.createBuilder();
   if (!builder11.message.isMutable()) {
    builder11.copyOnWrite();
   }
   PageMetadata pageMetadata = (PageMetadata) builder11.message;
   textValue2.getClass();
   pageMetadata.header = textValue2;
   pageMetadata.pageNumber |= 1;
   if (!builder11.message.isMutable()) {
    builder11.copyOnWrite();
   }
   PageMetadata pageMetadata2 = (PageMetadata) builder11.message;
   ReportMessage2 value3 = (ReportMessage2) builder2.build();
   value3.getClass();
   // The left and right button reports are built only now, at the point they are attached to the
   // page.
   pageMetadata2.left = value3;
   pageMetadata2.pageNumber |= 2;
   if (!builder11.message.isMutable()) {
    builder11.copyOnWrite();
   }
   PageMetadata pageMetadata3 = (PageMetadata) builder11.message;
   ReportMessage2 value4 = (ReportMessage2) builder3.build();
   value4.getClass();
   pageMetadata3.right = value4;
   pageMetadata3.pageNumber |= 4;
   if (!builder10.message.isMutable()) {
    builder10.copyOnWrite();
   }
   Document3 document4 = (Document3) builder10.message;
   // The page becomes the document body with bit 4, next to author (bit 2) and title (bit 8).
   PageMetadata pageMetadata4 = (PageMetadata) builder11.build();
   pageMetadata4.getClass();
   document4.body = pageMetadata4;
   document4.flags |= 4;
   if (!builder.message.isMutable()) {
    builder.copyOnWrite();
   }
   Notice notice2 = (Notice) builder.message;
   // The finished document is attached to the notice with priority bit 1, the same bit the stub
   // branch uses.
   Document3 document5 = (Document3) builder10.build();
   document5.getClass();
   notice2.document = document5;
   notice2.priority |= 1;
  }
  else {
   // With z false only published=false with bit 1 is set, so the document has no author, title or
   // body and no strings or icons are looked up.
   MessageBuilder builder12 = Document3.DEFAULT_INSTANCE.createBuilder();
   if (!builder12.message.isMutable()) {
    builder12.copyOnWrite();
   }
   Document3 document6 = (Document3) builder12.message;
   document6.flags |= 1;
   document6.published = false;
   if (!builder.message.isMutable()) {
    builder.copyOnWrite();
   }
   Notice notice3 = (Notice) builder.message;
   Document3 value5 = (Document3) builder12.build();
   value5.getClass();
   notice3.document = value5;
   notice3.priority |= 1;
  }
  return (Notice) builder.build();
 }

 /**
  * Adds one extension to the given options builder. With z2 it attaches a MediaItem holding the
  * icon from getIcon(null) and returns early. Otherwise it attaches a Notification4 whose message
  * depends on z and squareType and whose count_ is i minus one.
  */
 private final void addMembershipOption(Context context, MessageBuilder2 messageBuilder2, SquareType squareType, int i, boolean z, boolean z2) {
  if (z2) {
   Descriptor descriptor = MediaItem.DESCRIPTOR;
   MessageBuilder builder = MediaItem.DEFAULT_INSTANCE.createBuilder();
   // getIcon is called with null instead of a SquareLabels value, unlike the notice documents.
   ThumbnailSpec iconFor = ((RpcStatus) delegate).getIcon(null);
   if (!builder.message.isMutable()) {
    builder.copyOnWrite();
   }
   MediaItem mediaDataWrapper = (MediaItem) builder.message;
   iconFor.getClass();
   mediaDataWrapper.payload = iconFor;
   mediaDataWrapper.bitField0 |= 1;
   messageBuilder2.setField(descriptor, (MediaItem) builder.build());
   // The early return means a z2 caller never gets the Notification4, whatever z and squareType
   // are.
   return;
  }
  Descriptor descriptor2 = Notification4.EXTENSION;
  MessageBuilder builder2 = Notification4.DEFAULT_INSTANCE.createBuilder();
  String string;
  // z false picks one string whatever the type. z true picks one string for PUBLIC and
  // PUBLIC_REQUIRES_APPROVAL and another for every other type, including UNKNOWN_SQUARE_TYPE and a
  // null squareType.
  if (!z) {
   string = context.getString(2132020016);
  }
  else if (squareType == SquareType.PUBLIC || squareType == SquareType.PUBLIC_REQUIRES_APPROVAL) {
   string = context.getString(2132019969);
  }
  else {
   string = context.getString(2132019968);
  }
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  Notification4 notification4 = (Notification4) builder2.message;
  string.getClass();
  notification4.priority_ |= 1;
  notification4.message_ = string;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  Notification4 notification42 = (Notification4) builder2.message;
  // count_ holds i minus one: the instance buildInviteAction passes 5, giving 4, and
  // buildDisplayOptions passes its s, so s=3 gives 2. There is no range check, so i=0 stores -1.
  notification42.count_ = i - 1;
  notification42.priority_ |= 2;
  // The Notification4 is attached under its extension descriptor, the same way buildCopyLinkAction
  // attaches Account4.
  messageBuilder2.setField(descriptor2, (Notification4) builder2.build());
 }

 /**
  * Reports whether any poll slot has content. It returns true at the first slot whose caption is
  * non-empty (TextUtils.isEmpty treats null as empty) or whose media is non-null, and false for an
  * empty slot list or when every slot is blank. delegate must be a PollOptionList.
  */
 public final boolean hasEntries() {
  PollOptionList pollOptionList = (PollOptionList) delegate;
  // size is read once before the loop, and each slot is fetched again from the list for each test.
  int size = pollOptionList.slots.size();
  for (int i = 0; i < size; i++) {
   if (!TextUtils.isEmpty(((PollOption) pollOptionList.slots.get(i)).caption)) {
    return true;
   }
   if (((PollOption) pollOptionList.slots.get(i)).getMedia() != null) {
    return true;
   }
  }
  return false;
 }

 /**
  * Membership entry wrapped with kind 5: an enabled MEMBERSHIP_ACTION entry with str in its
  * description and an inlined notice. z false gives the notice a full document, and z true gives
  * only the unpublished stub.
  */
 public final Wrapper3 buildMembershipAction(Context context, boolean z, String str) {
  MessageBuilder builder = Wrapper3.DEFAULT_INSTANCE.createBuilder();
  MessageBuilder2 builder2 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder2.message;
  messageType.flags |= 8;
  messageType.enabled = true;
  TextValue2 title = Utils.toTextValue(context.getString(2132020248));
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder2.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  // str is the format argument for this entry's description resource.
  String string = context.getString(2132019927, str);
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder2.message;
  string.getClass();
  messageType3.flags |= 0x10;
  messageType3.description = string;
  MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) builder3.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // MEMBERSHIP_ACTION labels the entry's own details report, separate from the two button labels
  // used in the notice.
  int i = SquareLabels.MEMBERSHIP_ACTION.number;
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) builder3.message;
  reportMessage2.flags |= 1;
  reportMessage2.height = i;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType4 = (DisplayOptions2) builder2.message;
  ReportMessage2 value = (ReportMessage2) builder3.build();
  value.getClass();
  messageType4.details = value;
  messageType4.flags |= 2;
  // Same notice as buildNotice, with the membership labels
  boolean z2 = !z;
  MessageBuilder noticeBuilder = Notice.DEFAULT_INSTANCE.createBuilder();
  if (!noticeBuilder.message.isMutable()) {
   noticeBuilder.copyOnWrite();
  }
  Notice notice = (Notice) noticeBuilder.message;
  notice.priority |= 2;
  notice.urgent = z2;
  if (z2) {
   // Both button reports are built first, then held until the page is assembled further down.
   MessageBuilder2 leftBuilder = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!leftBuilder.message.isMutable()) {
    leftBuilder.copyOnWrite();
   }
   ReportMessage2 leftReport = (ReportMessage2) leftBuilder.message;
   leftReport.depth = 1;
   leftReport.flags |= 2;
   int i2 = SquareLabels.MEMBERSHIP_NOTICE_LEFT.number;
   if (!leftBuilder.message.isMutable()) {
    leftBuilder.copyOnWrite();
   }
   ReportMessage2 leftReport2 = (ReportMessage2) leftBuilder.message;
   leftReport2.flags |= 1;
   leftReport2.height = i2;
   MessageBuilder2 rightBuilder = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!rightBuilder.message.isMutable()) {
    rightBuilder.copyOnWrite();
   }
   ReportMessage2 rightReport = (ReportMessage2) rightBuilder.message;
   rightReport.depth = 1;
   rightReport.flags |= 2;
   int i3 = SquareLabels.MEMBERSHIP_NOTICE_RIGHT.number;
   if (!rightBuilder.message.isMutable()) {
    rightBuilder.copyOnWrite();
   }
   ReportMessage2 rightReport2 = (ReportMessage2) rightBuilder.message;
   rightReport2.flags |= 1;
   rightReport2.height = i3;
   // Same three strings and the same help topic as buildNotice, so only the labels differ in the
   // inlined copy.
   String string2 = context.getString(2132018059);
   String string3 = context.getString(2132019984);
   String string4 = context.getString(2132018467);
   MessageBuilder2 entryBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!entryBuilder.message.isMutable()) {
    entryBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry = (ItemEntry2) entryBuilder.message;
   itemEntry.kind = 2;
   itemEntry.bitField0 |= 1;
   if (!entryBuilder.message.isMutable()) {
    entryBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry2 = (ItemEntry2) entryBuilder.message;
   string4.getClass();
   itemEntry2.bitField0 |= 2;
   itemEntry2.text = string4;
   MessageBuilder labelBuilder = ItemLabel2.DEFAULT_INSTANCE.createBuilder();
   String obj = MediaHelper.getHelpUrl2(context, "wgcommunity").toString();
   if (!labelBuilder.message.isMutable()) {
    labelBuilder.copyOnWrite();
   }
   ItemLabel2 itemLabel = (ItemLabel2) labelBuilder.message;
   obj.getClass();
   itemLabel.bitField0 |= 1;
   itemLabel.target = obj;
   if (!entryBuilder.message.isMutable()) {
    entryBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry3 = (ItemEntry2) entryBuilder.message;
   ItemLabel2 labelValue = (ItemLabel2) labelBuilder.build();
   labelValue.getClass();
   itemEntry3.itemLabel = labelValue;
   itemEntry3.bitField0 |= 8;
   TextValueBuilder listBuilder = (TextValueBuilder) TextValue2.DEFAULT_INSTANCE.createBuilder();
   MessageBuilder itemsBuilder = ItemList2.DEFAULT_INSTANCE.createBuilder();
   MessageBuilder2 okBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!okBuilder.message.isMutable()) {
    okBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry4 = (ItemEntry2) okBuilder.message;
   string3.getClass();
   itemEntry4.bitField0 |= 2;
   itemEntry4.text = string3;
   // Entries are added in the same order as in buildNotice: text entry, two kind 1 entries, then
   // the help entry.
   itemsBuilder.addItem(okBuilder);
   MessageBuilder2 spacerBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!spacerBuilder.message.isMutable()) {
    spacerBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry5 = (ItemEntry2) spacerBuilder.message;
   itemEntry5.kind = 1;
   itemEntry5.bitField0 |= 1;
   itemsBuilder.addItem(spacerBuilder);
   MessageBuilder2 spacerBuilder2 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!spacerBuilder2.message.isMutable()) {
    spacerBuilder2.copyOnWrite();
   }
   ItemEntry2 itemEntry6 = (ItemEntry2) spacerBuilder2.message;
   itemEntry6.kind = 1;
   itemEntry6.bitField0 |= 1;
   itemsBuilder.addItem(spacerBuilder2);
   itemsBuilder.addItem(entryBuilder);
   if (!listBuilder.message.isMutable()) {
    listBuilder.copyOnWrite();
   }
   TextValue2 textValue = (TextValue2) listBuilder.message;
   ItemList2 itemList = (ItemList2) itemsBuilder.build();
   itemList.getClass();
   textValue.itemList = itemList;
   textValue.bitField0 |= 1;
   TextValue2 textValue2 = (TextValue2) listBuilder.build();
   MessageBuilder documentBuilder = Document3.DEFAULT_INSTANCE.createBuilder();
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document = (Document3) documentBuilder.message;
   document.flags |= 1;
   document.published = true;
   // The author icon is looked up with MEMBERSHIP_NOTICE_DOCUMENT; delegate must be an RpcStatus
   // here.
   ThumbnailSpec iconFor = ((RpcStatus) delegate).getIcon(SquareLabels.MEMBERSHIP_NOTICE_DOCUMENT);
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document2 = (Document3) documentBuilder.message;
   iconFor.getClass();
   document2.author = iconFor;
   document2.flags |= 2;
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document3 = (Document3) documentBuilder.message;
   string2.getClass();
   document3.flags |= 8;
   document3.title = string2;
   MessageBuilder pageBuilder = PageMetadata.defaultInstance.createBuilder();
   if (!pageBuilder.message.isMutable()) {
    pageBuilder.copyOnWrite();
   }
   PageMetadata pageMetadata = (PageMetadata) pageBuilder.message;
   textValue2.getClass();
   pageMetadata.header = textValue2;
   pageMetadata.pageNumber |= 1;
   if (!pageBuilder.message.isMutable()) {
    pageBuilder.copyOnWrite();
   }
   PageMetadata pageMetadata2 = (PageMetadata) pageBuilder.message;
   ReportMessage2 leftValue = (ReportMessage2) leftBuilder.build();
   leftValue.getClass();
   pageMetadata2.left = leftValue;
   pageMetadata2.pageNumber |= 2;
   if (!pageBuilder.message.isMutable()) {
    pageBuilder.copyOnWrite();
   }
   PageMetadata pageMetadata3 = (PageMetadata) pageBuilder.message;
   ReportMessage2 rightValue = (ReportMessage2) rightBuilder.build();
   rightValue.getClass();
   pageMetadata3.right = rightValue;
   pageMetadata3.pageNumber |= 4;
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document4 = (Document3) documentBuilder.message;
   PageMetadata pageMetadata4 = (PageMetadata) pageBuilder.build();
   pageMetadata4.getClass();
   document4.body = pageMetadata4;
   document4.flags |= 4;
   if (!noticeBuilder.message.isMutable()) {
    noticeBuilder.copyOnWrite();
   }
   Notice notice2 = (Notice) noticeBuilder.message;
   Document3 document5 = (Document3) documentBuilder.build();
   document5.getClass();
   notice2.document = document5;
   notice2.priority |= 1;
  }
  else {
   // Stub path: only published=false is set on the document, matching buildNotice's else branch.
   MessageBuilder documentBuilder2 = Document3.DEFAULT_INSTANCE.createBuilder();
   if (!documentBuilder2.message.isMutable()) {
    documentBuilder2.copyOnWrite();
   }
   Document3 document6 = (Document3) documentBuilder2.message;
   document6.flags |= 1;
   document6.published = false;
   if (!noticeBuilder.message.isMutable()) {
    noticeBuilder.copyOnWrite();
   }
   Notice notice3 = (Notice) noticeBuilder.message;
   Document3 document7 = (Document3) documentBuilder2.build();
   document7.getClass();
   notice3.document = document7;
   notice3.priority |= 1;
  }
  // The notice is attached with setField under Notice.DESCRIPTOR before the options are built, so
  // the wrapper's payload includes it.
  Notice notice4 = (Notice) noticeBuilder.build();
  builder2.setField(Notice.DESCRIPTOR, notice4);
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  Wrapper3 socialType = (Wrapper3) builder.message;
  DisplayOptions2 value2 = (DisplayOptions2) builder2.build();
  value2.getClass();
  socialType.payload = value2;
  // Kind 5 identifies the membership payload among the Wrapper3 kinds.
  socialType.kind = 5;
  return (Wrapper3) builder.build();
 }

 /**
  * Notify entry wrapped with kind 6. Unlike the membership and location methods it reuses
  * buildNotice, passing !z, so z=true attaches only the unpublished stub document and z=false the
  * full one.
  */
 public final Wrapper3 buildNotifyAction(Context context, boolean z, String str) {
  MessageBuilder builder = Wrapper3.DEFAULT_INSTANCE.createBuilder();
  MessageBuilder2 builder2 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder2.message;
  messageType.flags |= 8;
  messageType.enabled = true;
  TextValue2 title = Utils.toTextValue(context.getString(2132019940));
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder2.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  // str fills the description's format argument.
  String string = context.getString(2132019941, str);
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder2.message;
  string.getClass();
  messageType3.flags |= 0x10;
  messageType3.description = string;
  MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) builder3.message;
  reportMessage.depth = 1;
  reportMessage.flags = 2 | reportMessage.flags;
  // NOTIFY_ACTION labels the entry's details report.
  int i = SquareLabels.NOTIFY_ACTION.number;
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) builder3.message;
  reportMessage2.flags |= 1;
  reportMessage2.height = i;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType4 = (DisplayOptions2) builder2.message;
  ReportMessage2 value = (ReportMessage2) builder3.build();
  value.getClass();
  messageType4.details = value;
  messageType4.flags = 2 | messageType4.flags;
  // The notice must be attached before builder2 is built below, or the payload would lack it.
  Notice notice = buildNotice(context, !z);
  builder2.setField(Notice.DESCRIPTOR, notice);
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  Wrapper3 socialType = (Wrapper3) builder.message;
  DisplayOptions2 value2 = (DisplayOptions2) builder2.build();
  value2.getClass();
  socialType.payload = value2;
  // Kind 6 identifies the notify payload.
  socialType.kind = 6;
  return (Wrapper3) builder.build();
 }

 /**
  * Same structure as buildNotifyAction, with its own title and description resources, the
  * REMINDER_ACTION label and kind 3. The notice again comes from buildNotice with !z.
  */
 public final Wrapper3 buildReminderAction(Context context, boolean z, String str) {
  MessageBuilder builder = Wrapper3.DEFAULT_INSTANCE.createBuilder();
  MessageBuilder2 builder2 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder2.message;
  messageType.flags |= 8;
  messageType.enabled = true;
  TextValue2 title = Utils.toTextValue(context.getString(2132019933));
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder2.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  String string = context.getString(2132019934, str);
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder2.message;
  string.getClass();
  messageType3.flags |= 0x10;
  messageType3.description = string;
  MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) builder3.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // REMINDER_ACTION is the only label difference from the notify entry's report.
  int i = SquareLabels.REMINDER_ACTION.number;
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) builder3.message;
  reportMessage2.flags |= 1;
  reportMessage2.height = i;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType4 = (DisplayOptions2) builder2.message;
  ReportMessage2 value = (ReportMessage2) builder3.build();
  value.getClass();
  messageType4.details = value;
  messageType4.flags |= 2;
  // Passing !z means a true z gives the stub notice and a false z the full document with buttons.
  Notice notice = buildNotice(context, !z);
  builder2.setField(Notice.DESCRIPTOR, notice);
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  Wrapper3 socialType = (Wrapper3) builder.message;
  DisplayOptions2 value2 = (DisplayOptions2) builder2.build();
  value2.getClass();
  socialType.payload = value2;
  // Kind 3 identifies the reminder payload.
  socialType.kind = 3;
  return (Wrapper3) builder.build();
 }

 /**
  * Invite entry wrapped with kind 4. It writes the str-formatted description before enabled and
  * title; the fields are independent, so the order does not change the result. addMembershipOption
  * then adds a MediaItem when z2 is true, or a Notification4 with count_ 4.
  */
 public final Wrapper3 buildInviteAction(Context context, String str, SquareType squareType, boolean z, boolean z2) {
  MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  String string = context.getString(2132019936, str);
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder.message;
  string.getClass();
  messageType.flags |= 0x10;
  messageType.description = string;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder.message;
  messageType2.flags |= 8;
  messageType2.enabled = true;
  TextValue2 title = Utils.toTextValue(context.getString(2132019935));
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder.message;
  messageType3.origin = title;
  messageType3.flags |= 1;
  MessageBuilder2 builder2 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) builder2.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // INVITE_ACTION labels this entry's details report; the static buildInviteAction uses
  // STATUS_OPTION instead.
  int i = SquareLabels.INVITE_ACTION.number;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) builder2.message;
  reportMessage2.flags = 1 | reportMessage2.flags;
  reportMessage2.height = i;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType4 = (DisplayOptions2) builder.message;
  ReportMessage2 value = (ReportMessage2) builder2.build();
  value.getClass();
  messageType4.details = value;
  messageType4.flags |= 2;
  // The literal 5 becomes count_ 4 inside addMembershipOption. The call must come before
  // builder.build so the extension is part of the payload.
  addMembershipOption(context, builder, squareType, 5, z, z2);
  // The wrapper builder is created only after the options are complete, then given the built
  // payload and kind 4.
  MessageBuilder builder3 = Wrapper3.DEFAULT_INSTANCE.createBuilder();
  DisplayOptions2 value2 = (DisplayOptions2) builder.build();
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  Wrapper3 socialType = (Wrapper3) builder3.message;
  value2.getClass();
  socialType.payload = value2;
  socialType.kind = 4;
  return (Wrapper3) builder3.build();
 }

 /**
  * Location entry wrapped with kind 2. locationMessage.muted chooses between two description
  * resources and, when z is true, also becomes the reminder's repeating flag. The inverted z
  * decides whether the inlined notice gets a full document or a stub.
  */
 public final Wrapper3 buildLocationAction(Context context, boolean z, LocationMessage locationMessage, String str) {
  MessageBuilder builder = Wrapper3.DEFAULT_INSTANCE.createBuilder();
  // muted is read once and reused for both the description choice and the reminder below.
  boolean muted = locationMessage.muted;
  // muted true picks the first resource and false the second; both take str as the format
  // argument.
  String string4 = context.getString(muted ? 2132019938 : 2132019939, str);
  MessageBuilder2 builder2 = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder2.message;
  messageType.flags |= 8;
  messageType.enabled = true;
  TextValue2 title = Utils.toTextValue(context.getString(2132019937));
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder2.message;
  messageType2.origin = title;
  messageType2.flags |= 1;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder2.message;
  string4.getClass();
  messageType3.flags |= 0x10;
  messageType3.description = string4;
  MessageBuilder2 builder3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) builder3.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // LOCATION_ACTION labels the entry's details report.
  int i2 = SquareLabels.LOCATION_ACTION.number;
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) builder3.message;
  reportMessage2.flags |= 1;
  reportMessage2.height = i2;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  DisplayOptions2 messageType4 = (DisplayOptions2) builder2.message;
  ReportMessage2 value = (ReportMessage2) builder3.build();
  value.getClass();
  messageType4.details = value;
  messageType4.flags |= 2;
  // Same notice as buildNotice, with the moderation labels and help topic
  boolean z2 = !z;
  MessageBuilder noticeBuilder = Notice.DEFAULT_INSTANCE.createBuilder();
  if (!noticeBuilder.message.isMutable()) {
   noticeBuilder.copyOnWrite();
  }
  Notice notice = (Notice) noticeBuilder.message;
  notice.priority |= 2;
  notice.urgent = z2;
  if (z2) {
   MessageBuilder2 leftBuilder = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!leftBuilder.message.isMutable()) {
    leftBuilder.copyOnWrite();
   }
   ReportMessage2 leftReport = (ReportMessage2) leftBuilder.message;
   leftReport.depth = 1;
   leftReport.flags |= 2;
   int i3 = SquareLabels.LOCATION_NOTICE_LEFT.number;
   if (!leftBuilder.message.isMutable()) {
    leftBuilder.copyOnWrite();
   }
   ReportMessage2 leftReport2 = (ReportMessage2) leftBuilder.message;
   leftReport2.flags |= 1;
   leftReport2.height = i3;
   MessageBuilder2 rightBuilder = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
   if (!rightBuilder.message.isMutable()) {
    rightBuilder.copyOnWrite();
   }
   ReportMessage2 rightReport = (ReportMessage2) rightBuilder.message;
   rightReport.depth = 1;
   rightReport.flags |= 2;
   int i4 = SquareLabels.LOCATION_NOTICE_RIGHT.number;
   if (!rightBuilder.message.isMutable()) {
    rightBuilder.copyOnWrite();
   }
   ReportMessage2 rightReport2 = (ReportMessage2) rightBuilder.message;
   rightReport2.flags |= 1;
   rightReport2.height = i4;
   String string1 = context.getString(2132018059);
   // The middle list text uses a different resource from buildNotice's; the title and last entry
   // text match it.
   String string2 = context.getString(2132019985);
   String string3 = context.getString(2132018467);
   MessageBuilder2 entryBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!entryBuilder.message.isMutable()) {
    entryBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry = (ItemEntry2) entryBuilder.message;
   itemEntry.kind = 2;
   itemEntry.bitField0 |= 1;
   if (!entryBuilder.message.isMutable()) {
    entryBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry2 = (ItemEntry2) entryBuilder.message;
   string3.getClass();
   itemEntry2.bitField0 |= 2;
   itemEntry2.text = string3;
   MessageBuilder labelBuilder = ItemLabel2.DEFAULT_INSTANCE.createBuilder();
   // The help topic here differs from the one used by buildNotice and buildMembershipAction.
   String obj = MediaHelper.getHelpUrl2(context, "wgmoderate").toString();
   if (!labelBuilder.message.isMutable()) {
    labelBuilder.copyOnWrite();
   }
   ItemLabel2 itemLabel = (ItemLabel2) labelBuilder.message;
   obj.getClass();
   itemLabel.bitField0 |= 1;
   itemLabel.target = obj;
   if (!entryBuilder.message.isMutable()) {
    entryBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry3 = (ItemEntry2) entryBuilder.message;
   ItemLabel2 labelValue = (ItemLabel2) labelBuilder.build();
   labelValue.getClass();
   itemEntry3.itemLabel = labelValue;
   itemEntry3.bitField0 |= 8;
   TextValueBuilder listBuilder = (TextValueBuilder) TextValue2.DEFAULT_INSTANCE.createBuilder();
   MessageBuilder itemsBuilder = ItemList2.DEFAULT_INSTANCE.createBuilder();
   MessageBuilder2 okBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!okBuilder.message.isMutable()) {
    okBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry4 = (ItemEntry2) okBuilder.message;
   string2.getClass();
   itemEntry4.bitField0 |= 2;
   itemEntry4.text = string2;
   itemsBuilder.addItem(okBuilder);
   MessageBuilder2 spacerBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!spacerBuilder.message.isMutable()) {
    spacerBuilder.copyOnWrite();
   }
   ItemEntry2 itemEntry5 = (ItemEntry2) spacerBuilder.message;
   itemEntry5.kind = 1;
   itemEntry5.bitField0 |= 1;
   itemsBuilder.addItem(spacerBuilder);
   MessageBuilder2 spacerBuilder2 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
   if (!spacerBuilder2.message.isMutable()) {
    spacerBuilder2.copyOnWrite();
   }
   ItemEntry2 itemEntry6 = (ItemEntry2) spacerBuilder2.message;
   itemEntry6.kind = 1;
   itemEntry6.bitField0 |= 1;
   itemsBuilder.addItem(spacerBuilder2);
   itemsBuilder.addItem(entryBuilder);
   if (!listBuilder.message.isMutable()) {
    listBuilder.copyOnWrite();
   }
   TextValue2 textValue = (TextValue2) listBuilder.message;
   ItemList2 itemList = (ItemList2) itemsBuilder.build();
   itemList.getClass();
   textValue.itemList = itemList;
   textValue.bitField0 |= 1;
   TextValue2 textValue2 = (TextValue2) listBuilder.build();
   MessageBuilder documentBuilder = Document3.DEFAULT_INSTANCE.createBuilder();
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document = (Document3) documentBuilder.message;
   document.flags |= 1;
   document.published = true;
   // The author icon uses LOCATION_NOTICE_DOCUMENT; delegate must be an RpcStatus.
   ThumbnailSpec iconFor = ((RpcStatus) delegate).getIcon(SquareLabels.LOCATION_NOTICE_DOCUMENT);
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document2 = (Document3) documentBuilder.message;
   iconFor.getClass();
   document2.author = iconFor;
   document2.flags |= 2;
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document3 = (Document3) documentBuilder.message;
   string1.getClass();
   document3.flags |= 8;
   document3.title = string1;
   MessageBuilder pageBuilder = PageMetadata.defaultInstance.createBuilder();
   if (!pageBuilder.message.isMutable()) {
    pageBuilder.copyOnWrite();
   }
   PageMetadata pageMetadata = (PageMetadata) pageBuilder.message;
   textValue2.getClass();
   pageMetadata.header = textValue2;
   pageMetadata.pageNumber |= 1;
   if (!pageBuilder.message.isMutable()) {
    pageBuilder.copyOnWrite();
   }
   PageMetadata pageMetadata2 = (PageMetadata) pageBuilder.message;
   ReportMessage2 leftValue = (ReportMessage2) leftBuilder.build();
   leftValue.getClass();
   pageMetadata2.left = leftValue;
   pageMetadata2.pageNumber |= 2;
   if (!pageBuilder.message.isMutable()) {
    pageBuilder.copyOnWrite();
   }
   PageMetadata pageMetadata3 = (PageMetadata) pageBuilder.message;
   ReportMessage2 rightValue = (ReportMessage2) rightBuilder.build();
   rightValue.getClass();
   pageMetadata3.right = rightValue;
   pageMetadata3.pageNumber |= 4;
   if (!documentBuilder.message.isMutable()) {
    documentBuilder.copyOnWrite();
   }
   Document3 document4 = (Document3) documentBuilder.message;
   PageMetadata pageMetadata4 = (PageMetadata) pageBuilder.build();
   pageMetadata4.getClass();
   document4.body = pageMetadata4;
   document4.flags |= 4;
   if (!noticeBuilder.message.isMutable()) {
    noticeBuilder.copyOnWrite();
   }
   Notice notice2 = (Notice) noticeBuilder.message;
   Document3 document5 = (Document3) documentBuilder.build();
   document5.getClass();
   notice2.document = document5;
   notice2.priority |= 1;
  }
  else {
   MessageBuilder documentBuilder2 = Document3.DEFAULT_INSTANCE.createBuilder();
   if (!documentBuilder2.message.isMutable()) {
    documentBuilder2.copyOnWrite();
   }
   Document3 document6 = (Document3) documentBuilder2.message;
   document6.flags |= 1;
   document6.published = false;
   if (!noticeBuilder.message.isMutable()) {
    noticeBuilder.copyOnWrite();
   }
   Notice notice3 = (Notice) noticeBuilder.message;
   Document3 document7 = (Document3) documentBuilder2.build();
   document7.getClass();
   notice3.document = document7;
   notice3.priority |= 1;
  }
  Notice notice4 = (Notice) noticeBuilder.build();
  // The notice is attached before the reminder extension; both must be set before builder2 is
  // built.
  builder2.setField(Notice.DESCRIPTOR, notice4);
  // A Reminder extension is attached in both branches. With z it carries repeating=muted and an
  // offset; without z it carries only repeating=false.
  if (z) {
   Descriptor descriptor2 = Reminder.EXTENSION;
   MessageBuilder builder4 = Reminder.DEFAULT_INSTANCE.createBuilder();
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   Reminder reminder = (Reminder) builder4.message;
   reminder.interval_ |= 1;
   reminder.repeating = muted;
   // offset is code minus one, with 0 treated as 1: codes 0 and 1 both give offset 0, and code 3
   // gives 2.
   int code = Utils.toEnumValue(locationMessage.retries);
   if (code == 0) {
    code = 1;
   }
   if (!builder4.message.isMutable()) {
    builder4.copyOnWrite();
   }
   Reminder reminder2 = (Reminder) builder4.message;
   reminder2.offset = code - 1;
   // Bit 2 of interval_ marks offset and bit 1 marks repeating.
   reminder2.interval_ |= 2;
   builder2.setField(descriptor2, (Reminder) builder4.build());
  }
  else {
   Descriptor descriptor3 = Reminder.EXTENSION;
   MessageBuilder builder5 = Reminder.DEFAULT_INSTANCE.createBuilder();
   if (!builder5.message.isMutable()) {
    builder5.copyOnWrite();
   }
   Reminder reminder4 = (Reminder) builder5.message;
   reminder4.interval_ |= 1;
   // No offset is set on this path, so only bit 1 of interval_ is present.
   reminder4.repeating = false;
   builder2.setField(descriptor3, (Reminder) builder5.build());
  }
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  Wrapper3 socialType = (Wrapper3) builder.message;
  DisplayOptions2 value2 = (DisplayOptions2) builder2.build();
  value2.getClass();
  socialType.payload = value2;
  // Kind 2 identifies the location payload.
  socialType.kind = 2;
  return (Wrapper3) builder.build();
 }

 /**
  * Options entry labelled DISPLAY_OPTIONS, with string formatted into its description. enabled is
  * true only for s of 3, 4 or 5 (s=2 gives false), and s is also passed to addMembershipOption, so
  * count_ there is s minus one.
  */
 public final DisplayOptions2 buildDisplayOptions(Context context, int s, String string, SquareType squareType, boolean z, boolean z2) {
  MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
  String string2 = context.getString(2132019936, string);
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType = (DisplayOptions2) builder.message;
  string2.getClass();
  messageType.flags |= 0x10;
  messageType.description = string2;
  boolean z3 = false;
  // Written as two tests: 3 or 4 set z3 in the else branch, and otherwise only 5 does; every other
  // s, including 0 and negatives, leaves it false.
  if (s != 3 && s != 4) {
   if (s == 5) {
    z3 = true;
   }
  }
  else {
   z3 = true;
  }
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType2 = (DisplayOptions2) builder.message;
  messageType2.flags |= 8;
  messageType2.enabled = z3;
  TextValue2 title = Utils.toTextValue(context.getString(2132020013));
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType3 = (DisplayOptions2) builder.message;
  messageType3.origin = title;
  messageType3.flags |= 1;
  MessageBuilder2 builder2 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) builder2.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  int i = SquareLabels.DISPLAY_OPTIONS.number;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) builder2.message;
  reportMessage2.flags = 1 | reportMessage2.flags;
  reportMessage2.height = i;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  DisplayOptions2 messageType4 = (DisplayOptions2) builder.message;
  ReportMessage2 value = (ReportMessage2) builder2.build();
  value.getClass();
  messageType4.details = value;
  messageType4.flags |= 2;
  // Adds the MediaItem or Notification4 extension before build, using s as the count source.
  addMembershipOption(context, builder, squareType, s, z, z2);
  return (DisplayOptions2) builder.build();
 }

 /**
  * Builds a header section for the square str with a thumbnail, an icon and three layout choices.
  * i picks the current layout: 2, 3 and 4 each select a title string, an icon label and a drawable
  * id, and any other value returns the default HeaderSection unchanged. resolver must be a
  * StringResolver.
  */
 public final HeaderSection buildHeader(Context context, String str, int i) {
  String string;
  int i2;
  int i3;
  MessageBuilder builder = HeaderSection.DEFAULT_INSTANCE.createBuilder();
  SquareType squareType = SquareType.UNKNOWN_SQUARE_TYPE;
  // Switching on i-1 means case 1 is i=2, case 2 is i=3 and case 3 is i=4; i=1 and out-of-range
  // values reach default.
  switch (i - 1) {
   case 1:
    string = context.getString(2132018945);
    i2 = SquareLabels.STATUS_ONLY_HEADER.number;
    i3 = 2131231992;
    break;
   case 2:
    string = context.getString(2132018943);
    i2 = SquareLabels.STREAM_HEADER.number;
    i3 = 2131231994;
    break;
   case 3:
    string = context.getString(2132018944);
    i2 = SquareLabels.FULL_PAGE_HEADER.number;
    i3 = 2131231993;
    break;
   default:
    // The early return skips all building, so no resources are read and no choices are created.
    return HeaderSection.DEFAULT_INSTANCE;
  }
  StringBuilder stringBuilder = new StringBuilder();
  // The summary is the selected title followed by a fixed second string, appended in that order
  // into one StringBuilder.
  TextAppender.appendAll(stringBuilder, new CharSequence[]{string, context.getString(2132018967)});
  MessageBuilder2 builder2 = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
  MessageBuilder builder3 = Preferences2.DEFAULT_INSTANCE.createBuilder();
  // The resolver turns the selected drawable id i3 into a string, which becomes the Preferences2
  // title; a null result fails the getClass check.
  String resolve = ((StringResolver) resolver).getResourceUri(i3);
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  Preferences2 notificationCenter = (Preferences2) builder3.message;
  resolve.getClass();
  notificationCenter.bitField0 |= 1;
  notificationCenter.title = resolve;
  String obj = stringBuilder.toString();
  if (!builder3.message.isMutable()) {
   builder3.copyOnWrite();
  }
  Preferences2 notificationCenter2 = (Preferences2) builder3.message;
  // Bit 1 marks title and bit 2 marks summary on Preferences2.
  notificationCenter2.bitField0 |= 2;
  notificationCenter2.summary = obj;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  ThumbnailSpec photoUrl = (ThumbnailSpec) builder2.message;
  Preferences2 value = (Preferences2) builder3.build();
  value.getClass();
  photoUrl.size = value;
  // ThumbnailSpec marks size with version bit 4 and image with bit 1.
  photoUrl.version |= 4;
  MessageBuilder2 report = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage = (ReportMessage2) report.message;
  reportMessage.depth = 1;
  reportMessage.flags |= 2;
  // The thumbnail's image report always uses HEADER_THUMBNAIL, whatever layout i selects.
  int i4 = SquareLabels.HEADER_THUMBNAIL.number;
  if (!report.message.isMutable()) {
   report.copyOnWrite();
  }
  ReportMessage2 reportMessage2 = (ReportMessage2) report.message;
  reportMessage2.flags |= 1;
  reportMessage2.height = i4;
  if (!builder2.message.isMutable()) {
   builder2.copyOnWrite();
  }
  ThumbnailSpec thumbnailSpec = (ThumbnailSpec) builder2.message;
  ReportMessage2 value2 = (ReportMessage2) report.build();
  value2.getClass();
  thumbnailSpec.image = value2;
  thumbnailSpec.version |= 1;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  HeaderSection headerSection = (HeaderSection) builder.message;
  ThumbnailSpec value3 = (ThumbnailSpec) builder2.build();
  value3.getClass();
  headerSection.thumbnail = value3;
  headerSection.bitField0 |= 1;
  MessageBuilder2 builder5 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!builder5.message.isMutable()) {
   builder5.copyOnWrite();
  }
  ReportMessage2 reportMessage3 = (ReportMessage2) builder5.message;
  reportMessage3.depth = 1;
  reportMessage3.flags |= 2;
  if (!builder5.message.isMutable()) {
   builder5.copyOnWrite();
  }
  ReportMessage2 reportMessage4 = (ReportMessage2) builder5.message;
  reportMessage4.flags |= 1;
  // The header icon reuses i2, the label chosen by the switch, so it matches the selected layout.
  reportMessage4.height = i2;
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  HeaderSection squareHeaderSectionWrapper = (HeaderSection) builder.message;
  ReportMessage2 value4 = (ReportMessage2) builder5.build();
  value4.getClass();
  squareHeaderSectionWrapper.icon = value4;
  squareHeaderSectionWrapper.bitField0 |= 2;
  // Capacity 3 matches the three choices added below, in order: full page (kind 3), stream (kind
  // 2) and status only (kind 1).
  ArrayList arrayList = new ArrayList<>(3);
  MessageBuilder builder6 = SquareChoice.DEFAULT_INSTANCE.createBuilder();
  if (!builder6.message.isMutable()) {
   builder6.copyOnWrite();
  }
  SquareChoice squareChoice = (SquareChoice) builder6.message;
  // A null str fails here, before any choice is added.
  str.getClass();
  squareChoice.bitField0 |= 2;
  squareChoice.key = str;
  if (!builder6.message.isMutable()) {
   builder6.copyOnWrite();
  }
  SquareChoice squareChoice2 = (SquareChoice) builder6.message;
  squareChoice2.kind = 3;
  squareChoice2.bitField0 |= 1;
  // Each choice is enabled unless it is the current layout: full page is disabled for i=4, stream
  // for i=3 and status only for i=2. For i=3 the result is full page and status only enabled,
  // stream disabled.
  boolean z = i != 4;
  if (!builder6.message.isMutable()) {
   builder6.copyOnWrite();
  }
  SquareChoice squareChoice3 = (SquareChoice) builder6.message;
  squareChoice3.bitField0 |= 8;
  squareChoice3.enabled = z;
  MessageBuilder2 report2 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!report2.message.isMutable()) {
   report2.copyOnWrite();
  }
  ReportMessage2 reportMessage5 = (ReportMessage2) report2.message;
  reportMessage5.depth = 1;
  reportMessage5.flags |= 2;
  int i5 = SquareLabels.FULL_PAGE_CHOICE.number;
  if (!report2.message.isMutable()) {
   report2.copyOnWrite();
  }
  ReportMessage2 reportMessage6 = (ReportMessage2) report2.message;
  reportMessage6.flags |= 1;
  reportMessage6.height = i5;
  if (!builder6.message.isMutable()) {
   builder6.copyOnWrite();
  }
  SquareChoice squareChoice4 = (SquareChoice) builder6.message;
  ReportMessage2 value5 = (ReportMessage2) report2.build();
  value5.getClass();
  squareChoice4.icon = value5;
  // Bit 0x10 marks icon on SquareChoice, next to 1 for kind, 2 for key, 4 for label and 8 for
  // enabled.
  squareChoice4.bitField0 |= 0x10;
  TextValue2 title = Utils.toTextValue(context.getString(2132018980));
  if (!builder6.message.isMutable()) {
   builder6.copyOnWrite();
  }
  SquareChoice squareChoice5 = (SquareChoice) builder6.message;
  title.getClass();
  squareChoice5.label = title;
  squareChoice5.bitField0 |= 4;
  arrayList.add((SquareChoice) builder6.build());
  MessageBuilder builder7 = SquareChoice.DEFAULT_INSTANCE.createBuilder();
  if (!builder7.message.isMutable()) {
   builder7.copyOnWrite();
  }
  SquareChoice squareChoice6 = (SquareChoice) builder7.message;
  str.getClass();
  squareChoice6.bitField0 |= 2;
  squareChoice6.key = str;
  if (!builder7.message.isMutable()) {
   builder7.copyOnWrite();
  }
  SquareChoice squareChoice7 = (SquareChoice) builder7.message;
  squareChoice7.kind = 2;
  squareChoice7.bitField0 |= 1;
  // The stream choice is disabled only when i is 3, the stream layout.
  boolean z2 = i != 3;
  if (!builder7.message.isMutable()) {
   builder7.copyOnWrite();
  }
  SquareChoice squareChoice8 = (SquareChoice) builder7.message;
  squareChoice8.bitField0 |= 8;
  squareChoice8.enabled = z2;
  MessageBuilder2 report3 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!report3.message.isMutable()) {
   report3.copyOnWrite();
  }
  ReportMessage2 reportMessage7 = (ReportMessage2) report3.message;
  reportMessage7.depth = 1;
  reportMessage7.flags |= 2;
  int i6 = SquareLabels.STREAM_CHOICE.number;
  if (!report3.message.isMutable()) {
   report3.copyOnWrite();
  }
  ReportMessage2 reportMessage8 = (ReportMessage2) report3.message;
  reportMessage8.flags |= 1;
  reportMessage8.height = i6;
  if (!builder7.message.isMutable()) {
   builder7.copyOnWrite();
  }
  SquareChoice sharelet = (SquareChoice) builder7.message;
  ReportMessage2 value6 = (ReportMessage2) report3.build();
  value6.getClass();
  sharelet.icon = value6;
  sharelet.bitField0 |= 0x10;
  TextValue2 title3 = Utils.toTextValue(context.getString(2132018970));
  if (!builder7.message.isMutable()) {
   builder7.copyOnWrite();
  }
  SquareChoice sharelet2 = (SquareChoice) builder7.message;
  title3.getClass();
  sharelet2.label = title3;
  sharelet2.bitField0 |= 4;
  arrayList.add((SquareChoice) builder7.build());
  MessageBuilder builder8 = SquareChoice.DEFAULT_INSTANCE.createBuilder();
  if (!builder8.message.isMutable()) {
   builder8.copyOnWrite();
  }
  SquareChoice square3 = (SquareChoice) builder8.message;
  str.getClass();
  square3.bitField0 |= 2;
  square3.key = str;
  if (!builder8.message.isMutable()) {
   builder8.copyOnWrite();
  }
  SquareChoice squareChoice9 = (SquareChoice) builder8.message;
  squareChoice9.kind = 1;
  squareChoice9.bitField0 |= 1;
  boolean z3 = false;
  // The status-only choice is disabled only when i is 2, the status-only layout.
  if (i != 2) {
   z3 = true;
  }
  if (!builder8.message.isMutable()) {
   builder8.copyOnWrite();
  }
  SquareChoice squareChoice10 = (SquareChoice) builder8.message;
  squareChoice10.bitField0 |= 8;
  squareChoice10.enabled = z3;
  MessageBuilder2 report4 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
  if (!report4.message.isMutable()) {
   report4.copyOnWrite();
  }
  ReportMessage2 reportMessage9 = (ReportMessage2) report4.message;
  reportMessage9.depth = 1;
  reportMessage9.flags |= 2;
  int i7 = SquareLabels.STATUS_ONLY_CHOICE.number;
  if (!report4.message.isMutable()) {
   report4.copyOnWrite();
  }
  ReportMessage2 reportMessage10 = (ReportMessage2) report4.message;
  reportMessage10.flags |= 1;
  reportMessage10.height = i7;
  if (!builder8.message.isMutable()) {
   builder8.copyOnWrite();
  }
  SquareChoice square2 = (SquareChoice) builder8.message;
  ReportMessage2 value7 = (ReportMessage2) report4.build();
  value7.getClass();
  square2.icon = value7;
  square2.bitField0 |= 0x10;
  TextValue2 title2 = Utils.toTextValue(context.getString(2132018981));
  if (!builder8.message.isMutable()) {
   builder8.copyOnWrite();
  }
  SquareChoice square = (SquareChoice) builder8.message;
  title2.getClass();
  square.label = title2;
  square.bitField0 |= 4;
  arrayList.add((SquareChoice) builder8.build());
  if (!builder.message.isMutable()) {
   builder.copyOnWrite();
  }
  HeaderSection squareHeaderSectionWrapper2 = (HeaderSection) builder.message;
  // If the header's choices list cannot be modified, it is first replaced with a mutable copy, and
  // then the three choices are appended in list order.
  ProtoList choicesList = squareHeaderSectionWrapper2.choices;
  if (!choicesList.isModifiable()) {
   squareHeaderSectionWrapper2.choices = GeneratedMessage.mutableCopy(choicesList);
  }
  GeneratedMessage.addAll(arrayList, squareHeaderSectionWrapper2.choices);
  return (HeaderSection) builder.build();
 }

 /**
  * Takes the delegate and resolver types that buildHeader, the notice code and addMembershipOption
  * cast to, so instances made here can run those methods; hasEntries instead needs a
  * PollOptionList delegate.
  */
 public SquareActionBuilder(RpcStatus delegate, StringResolver resolver) {
  this.delegate = delegate;
  this.resolver = resolver;
 }
}
