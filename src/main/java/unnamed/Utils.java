package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.style.URLSpan;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Small helpers that the whole app shares.
 */
public final class Utils {
  private Utils() {}

  /** Adds failure to the errors suppressed by error, unless they are the same. */
  public static void addSuppressed(Throwable error, Throwable failure) {
    if (error != failure) {
      error.addSuppressed(failure);
    }
  }

  /**
   * The message for a fragment that is injected with a peer meant for another type: prefix, then
   * the fragment's type and the peer's.
   */
  public static String wrongTypeMessage(Object fragment, Class peerClass, String prefix) {
    return prefix + fragment.getClass().getName() + ". Was " + peerClass.getName() + " expected to be injected?";
  }

  /** The message for an activity that is injected with a peer meant for another type. */
  public static String peerMismatchMessage(Object activity, Class peerClass) {
    return wrongTypeMessage(activity, peerClass, "Attempt to inject a peer into an activity of type ");
  }

  /** A text message that shows text as it is: one plain span. */
  public static TextValue2 toTextValue(String text) {
    MessageBuilder span = ItemEntry2.DEFAULT_INSTANCE.newBuilder();
    ItemEntry2 entry = (ItemEntry2) span.instance;
    text.getClass();
    entry.bitField0 |= 2;
    entry.text = text;
    MessageBuilder spans = ItemList2.DEFAULT_INSTANCE.newBuilder();
    spans.addItem((ItemEntry2) span.build());
    MessageBuilder value = TextValue2.DEFAULT_INSTANCE.newBuilder();
    TextValue2 textValue = (TextValue2) value.instance;
    textValue.itemList = (ItemList2) spans.build();
    textValue.bitField0 |= 1;
    return (TextValue2) value.build();
  }

  /** A text binding that shows text as it is, in the view's own style. */
  public static TextBinding toTextBinding(String text) {
    MessageBuilder entry = ContactEntry.DEFAULT_INSTANCE.newBuilder();
    ContactEntry contactEntry = (ContactEntry) entry.instance;
    contactEntry.origin = toTextValue(text);
    contactEntry.bitField0 |= 1;
    MessageBuilder binding = TextBinding.DEFAULT_INSTANCE.newBuilder();
    TextBinding textBinding = (TextBinding) binding.instance;
    textBinding.contactEntry = (ContactEntry) entry.build();
    textBinding.bitField0 |= 1;
    return (TextBinding) binding.build();
  }

  /** A darker shade of the colour, for a status bar under a toolbar of that colour. */
  public static int darkenColor(int color) {
    float[] hsv = new float[3];
    android.graphics.Color.colorToHSV(color, hsv);
    hsv[2] *= 0.8f;
    return android.graphics.Color.HSVToColor(android.graphics.Color.alpha(color), hsv);
  }

  /** A measure of the given number of units, its presence bit set. */
  public static Measure createMeasure(int units) {
    MessageBuilder builder = Measure.DEFAULT_INSTANCE.newBuilder();
    Measure measure = (Measure) builder.instance;
    measure.unitCount = units;
    measure.bitField0 |= 1;
    return (Measure) builder.build();
  }

  /** The message for a view whose context leads to no activity of this app's components. */
  public static String missingActivityContextMessage(Object view) {
    return "TikTok View, " + view.getClass() + ", cannot be attached to a non-TikTok Activity.";
  }

  public static boolean equal(Object first, Object second) {
    return first == second || (first != null && first.equals(second));
  }

  public static String surround(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** The message behind its key, which stands between open and close: as in "[key] message". */
  public static String decorate(String message, String key, String open, String close) {
    return open + key + close + message;
  }

  /** prefix, then second, then middle, then first, then suffix: a value object's two fields in its toString. */
  public static String surroundPair(Object first, Object second, String prefix, String middle, String suffix) {
    return prefix + second + middle + first + suffix;
  }

  /** The text followed by the number, as in "got: 3". */
  public static String appendNumber(int number, String text) {
    return text + number;
  }

  /** Closes closeable, if any, ignoring a failure to close. */
  public static void closeSilently(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
      // Nothing is left to do with a resource that fails to close.
    }
  }

