package unnamed;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the number of an enum value into its code, the value's place counted from 1, or 0 for a
 * number that the enum does not know. No file gives these enums' numbers or other values, so this build's
 * own numbering knows only 0, the unknown value. It also names the cache keys of a saved search and
 * of the parts of an entity's header (primary action, subscribe action, sub-element),
 * and writes and reads the field-tagged parcel records: each field is an int header (field number
 * in the low 16 bits, size in the high 16, or 0xFFFF there and the size in the next int) followed by
 * its bytes, and a record is one such field, number OBJECT_HEADER, holding its fields.
 * An instance is the key or the client builder of a services API: the holders of an API make one
 * of each and pair them under the API's name; the builder is a subclass that builds the API's client.
 */
public class CommonUtils {
  private CommonUtils() {}

  /** The key of a services API that module and client holders keep; it carries no state. */
  public CommonUtils(byte[] unused) {}

  /** The app's help settings (HelpConfigRegistrar binds them as the HelpComponent). */
  public static HelpComponent createHelpConfig(android.content.Context context) {
    return new AppHelpComponent(context);
  }

  /** The client builder of a services API; the subclass builds the client. */
  protected CommonUtils(float[] unused) {}

  /**
   * Builds the client of this builder's API with the given settings and options, reporting to the
   * two listeners. Only a builder subclass builds one; a key has no client to build.
   */
  public ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig settings, Object options,
      ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
    throw new UnsupportedOperationException("This API key builds no client");
  }

  /** A click listener that sends event up the view tree from the clicked view. */
  public static View.OnClickListener toEventSender(final Event event) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Events.send(event, view);
      }
    };
  }

  /** A long click on view sends event up the view tree from it, as a click does. */
  public static void handleLongClick(Event event, View view) {
    Events.send(event, view);
  }

  /** The value, which must not be null: a null one fails with the given message. */
  public static void checkArgument(boolean expression) {
    Checks.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object message) {
    Checks.checkArgument(expression, message);
  }

  public static void checkState(boolean expression) {
    Checks.checkState(expression);
  }

  public static void checkState(boolean expression, Object message) {
    Checks.checkState(expression, message);
  }

  /** The account that the given account index stands for. */
  public static AccountId toAccountId(int accountIndex) {
    return new AccountId(accountIndex);
  }

  /** A configured number, as the component hands it on. */
  public static Long fromLong(Long value) {
    return value;
  }

  /** A configured optional value (present or absent), as the component hands it on. */
  public static Optional2 fromOptional(Optional2 value) {
    value.getClass();
    return value;
  }

  public static Object checkNotNullWithMessage(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  public static int typeForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int kindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int modeForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int levelForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int statusForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int stateForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  /** The key under which the definition of one saved search is cached. */
  public static String buildSavedSearchKey(String savedSearchId) {
    return "custom_streams:saved_search_definition:" + savedSearchId;
  }

  /** The key under which the preview of an entity (its type and id in request) is cached. */
  public static String getEntityPreviewKey(ContentRequest request) {
    return "entity_preview:" + request.offset + ":" + request.query;
  }

  /** The key under which the primary action of an entity's header is cached. */
  public static String buildPrimaryActionKey(String entityId) {
    return "header:primaryAction:" + entityId;
  }

  /** The key under which the subscribe action of an entity's header is cached. */
  public static String buildSubscribeActionKey(String entityId) {
    return "header:subscribe:" + entityId;
  }

  /** The key under which the sub-element of an entity's header is cached. */
  public static String buildSubElementKey(String entityId) {
    return "header:subElement:" + entityId;
  }

  /** The key under which the edit action of a collexion's header is cached. */
  public static String buildEditKey(String collexionId) {
    return "clx:edit:" + collexionId;
  }

  /** The key under which the followers of a collexion are cached. */
  public static String buildFollowersKey(String collexionId) {
    return "clx:followers:" + collexionId;
  }

  /** The key under which the view-photos element of a poll is cached. */
  public static String buildPollViewPhotosKey(String pollId) {
    return "poll:viewPhotos:" + pollId;
  }

  /** The key under which whether a poll shows its results is cached. */
  public static String buildPollInResultModeKey(String pollId) {
    return "poll:inResultMode:" + pollId;
  }

  /** The key under which whether the viewer created a poll is cached. */
  public static String buildPollCreatorKey(String pollId) {
    return "poll:creator:" + pollId;
  }

  /** The key under which the show-or-hide state of a poll's results is cached. */
  public static String buildPollShowHideKey(String pollId) {
    return "poll:showHide:" + pollId;
  }

  /** The key under which whether the viewer may post to a collexion is cached. */
  public static String buildCanPostKey(String collexionId) {
    return "clx:canPost:" + collexionId;
  }

  /** The key under which whether a collexion is restricted to its domain is cached. */
  public static String buildDomainRestrictedKey(String collexionId) {
    return "clx:domainRestricted:" + collexionId;
  }

  /** The key under which the report-abuse action of a collexion is cached. */
  public static String buildReportAbuseKey(String collexionId) {
    return "clx:reportAbuse:" + collexionId;
  }

  /** The key under which the copy-link action of a collexion is cached. */
  public static String buildCopyLinkKey(String collexionId) {
    return "clx:copyLink:" + collexionId;
  }

  /** The key under which the delete action of a collexion is cached. */
  public static String buildDeleteKey(String collexionId) {
    return "clx:delete:" + collexionId;
  }

  /** The key under which the share action of a collexion is cached. */
  public static String buildShareKey(String collexionId) {
    return "clx:share:" + collexionId;
  }

  /** The key under which the tagline of a collexion is cached. */
  public static String buildTaglineKey(String collexionId) {
    return "clx:tagline:" + collexionId;
  }

  /** The key under which the id of the preview card of an entity (its id and type) is cached. */
  public static String buildPreviewCardId(String id, EntityType type) {
    return "entity_preview_card:" + type.getNumber() + ":" + id;
  }

  /** The key under which the entity (a user, square or collexion) of the given id is cached. */
  public static String buildEntityKey(String id, EntityType type) {
    return "entity:" + type.getNumber() + ":" + id;
  }

  private static final int OBJECT_HEADER = 20293;
  private static final int LONG_SIZE = 0xFFFF;

  /** The field number of a header. */
  public static int getHeaderType(int header) {
    return header & 0xFFFF;
  }

  /** The size of the field whose header was just read; a long size is read from the next int. */
  public static int readSize(Parcel parcel, int header) {
    if ((header & 0xFFFF0000) != 0xFFFF0000) {
      return (header >> 16) & 0xFFFF;
    }
    return parcel.readInt();
  }

  /** Reads the record's header and returns the position where its fields end. */
  public static int readObjectHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (getHeaderType(header) != OBJECT_HEADER) {
      throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  /** Fails unless reading stopped exactly at the end of the record. */
  public static void checkHeaderEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    checkHeaderEnd(parcel, end);
  }

  public static void skipField(Parcel parcel, int header) {
    parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
  }

  public static void ensureFieldSize(Parcel parcel, int header, int required) {
    int size = readSize(parcel, header);
    if (size != required) {
      throw new BadParcelableException("Expected size " + required + " got " + size);
    }
  }

  public static int readIntField(Parcel parcel, int header) {
    ensureFieldSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static Integer readIntegerObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(size, 4);
    return parcel.readInt();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    ensureFieldSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static Boolean readBooleanObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(size, 4);
    return parcel.readInt() != 0;
  }

  public static long readLongField(Parcel parcel, int header) {
    ensureFieldSize(parcel, header, 8);
    return parcel.readLong();
  }

  public static Long readLongObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(size, 8);
    return parcel.readLong();
  }

  private static void checkSize(int size, int required) {
    if (size != required) {
      throw new BadParcelableException("Expected size " + required + " got " + size);
    }
  }

  /** Reads a field of variable size, then moves to its end; an empty field reads as null. */
  private interface FieldReader<T> {
    T read(Parcel parcel);
  }

  private static <T> T readVariable(Parcel parcel, int header, FieldReader<T> reader) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    T value = reader.read(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String readString(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::readString);
  }

  public static String[] readStringArray(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::createStringArray);
  }

  public static ArrayList<String> readStringList(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::createStringArrayList);
  }

  public static byte[] readByteArray(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::createByteArray);
  }

  public static int[] readIntArray(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::createIntArray);
  }

  public static byte[][] readByteArrays(Parcel parcel, int header) {
    return readVariable(parcel, header, in -> {
      byte[][] arrays = new byte[in.readInt()][];
      for (int i = 0; i < arrays.length; i++) {
        arrays[i] = in.createByteArray();
      }
      return arrays;
    });
  }

  public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readVariable(parcel, header, creator::createFromParcel);
  }

  public static <T> ArrayList<T> readParcelableList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readVariable(parcel, header, in -> in.createTypedArrayList(creator));
  }

  public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readVariable(parcel, header, in -> in.createTypedArray(creator));
  }

  private static void writeHeader(Parcel parcel, int id, int size) {
    if (size >= LONG_SIZE) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt((size << 16) | id);
    }
  }

  /** Writes a field header whose size is filled in by finishWrite; returns where the data starts. */
  private static int beginVariableData(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Starts a record; its fields follow, then finishWrite with the returned position. */
  public static int beginObjectHeader(Parcel parcel) {
    return beginVariableData(parcel, OBJECT_HEADER);
  }

  /** Writes the size of the record or field that began at start. */
  public static void finishWrite(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  /** A null value writes no field, and reads back as the field's default. */
  public static void writeString(Parcel parcel, int id, String value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeString(value);
      finishWrite(parcel, start);
    }
  }

  public static void writeStringArray(Parcel parcel, int id, String[] values) {
    if (values != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeStringArray(values);
      finishWrite(parcel, start);
    }
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      value.writeToParcel(parcel, flags);
      finishWrite(parcel, start);
    }
  }

  public static void writeParcelableList(Parcel parcel, int id, List<? extends Parcelable> values) {
    if (values != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeTypedList(values);
      finishWrite(parcel, start);
    }
  }

  public static void writeLong(Parcel parcel, int id, long value) {
    writeHeader(parcel, id, 8);
    parcel.writeLong(value);
  }

  public static void writeDouble(Parcel parcel, int id, double value) {
    writeHeader(parcel, id, 8);
    parcel.writeDouble(value);
  }

  /** A null value writes an empty field, which reads back as null. */
  public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
    if (value == null) {
      writeHeader(parcel, id, 0);
    } else {
      writeInt(parcel, id, value);
    }
  }

  public static void writeLongObject(Parcel parcel, int id, Long value) {
    if (value == null) {
      writeHeader(parcel, id, 0);
    } else {
      writeLong(parcel, id, value);
    }
  }

  public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
    if (value == null) {
      writeHeader(parcel, id, 0);
    } else {
      writeBoolean(parcel, id, value);
    }
  }

  public static void writeByteArray(Parcel parcel, int id, byte[] value) {
    if (value != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeByteArray(value);
      finishWrite(parcel, start);
    }
  }

  public static void writeIntArray(Parcel parcel, int id, int[] values) {
    if (values != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeIntArray(values);
      finishWrite(parcel, start);
    }
  }

  public static void writeByteArrays(Parcel parcel, int id, byte[][] values) {
    if (values != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeInt(values.length);
      for (byte[] value : values) {
        parcel.writeByteArray(value);
      }
      finishWrite(parcel, start);
    }
  }

  public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
    if (values != null) {
      int start = beginVariableData(parcel, id);
      parcel.writeTypedArray(values, flags);
      finishWrite(parcel, start);
    }
  }

  /**
   * Completes the task of a services API call with the status that the service answered: a
   * success with no result, any other status as the task's ApiException.
   */
  public static void notifyStatus(Status status, TaskCompletionSource completion) {
    if (status.isSuccess()) {
      completion.trySetResult(null);
    } else {
      completion.trySetException(new ApiException(status));
    }
  }

  /** As {@link #notifyStatus}, with the result that a successful call gives. */
  public static void notifyStatusResult(Status status, Object result, TaskCompletionSource completion) {
    if (status.isSuccess()) {
      completion.trySetResult(result);
    } else {
      completion.trySetException(new ApiException(status));
    }
  }

  /** Whether the device runs Android 7.0 (API 24) or later. */
  public static boolean isAtLeastN() {
    return android.os.Build.VERSION.SDK_INT >= 24;
  }

  /** Throws when called on the main thread, where a blocking wait would freeze the screen. */
  public static void checkNotOnMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the main application thread");
    }
  }

  /** Returns the value; a null one throws NullPointerException. */
  public static Object checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /** Returns the text; a null or empty one throws IllegalArgumentException. */
  public static String checkNotEmpty(String text) {
    if (text == null || text.isEmpty()) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return text;
  }

  /** The value with the prefix put before it. */
  public static String withPrefix(String value, String prefix) {
    return prefix.concat(String.valueOf(value));
  }

  /** Throws IllegalArgumentException unless the condition holds. */
  public static void checkTrue(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Registers a fragment's peer for the events sent up the fragment's view, once the view is
   * created: a peer that is an EventHandler handles them all; a peer that handles none is left out.
   */
  public static void registerAdapters(android.support.v4.app.Fragment fragment, Object peer) {
    if (peer instanceof EventHandler) {
      Events.listen(fragment, Event.class, (EventHandler) peer);
    }
  }

  /** Closes the screen that view stands on once delay has passed. */
  public static void scheduleDismiss(j$.time.Duration delay, View view) {
    view.postDelayed(() -> {
      android.app.Activity activity = ContextUnwrapper.unwrap(view.getContext());
      if (activity != null) {
        activity.finish();
      }
    }, delay.toMillis());
  }

    /**
     * The tile view of the album that a media embed shows (EventsDataPurger keeps such albums'
     * tiles): the album's cluster view, from the owner and album ids in the embed's URL
     * (.../photos/OWNER/albums/ALBUM...); null when the URL names no album.
     */
    public static String getAlbumTileKey(MediaRecord record) {
        if (record == null || record.url == null) {
            return null;
        }
        java.util.List<String> segments = android.net.Uri.parse(record.url).getPathSegments();
        int albums = segments.indexOf("albums");
        if (albums < 2 || albums + 1 >= segments.size() || !"photos".equals(segments.get(albums - 2))) {
            return null;
        }
        String owner = segments.get(albums - 1);
        String albumId = segments.get(albums + 1);
        return com.google.android.apps.plus.content.EsTileData.getViewId(3,
                com.google.android.apps.plus.content.EsTileData.getClusterKey(null, owner, albumId, "ALBUM"));
    }

  /** The entry point of the given type into the app's components (EntryPoints.get). */
  public static <T> T getEntryPoint(android.content.Context context, Class<T> type) {
    return EntryPoints.get(context, type);
  }

  /**
   * Runs the task on the executor, holding the client and its configuration until the result is
   * closed. Only the framework's own code makes one.
   */
  public static AsyncCloseable createAsyncCloseable(Object client, Object config,
      java.util.concurrent.Callable task, FutureExecutor executor, FrameworkAccess access) {
    return new AsyncCloseable(executor.submit(task), client, config);
  }

  /** A function that gives the same value whatever its input. */
  public static Function2 constantFunction(final Object value) {
    return input -> value;
  }

  /** Runs each command at once, on the calling thread. */
  public static java.util.concurrent.Executor directExecutor() {
    return DirectExecutor.INSTANCE;
  }

  /**
   * The page where a reported item's legal removal is asked for (a report's additional action 19),
   * with the report's config name and the reported item's id.
   */
  public static android.net.Uri buildReportUri(String configName, String reportedItemId) {
    android.net.Uri.Builder builder = android.net.Uri.parse("https://support.google.com/legal/answer/netzdg").buildUpon();
    if (configName != null) {
      builder.appendQueryParameter("config_name", configName);
    }
    if (reportedItemId != null) {
      builder.appendQueryParameter("reported_item_id", reportedItemId);
    }
    return builder.build();
  }

  /**
   * The one element of the items, or null when there is none; more than one throws
   * (TaskScheduler: a work spec carries at most one account tag).
   */
  public static Object getOnlyElement(Iterable items) {
    java.util.Iterator iterator = items.iterator();
    if (!iterator.hasNext()) {
      return null;
    }
    Object only = iterator.next();
    if (iterator.hasNext()) {
      throw new IllegalArgumentException("More than one element: " + items);
    }
    return only;
  }
}