  /** Writes a log entry with the place in the code that it comes from and its cause. */
  public static void logWithCause(LogBuilder entry, String message, String className,
      String methodName, int lineNumber, String fileName, Throwable cause) {
    entry.withCause(cause).withInjectedLogSite(className, methodName, lineNumber, fileName)
        .log(message);
  }

  // Enum codes: each helper below turns the number of an enum value into its code, the value's
  // place counted from 1, or 0 for a number that the enum does not know. The callers use item kinds
  // up to code 5, modes up to 4 and kinds up to 2; no file gives the other enums' numbers or
  // values, so this build's own numbering knows only 0, their unknown value.
  private static int enumCode(int number, int count) {
    return number >= 0 && number < count ? number + 1 : 0;
  }

  /**
   * The codes of a card's level message kind, its first item's type and its count type (CardData):
   * no file gives their numbers; this build's numbering knows the three codes that CardData tells
   * apart.
   */
  public static int levelKindOf(int number) {
    return enumCode(number, 3);
  }

  public static int codeOf(int number) {
    return enumCode(number, 3);
  }

  public static int countTypeOf(int number) {
    return enumCode(number, 3);
  }

  /**
   * The type of a card setting value (SettingValue.count): 2 a flag (enabled), 3 the client type
   * (level), 4 an id, 5 a string (title) (OriginStreamTracker, ReshareLinkHandler,
   * RecommendedStreamUriHandler); other numbers are 0, unknown.
   */
  public static int toValueType(int number) {
    return number >= 1 && number <= 5 ? number : 0;
  }

  /** The number that a code counted from 1 stands for, as it is written to the wire. */
  public static int toCode(int code) {
    return code - 1;
  }

  /**
   * The code of a poll card's layout type number, its place counted from 1: 2 the standard layout,
   * 3 and 5 one image with the options under or beside it, 4 and 6 several images; 0 unknown.
   */
  public static int toPollLayoutType(int number) {
    return enumCode(number, 6);
  }

  /** The code of a square membership status (the numbers of MemberStatus). */
  public static int membershipStatusForNumber(int number) {
    return enumCode(number, MemberStatus.values().length);
  }

  /**
   * The code of a home stream order number, as the order selector hands it: 1 is the unknown order,
   * the first that the stream is given (ActionDispatcher reloads only on a change from a known
   * one). No file gives the orders; this build's numbering knows two beside the unknown one.
   */
  public static int streamOrderForNumber(int number) {
    return enumCode(number, 3);
  }

  /** The code of a media picker sort order: 1 lays the list out the other way (CardListHost). */
  public static int getSortOrderValue(int number) {
    return enumCode(number, 2);
  }

  /**
   * The code of a circle's volume control number: 0 is unknown, 1 to 4 none, less, normal and more
   * (ProcessingTask's circle settings step), so codes 2 to 5 are those levels.
   */
  public static int enumIndex(int number) {
    return enumCode(number, 5);
  }

  /** The code of a lightbox media kind; codes 3 and 4 are the highest MediaFragment tells apart. */
  public static int mediaKindForNumber(int number) {
    return enumCode(number, 4);
  }

  /**
   * A shared photo's media type as the result intent carries it (1 a photo, 2 a video, as
   * BannerPhoto numbers them); a number it does not know is 0.
   */
  public static int normalizeMediaType(int number) {
    return number >= 0 && number <= 2 ? number : 0;
  }

  /** The next social action saved as its code less one (MediaFragment's saved state). */
  public static int socialActionFromIndex(int index) {
    return index + 1;
  }

  /** The code of a collexion's role number for the viewer, counted from 1; the preview card uses codes up to 5. */
  public static int toKind(int number) {
    return enumCode(number, 5);
  }

  public static int toItemKind(int number) {
    return enumCode(number, 5);
  }

  public static int toLevel(int number) {
    return enumCode(number, 1);
  }

  /**
   * The code of a collexion's sort mode number: 1 unset, 2 to 4 the three sorts that the collexion
   * header's section module names (ModuleProtoBuilder.buildSectionModule).
   */
  public static int toMode(int number) {
    return enumCode(number, 4);
  }

  /** The code of a collexion's status type; codes 2 to 5 name the statuses a card shows. */
  public static int typeCode(int number) {
    return enumCode(number, 5);
  }

  public static int sizeCode(int number) {
    return enumCode(number, 1);
  }

  public static int toNotificationState(int number) {
    return enumCode(number, 1);
  }

  public static int toLabelLevel(int number) {
    return enumCode(number, 1);
  }

  public static int toItemStyle(int number) {
    return enumCode(number, 1);
  }

  public static int toStatus(int number) {
    return enumCode(number, 1);
  }

  public static int toOrigin(int number) {
    return enumCode(number, 1);
  }

  public static int toAction(int number) {
    return enumCode(number, 1);
  }

  /**
   * The code of a membership edit's error type: codes 1 to 3 (the edit failed, a circle could not
   * be added to, the network failed) are what EditSquareMembershipTask tells apart.
   */
  public static int errorTypeFromNumber(int number) {
    return enumCode(number, 3);
  }

  /**
   * The code of a video's completion action number (0 to 3): code 3 closes the video screen, 4
   * plays the video again, the others stop it (VideoFragment).
   */
  public static int getNumber(int number) {
    return enumCode(number, 4);
  }

  /** The code (counted from 1) of a create-post error type number, 0 for a number it does not know. */
  public static int toErrorCode(int number) {
    return enumCode(number, 4);
  }

  /** base, then the separator, then suffix: a path with a file extension added. */
  public static String concat(String suffix, String base, String separator) {
    return base + separator + suffix;
  }

  /** The code (1 to 6) of a channel's rank number (0 to 5), 0 for a number it does not know. */
  public static int rankOf(int number) {
    return enumCode(number, 6);
  }

  /** The code (1 to 4) of a profile header's count kind number (0 to 3), 0 for a number it does not know. */
  public static int parseNumber(int number) {
    return enumCode(number, 4);
  }

  /**
   * The code of an entity property value's type: 2 for a boolean value (the only kind of value
   * that PropertyValue carries), 1 for an unset type, 0 for a number it does not know.
   */
  public static int valueTypeOf(int number) {
    return enumCode(number, 2);
  }

  /** The follow-state enum code of a follow request's number: 1 unfollow, 2 follow, 0 unknown. */
  public static int toFollowValue(int number) {
    return enumCode(number, 2);
  }

  /** The enum code of a follow-update status's state number (1 to 6), 0 when it has none. */
  public static int getStateCase(int number) {
    return enumCode(number, 6);
  }

  /** The enum code of an icon's alignment number (1 unset, 2 start, 3 end, 4 left, 5 right), 0 when unknown. */
  public static int toAlignment(int number) {
    return enumCode(number, 5);
  }

  /** The code of a square volume number, as SquareVolumeTypes names them (1 to 5), 0 when unknown. */
  public static int volumeSettingOf(int number) {
    return enumCode(number, 5);
  }

  /**
   * The link detection level of a stored number (UrlLoadingController saves the level less one):
   * 1 to 3, as a link preview request's levels; 0 for a number that names none.
   */
  public static int linkDetectionFromInt(int number) {
    return enumCode(number, 3);
  }

  /** The code of an account's choice type: 1 single choice, 2 multiple choice, 0 unknown (FormData). */
  public static int choiceOf(int number) {
    return enumCode(number, 2);
  }

  /** The code of a square subscription number, as SquareSubscriptionTypes names them (1 to 4), 0 when unknown. */
  public static int subscriptionSettingOf(int number) {
    return enumCode(number, 4);
  }

  /** The code of a square moderation dialog's action number: 1 to 4 (approve, reject, leave at 2 to 4), 0 unknown. */
  public static int numberOf(int number) {
    return enumCode(number, 4);
  }

  /** The code of a pin action number; the callers use codes up to 3. */
  public static int pinActionFromNumber(int number) {
    return enumCode(number, 3);
  }

  /** The code of a collection's auto-follow state number: 1 unset, 2 on, 3 off. */
  public static int parseAutoFollowState(int number) {
    return enumCode(number, 3);
  }

  /** The code of a sharing target's group type number: a system group type (CircleTypes). */
  public static int parseSharingTargetType(int number) {
    return CircleTypes.forNumber(number);
  }

  /** The code of a collection's visibility type number; the callers use codes up to 4. */
  public static int parseVisibilityType(int number) {
    return enumCode(number, 4);
  }

  /**
   * The code of a collexion's follow state number, counted from 1 (CollexionData.visibility); the
   * collexion card binds codes 2 to 7 (accept an invitation, leave, follow).
   */
  public static int decodeRank(int number) {
    return enumCode(number, 7);
  }

  /** The code of a post's visibility type number, counted from 1; the author line binds codes 2 to 7. */
  public static int toVisibilityType(int number) {
    return enumCode(number, 7);
  }

  /** The code of a contact's profile type number; the callers use codes up to 4. */
  public static int mapType(int number) {
    return enumCode(number, 4);
  }

  /** The code of a moderation dialog's type number; the callers use codes up to 4. */
  public static int normalizeEnum(int number) {
    return enumCode(number, 4);
  }

  /** The code of a member's role number for leaving a square (1 to 4; 2 leaves, 3 hands the square to another owner first, 4 deletes it), 0 when unknown. */
  public static int levelOf(int number) {
    return enumCode(number, 4);
  }

  /** The code of a square membership state number, one of MemberStatus's, 0 when unknown. */
  public static int membershipStateOf(int number) {
    return enumCode(number, MemberStatus.values().length);
  }

  /** The code of the result of a membership change (2 when a moderator's block stopped it), 0 when unknown. */
  public static int membershipResultOf(int number) {
    return enumCode(number, 3);
  }

  /** The code of a moderation screen's tab number (0 to 4), 0 when unknown. */
  public static int toEnumOrdinal(int number) {
    return enumCode(number, 5);
  }

  /** The code of a search tab type number (1 to 6), 0 when unknown. */
  public static int tabTypeOf(int number) {
    return enumCode(number, 6);
  }

  /** The code of a poll's count style number (1 and 2 show the count, 3 with a fixed visibility, 4 with the poll's own visibility text), 0 when unknown. */
  public static int decodeVisibility(int number) {
    return enumCode(number, 4);
  }

  public static int statusForNumber(int number) {
    return enumCode(number, 1);
  }

  /**
   * The blend mode that a tintMode attribute value names (Android's values: 3 src_over, 5 src_in,
   * 9 src_atop, 14 multiply, 15 screen, 16 add); any other value gives the default.
   */
  public static android.graphics.PorterDuff.Mode parseTintMode(int value, android.graphics.PorterDuff.Mode defaultMode) {
    switch (value) {
      case 3:
        return android.graphics.PorterDuff.Mode.SRC_OVER;
      case 5:
        return android.graphics.PorterDuff.Mode.SRC_IN;
      case 9:
        return android.graphics.PorterDuff.Mode.SRC_ATOP;
      case 14:
        return android.graphics.PorterDuff.Mode.MULTIPLY;
      case 15:
        return android.graphics.PorterDuff.Mode.SCREEN;
      case 16:
        return android.graphics.PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  public static int kindForNumber(int number) {
    return enumCode(number, 2);
  }

  /** The code of a viewer's follow state number for a collexion, counted from 1; 0 when unknown. */
  public static int toFollowState(int number) {
    return enumCode(number, 3);
  }

  /** The code of a viewer's subscribe state number for a collexion, counted from 1; 0 when unknown. */
  public static int toSubscribeState(int number) {
    return enumCode(number, 3);
  }

  /** The code of a collexion's auto-follow number: 1 unset, 2 on, 3 off; 0 when unknown. */
  public static int toAutoFollowState(int number) {
    return enumCode(number, 3);
  }

  /**
   * The code of a square membership action number, as the bulk-membership dialog writes it
   * (action less one): 2 approves, 3 rejects, 5 opens the moderation options; 0 when unknown.
   */
  public static int membershipActionIndex(int number) {
    return enumCode(number, 5);
  }

  public static int styleForNumber(int number) {
    return enumCode(number, 1);
  }

  public static int typeForNumber(int number) {
    return enumCode(number, 1);
  }

  /** The code of a link's state number (LinkListData keeps codes 0 and 1). */
  public static int stateOf(int number) {
    return enumCode(number, 1);
  }

  public static int sourceForNumber(int number) {
    return enumCode(number, 1);
  }

  public static int modeForNumber(int number) {
    return enumCode(number, 4);
  }

  /** Subscription and image-option states: numbers 0 to 3. */
  public static int stateForNumber(int number) {
    return enumCode(number, 4);
  }

  public static int reasonForNumber(int number) {
    return enumCode(number, 1);
  }

  public static int valueForKind0(int number) {
    return enumCode(number, 1);
  }

  public static int valueForKind2(int number) {
    return enumCode(number, 1);
  }

  public static int valueForKind3(int number) {
    return enumCode(number, 1);
  }

  public static int valueForKind4(int number) {
    return enumCode(number, 1);
  }

  public static int valueForKind7(int number) {
    return enumCode(number, 1);
  }

  public static int valueForKind9(int number) {
    return enumCode(number, 1);
  }

  public static int valueForKind10(int number) {
    return enumCode(number, 1);
  }

  /** The style code of a text segment's number: codes 1 to 5, 0 when unknown. */
  public static int getSpanStyle(int number) {
    return enumCode(number, 5);
  }

  /** The code of a text message's type: codes 1 to 3, 0 when unknown. */
  public static int getTextType(int number) {
    return enumCode(number, 3);
  }

  public static int toCountType(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter0(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter1(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter3(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter4(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter5(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter6(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter7(int number) {
    return enumCode(number, 1);
  }

  public static int codeForFilter8(int number) {
    return enumCode(number, 1);
  }

  public static int ruleZeroEnumCode(int number) {
    return enumCode(number, 1);
  }

  public static int ruleOneEnumCode(int number) {
    return enumCode(number, 1);
  }

  public static int ruleFourEnumCode(int number) {
    return enumCode(number, 1);
  }

  public static int ruleFiveEnumCode(int number) {
    return enumCode(number, 1);
  }

  public static int ruleSixEnumCode(int number) {
    return enumCode(number, 1);
  }

  public static int ruleSevenEnumCode(int number) {
    return enumCode(number, 1);
  }

  public static int ruleEightEnumCode(int number) {
    return enumCode(number, 1);
  }

  public static int ruleTenEnumCode(int number) {
    return enumCode(number, 1);
  }

  /** The code of an enum value whose enum no file bounds: its number counted from 1. */
  public static int toEnumValue(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  /** The code of a text style's font family number; no file bounds its numbers. */
  public static int fontFamilyForNumber(int number) {
    return toEnumValue(number);
  }

  /** The code of a card image's placement number; no file bounds its numbers. */
  public static int placementForNumber(int number) {
    return toEnumValue(number);
  }

  /** The code of a media record's album index kind; no file bounds its numbers. */
  public static int toIndexKind(int number) {
    return toEnumValue(number);
  }

  /** The code of a media mode: five modes, of which the fifth is video. */
  public static int toModeKind(int number) {
    return enumCode(number, 5);
  }

  /** The code of a media record's media type: four types, from unknown to video. */
  public static int toMediaKind(int number) {
    return enumCode(number, 4);
  }

  /**
   * The code of a viewer's join state in a square (SquareCardProvider: 3 and 4 joined, 5-8 the
   * other states it tells apart); no file bounds its numbers.
   */
  public static int getJoinState(int number) {
    return toEnumValue(number);
  }

  /** The code of a square member's role (SquareCardProvider); no file bounds its numbers. */
  public static int getRole(int number) {
    return toEnumValue(number);
  }

  /** The code of an album's count kind (AlbumRecord's item count); no file bounds its numbers. */
  public static int toCountKind(int number) {
    return toEnumValue(number);
  }

  /** The hash of a media type code: the number that it stands for. */
  public static int hashMediaKind(int code) {
    return toCode(code);
  }

  /** The value, once checked not to be null; a null one throws with the message. */
  public static Object requireNonNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  /** Rejects 0, which an int-coded enum value holds in place of null. */
  public static void checkEnumValue(int code) {
    if (code == 0) {
      throw new NullPointerException();
    }
  }

  /** The number of an int-coded enum value (its code less 1), once checked not to stand for null. */
  public static int enumNumber(int code) {
    checkEnumValue(code);
    return code - 1;
  }

  /** The hash of an int-coded enum value: its code, once checked not to stand for null. */
  public static int enumHashCode(int code) {
    checkEnumValue(code);
    return code;
  }

  /**
   * The choice made in a link's long-press dialog: 0 ("post with URL") opens this app's share box
   * with the URL as the post's text, 1 ("copy URL") puts the URL on the clipboard.
   */
  public static void onLinkOptionChosen(SpanListener listener, URLSpan span, Context context, int which) {
    String url = span.getURL();
    if (which == 0) {
      context.startActivity(new Intent(Intent.ACTION_SEND).setPackage(context.getPackageName())
          .setType("text/plain").putExtra(Intent.EXTRA_TEXT, url));
    } else {
      ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
          .setPrimaryClip(ClipData.newPlainText(url, url));
    }
  }

  /** Sets ref to update when it holds expect; true when it did. */
  public static <T> boolean compareAndSet(AtomicReference<T> ref, T expect, T update) {
    return ref.compareAndSet(expect, update);
  }

  /** The message prefix + first + separator + second, as a range "first~second" reads. */
  public static String buildMessage(Object second, Object first, String prefix, String separator) {
    return prefix + first + separator + second;
  }

  /** The kind of a range's step: 0 for a number it doesn't know, else the number plus one. */
  public static int getStepKind(int step) {
    return step >= 0 && step <= 3 ? step + 1 : 0;
  }

  /** A member moderation action's code from the number written for it, the code less one. */
  public static int forNumber(int number) {
    return number + 1;
  }

  /** The codes of the link preview states (1 to 4), indexed by their zero-based ordinal. */
  public static int[] linkPreviewStateValues() {
    return new int[] {1, 2, 3, 4};
  }

  /** The empty view states (1 loading, 2 data shown, 3 no cards), indexed by ordinal. */
  public static int[] emptyViewStates() {
    return new int[] {1, 2, 3};
  }

  /**
   * The modes of moving a stream's list after a load (1 to the top, 2 to the last item, 3 not
   * at all), indexed by ordinal.
   */
  public static int[] moveToPositionModes() {
    return new int[] {1, 2, 3};
  }

  /** Sets the span over start..end, both first brought within the text. */
  public static void setSpan(android.text.Editable text, int start, int end, Object span, int flags) {
    int length = text.length();
    start = Math.max(0, Math.min(start, length));
    end = Math.max(start, Math.min(end, length));
    text.setSpan(span, start, end, flags);
  }

  /**
   * Takes the style off start..end: spans of its class (of the same typeface style, for a
   * StyleSpan) lose that range and keep what lies outside it.
   */
  public static void removeStyle(android.text.Spannable text, int start, int end,
      android.text.style.CharacterStyle style) {
    for (Object span : text.getSpans(start, end, style.getClass())) {
      if (style instanceof android.text.style.StyleSpan
          && ((android.text.style.StyleSpan) span).getStyle()
              != ((android.text.style.StyleSpan) style).getStyle()) {
        continue;
      }
      int spanStart = text.getSpanStart(span);
      int spanEnd = text.getSpanEnd(span);
      int flags = text.getSpanFlags(span);
      text.removeSpan(span);
      if (spanStart < start) {
        text.setSpan(span, spanStart, start, flags);
      }
      if (spanEnd > end) {
        text.setSpan(spanStart < start ? copyStyle(span) : span, end, spanEnd, flags);
      }
    }
  }

  /** A new span of the same kind and value, so that the kept parts are found as that kind. */
  private static Object copyStyle(Object span) {
    if (span instanceof android.text.style.StyleSpan) {
      return new android.text.style.StyleSpan(((android.text.style.StyleSpan) span).getStyle());
    }
    if (span instanceof android.text.style.StrikethroughSpan) {
      return new android.text.style.StrikethroughSpan();
    }
    if (span instanceof android.text.style.UnderlineSpan) {
      return new android.text.style.UnderlineSpan();
    }
    if (span instanceof android.text.style.ForegroundColorSpan) {
      return new android.text.style.ForegroundColorSpan(((android.text.style.ForegroundColorSpan) span).getForegroundColor());
    }
    if (span instanceof android.text.style.BackgroundColorSpan) {
      return new android.text.style.BackgroundColorSpan(((android.text.style.BackgroundColorSpan) span).getBackgroundColor());
    }
    if (span instanceof android.text.style.SubscriptSpan) {
      return new android.text.style.SubscriptSpan();
    }
    if (span instanceof android.text.style.SuperscriptSpan) {
      return new android.text.style.SuperscriptSpan();
    }
    if (span instanceof android.text.style.TypefaceSpan) {
      return new android.text.style.TypefaceSpan(((android.text.style.TypefaceSpan) span).getFamily());
    }
    if (span instanceof android.text.style.URLSpan) {
      return new android.text.style.URLSpan(((android.text.style.URLSpan) span).getURL());
    }
    if (span instanceof android.text.style.RelativeSizeSpan) {
      return new android.text.style.RelativeSizeSpan(((android.text.style.RelativeSizeSpan) span).getSizeChange());
    }
    return android.text.style.CharacterStyle.wrap((android.text.style.CharacterStyle) span);
  }

  /** A measure of count units (presence bit 1). */
  public static Measure toMeasure(int count) {
    MessageBuilder builder = Measure.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    Measure measure = (Measure) builder.instance;
    measure.bitField0 |= 1;
    measure.unitCount = count;
    return (Measure) builder.build();
  }

  /** Whether the device runs a version that the metrics collectors support (API 16 and up). */
  public static boolean isSupported() {
    return android.os.Build.VERSION.SDK_INT >= 16;
  }

  // More enum codes, as enumCode above; each count is the highest code that its callers use.

  /** The code of a card action's type number; the callers use codes up to 4. */
  public static int parseType(int number) {
    return enumCode(number, 4);
  }

  /** The code of a link's style number; code 3 marks a path relative to the base URL. */
  public static int parseStyle(int number) {
    return enumCode(number, 3);
  }

  /** The number that a code counted from 1 stands for, as toCode gives it. */
  public static int toIndex(int code) {
    return toCode(code);
  }

  /** The code of a square setting's mode number; the callers use codes up to 3. */
  public static int toModeNumber(int number) {
    return enumCode(number, 3);
  }

  public static int toScoreMode(int number) {
    return enumCode(number, 1);
  }

  public static int toRetryMode(int number) {
    return enumCode(number, 1);
  }

  /** The code of a text item's annotation kind; the callers use codes up to 3. */
  public static int toAnnotationKind(int number) {
    return enumCode(number, 3);
  }

  /** The code of a title's level number; the callers use codes up to 3. */
  public static int levelIndex(int number) {
    return enumCode(number, 3);
  }

  /** The code of a card button's caption mode number; the callers use codes up to 3. */
  public static int toCaptionMode(int number) {
    return enumCode(number, 3);
  }

  /** The code of a square's type number; the callers use codes up to 8. */
  public static int typeIndex(int number) {
    return enumCode(number, 8);
  }

  /** The code of a badge's priority number; the callers use codes up to 2. */
  public static int resolvePriority(int number) {
    return enumCode(number, 2);
  }

  /** The code of a setting value's case number; the callers use codes up to 5. */
  public static int valueCase(int number) {
    return enumCode(number, 5);
  }

  /** The first element of the list, or null when it is empty. */
  public static Object firstOrNull(ImmutableList list) {
    return list.isEmpty() ? null : list.get(0);
  }

  /** A colour reference: a text value holding the colour as it is named (NotificationCardProvider). */
  public static TextValue2 toColorReference(String color) {
    return textValue(color);
  }

  /** A text value holding the plain text (presence bit 1). */
  public static TextValue2 textValue(String text) {
    MessageBuilder builder = TextValue2.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    TextValue2 value = (TextValue2) builder.instance;
    value.bitField0 |= 1;
    value.text = text;
    return (TextValue2) builder.build();
  }

  /** The colour of the resource, in the context's theme. */
  public static int getColor(int colorRes, Context context) {
    return context.getColor(colorRes);
  }

  /** The path joined onto the base with the separator between them. */
  public static String joinPath(String path, String base, String separator) {
    return base + separator + path;
  }

  /** The swipe-to-refresh list layout that the stream and search fragments share, not attached. */
  public static android.view.View inflateView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
    return inflater.inflate(2131624590, container, false);
  }

  /** A dialog click that needs nothing more done: handled, so that no listener above sees it. */
  public static EventResult J(Event event) {
    return EventResult.HANDLED;
  }

  /*
   * The codes of the squares service's member settings enums, as the square's stored settings
   * take them (SquareSettingsLoader): a known wire value's code is the value plus one, an unknown
   * one's 0. No file gives the enums; their sizes are read from how the codes are used.
   */

  /** Notification sound: wire values 0 to 2. */
  public static int toSoundCode(int value) {
    return value >= 0 && value <= 2 ? value + 1 : 0;
  }

  /** Stream volume: wire values 0 (unknown) and 1 to 4 (none, less, normal, more). */
  public static int toVolumeIndex(int value) {
    return value >= 0 && value <= 4 ? value + 1 : 0;
  }

  /** Notification vibration: wire values 0 to 2. */
  public static int toVibrationCode(int value) {
    return value >= 0 && value <= 2 ? value + 1 : 0;
  }

  /** The follow notice state of a StateResponse: wire values 0 to 2 (code 3 asks for the notice). */
  public static int forStateNumber(int value) {
    return value >= 0 && value <= 2 ? value + 1 : 0;
  }

  /**
   * The view of a search results fragment (the squares grid): the refreshable results list that
   * the collexion search results use too (layout 0x7f0e028e).
   */
  public static android.view.View inflateContent(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
    return inflater.inflate(2131624590, container, false);
  }

  /** The view of the people search results fragment: the same refreshable results list. */
  public static android.view.View inflateLayout(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
    return inflater.inflate(2131624590, container, false);
  }

  /**
   * Appends a text segment and, when the segment carries a link, makes the text a link to it (the
   * default span of a segment).
   */
  public static void applyDefaultSpan(android.text.SpannableStringBuilder builder, int start, ItemEntry2 item) {
    builder.append(item.text);
    ItemLabel2 link = item.link;
    if (link != null && !link.url.isEmpty()) {
      builder.setSpan(new LinkSpan(link.url), start, builder.length(), 33);
    }
  }

  /** Appends a text segment in its style: bold, italic and struck through as the style says. */
  public static void applyTextSpan(android.text.SpannableStringBuilder builder, int start, ItemEntry2 item) {
    builder.append(item.text);
    SpanStyle style = item.style;
    if (style == null) {
      return;
    }
    int end = builder.length();
    if (style.bold && style.italic) {
      builder.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD_ITALIC), start, end, 33);
    } else if (style.bold) {
      builder.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, 33);
    } else if (style.italic) {
      builder.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.ITALIC), start, end, 33);
    }
    if (style.strikethrough) {
      builder.setSpan(new android.text.style.StrikethroughSpan(), start, end, 33);
    }
  }

  /** The message of a bad position: prefix followed by the position ("Invalid item position 4"). */
  public static String formatPosition(int position, String prefix) {
    return prefix + position;
  }
}
