/*
 * Gathers static helpers for notifications and avatars: SQLite reads and writes on each account's
 * notifications table, protobuf builders for client context and request headers, failure-to-status
 * mapping, and a bitmap compositor. Every notification query funnels into
 * queryNotificationsWithProjection, and keyed queries and updates split key arrays into IN clauses
 * built by buildInClause and capped by the MAX_SQLITE_ARGUMENTS_KEY setting (default 500).
 * updateSystemTrayVersions marks rows through system_tray_version, which
 * getSystemTrayNotifications reads back and filterSystemTrayNotifications groups. mergeAvatars
 * tiles bitmaps using centerCropRect and squareCropRect.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class LazyInitLock {

    /**
     * Returns the largest centered rectangle of the bitmap whose width-to-height ratio equals
     * ratio. A wider bitmap is trimmed left and right, and a taller one top and bottom. For
     * example, 200x100 with ratio 1 gives (50,0,150,100), and 100x300 with ratio 0.5 gives crop
     * height 200 and (0,50,100,250).
     */
    static final android.graphics.Rect centerCropRect(android.graphics.Bitmap bitmap, float ratio) {
        int width = bitmap.getWidth();
        float fWidth = (float) width;
        int height = bitmap.getHeight();
        float fHeight = (float) height;
        float bitmapRatio = fWidth / fHeight;
        // Only an exact float match keeps the full bitmap. Near matches still go through a crop
        // branch, which truncates to int and can trim a pixel.
        if (bitmapRatio == ratio) {
            return new android.graphics.Rect(0, 0, width, height);
        }
        if (bitmapRatio > ratio) {
            int cropWidth = (int) (fHeight * ratio);
            int leftOffset = (width - cropWidth) / 2;
            return new android.graphics.Rect(leftOffset, 0, cropWidth + leftOffset, height);
        }
        int cropHeight = (int) (fWidth / ratio);
        int topOffset = (height - cropHeight) / 2;
        return new android.graphics.Rect(0, topOffset, width, topOffset + cropHeight);
    }

    static final android.graphics.Rect squareCropRect(android.graphics.Bitmap bitmap) {
        return centerCropRect(bitmap, 1.0f);
    }

    /**
     * Queries with no selection args and the default projection, with the newest sort_version
     * first.
     */
    public static Cursor queryNotifications(Context context, int accountId, String where) {
        return queryNotificationsSorted(context, accountId, where, null);
    }

    static Cursor queryNotificationsSorted(Context context, int accountId, String where, String[] args) {
        return queryNotificationsWithProjection(context, accountId, NotificationColumns.PROJECTION, where, args, "sort_version DESC");
    }

    /**
     * Every notification query ends here: it opens the account's readable database from
     * StoreRegistry and queries the notifications table with no grouping or having clause.
     */
    public static Cursor queryNotificationsWithProjection(Context context, int accountId, String[] projection, String where, String[] args, String orderBy) {
        return ComponentRegistry.get(context, StoreRegistry.class).getAccountStore(accountId).getReadableDatabase().query("notifications", projection, where, args, null, null, orderBy);
    }

    public static NotificationCursor queryNotificationsInBatches(Context context, int accountId, String... keys) {
        // The argument cap comes from the registry, with 500 as the fallback; below the cap, a
        // single IN query is enough.
        int override = ComponentRegistry.getInt(context, "com.google.android.libraries.social.notifications.MAX_SQLITE_ARGUMENTS_KEY", 500);
        int keyCount = keys.length;
        if (keyCount < override) {
            String whereClause = buildInClause("key", keyCount);
            Cursor result = queryNotificationsSorted(context, accountId, whereClause, keys);
            return new NotificationCursor(result);
        }
        // Otherwise the keys are cut into consecutive slices of at most override keys, one cursor
        // each. For example, 1200 keys at cap 500 give slices of 500, 500 and 200, and exactly 500
        // keys take this path as one slice. Each cursor is sorted on its own, and
        // NotificationCursor receives them in slice order.
        List cursors = new ArrayList();
        int start = 0;
        int totalKeys = keys.length;
        while (start < totalKeys) {
            int batchSize = Math.min(keys.length - start, override);
            String whereClause = buildInClause("key", batchSize);
            int end = start + batchSize;
            String[] batch = Arrays.copyOfRange(keys, start, end);
            Cursor batchCursor = queryNotificationsSorted(context, accountId, whereClause, batch);
            cursors.add(batchCursor);
            start = end;
        }
        return new NotificationCursor(cursors);
    }

    /**
     * Builds a placeholder list such as "key IN (?,?,?)" for a count of 3. A count of zero or less
     * yields "0", which SQLite treats as false, so the query matches no rows and needs no args.
     */
    public static String buildInClause(String column, int keyCount) {
        if (keyCount <= 0) {
            return "0";
        }
        StringBuilder clause = new StringBuilder(column);
        clause.append(" IN (?");
        for (int i = 1; i < keyCount; i++) {
            clause.append(",?");
        }
        clause.append(")");
        return clause.toString();
    }

    /**
     * Builds a client context message from the display metrics, locale, default time zone, SDK
     * level, release string and a fixed platform type, plus the account's system tray names when
     * FeatureFlags is on. Each setter first makes the builder's message mutable and re-reads it,
     * so writes land on the instance that build() returns. Each field also sets its own presence
     * bit in bitField0_.
     */
    public static final ItemMessage buildClientContext(int accountId, Context context) {
        MessageBuilder clientContextBuilder = ItemMessage.DEFAULT_INSTANCE.newBuilder();
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // The density buckets are: 480 dpi and up gives 10, 320 gives 6, 240 gives 5, and anything
        // lower gives 4. The stored value is one less, so 320 dpi stores 5.
        int screenSize = 4;
        if (densityDpi >= 480) {
            screenSize = 10;
        } else if (densityDpi >= 320) {
            screenSize = 6;
        } else if (densityDpi >= 240) {
            screenSize = 5;
        }
        if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
        ItemMessage clientContext = (ItemMessage) clientContextBuilder.message;
        clientContext.bitField0_ |= 1;
        clientContext.value_ = screenSize - 1;

        float density = context.getResources().getDisplayMetrics().density;
        if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
        clientContext = (ItemMessage) clientContextBuilder.message;
        clientContext.bitField0_ |= 512;
        clientContext.position_ = density;

        String locale = context.getResources().getConfiguration().locale.toLanguageTag();
        if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
        clientContext = (ItemMessage) clientContextBuilder.message;
        // getClass() throws NullPointerException on a null string before it reaches the message;
        // the same guard is repeated for each string field below.
        locale.getClass();
        clientContext.bitField0_ |= 4;
        clientContext.image_ = locale;

        String timeZoneId = TimeZone.getDefault().getID();
        if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
        clientContext = (ItemMessage) clientContextBuilder.message;
        timeZoneId.getClass();
        clientContext.bitField0_ |= 32;
        clientContext.weightBolded_ = timeZoneId;

        int sdkVersion = Build.VERSION.SDK_INT;
        if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
        clientContext = (ItemMessage) clientContextBuilder.message;
        clientContext.bitField0_ |= 256;
        clientContext.priority_ = sdkVersion;

        // The release string and its presence bit are set only when the string is non-empty;
        // otherwise name_ keeps its default.
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
            String release = Build.VERSION.RELEASE;
            if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
            clientContext = (ItemMessage) clientContextBuilder.message;
            release.getClass();
            clientContext.bitField0_ |= 2;
            clientContext.name_ = release;
        }

        int platformType = 2;
        if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
        clientContext = (ItemMessage) clientContextBuilder.message;
        clientContext.platformType_ = platformType;
        clientContext.bitField0_ |= 16;

        // Names come from the account's tray data when it holds a list. Only when that list is
        // null does the SystemTrayKeys set supply them. Each name is wrapped in its own
        // NamedMessage.
        if (FeatureFlags.isEnabled()) {
            List<NamedMessage> namedMessages = new ArrayList<>();
            List systemTrayKeys = ComponentRegistry.get(context, AccountTrayData.class).forAccount(accountId).names;
            if (systemTrayKeys != null) {
                for (String key : (List<String>) systemTrayKeys) {
                    MessageBuilder namedBuilder = NamedMessage.DEFAULT_INSTANCE.newBuilder();
                    if (!namedBuilder.message.isMutable()) namedBuilder.makeMutableCopy();
                    NamedMessage namedMessage = (NamedMessage) namedBuilder.message;
                    key.getClass();
                    namedMessage.bitField0_ |= 1;
                    namedMessage.name = key;
                    namedMessages.add((NamedMessage) namedBuilder.build());
                }
            } else {
                Set keysSet = ComponentRegistry.get(context, SystemTrayKeys.class).getKeys();
                for (String key : (Set<String>) keysSet) {
                    MessageBuilder namedBuilder = NamedMessage.DEFAULT_INSTANCE.newBuilder();
                    if (!namedBuilder.message.isMutable()) namedBuilder.makeMutableCopy();
                    NamedMessage namedMessage = (NamedMessage) namedBuilder.message;
                    key.getClass();
                    namedMessage.bitField0_ |= 1;
                    namedMessage.name = key;
                    namedMessages.add((NamedMessage) namedBuilder.build());
                }
            }
            if (!clientContextBuilder.message.isMutable()) clientContextBuilder.makeMutableCopy();
            clientContext = (ItemMessage) clientContextBuilder.message;
            // When extras_ reports that it is not modifiable, it is replaced by a mutable copy
            // before the names are appended.
            if (!clientContext.extras_.isModifiable()) {
                clientContext.extras_ = GeneratedMessage.mutableCopy(clientContext.extras_);
            }
            GeneratedMessage.addAll(namedMessages, clientContext.extras_);
        }

        ComponentRegistry.get(context, AccountTrayData.class).forAccount(accountId);
        if (!TextUtils.isEmpty(null)) {
            MessageBuilder namedBuilder = NamedMessage.DEFAULT_INSTANCE.newBuilder();
            if (!namedBuilder.message.isMutable()) namedBuilder.makeMutableCopy();
            NamedMessage namedMessage = (NamedMessage) namedBuilder.message;
            throw null;
        }

        return (ItemMessage) clientContextBuilder.build();
    }

    /**
     * Synchronized on the class, so the read, max and write of the stored ack version run as one
     * step for callers in this process. The stored value never decreases: an old value of 40 with
     * lastAckVersion 25 keeps 40. The method returns the value read before the update, not the new
     * maximum.
     */
    public static final synchronized long acknowledgeNotifications(Context context, int accountId, long lastAckVersion) {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        AccountDataReader preferences = store.getAccount(accountId);
        long oldAckVersion = preferences.getLong2("NotificationsAckOperationTag");
        long newAckVersion = Math.max(oldAckVersion, lastAckVersion);
        PreferencesEditor editor = store.getAccountInfo(accountId);
        editor.putLong("NotificationsAckOperationTag", newAckVersion);
        editor.apply();
        String formatted = String.format("lastAckVersion with Account Id %d is: %d. maxAckVersion from MonitorPayloads is: %d", Integer.valueOf(accountId), Long.valueOf(oldAckVersion), Long.valueOf(lastAckVersion));
        MediaHelper.logDebug("NotificationsAckOperation", formatted);
        return oldAckVersion;
    }

    public static final Exception getException(OperationResult result) {
        return result.getException();
    }

    /**
     * Copies last_modified_version into system_tray_version for the rows whose key is in clause;
     * an empty array runs no statement. Callers keep the array within the argument cap.
     */
    private static final void updateSystemTrayVersion(SQLiteDatabase database, String[] clause) {
        int clauseLength = clause.length;
        if (clauseLength > 0) {
            String statement = "UPDATE notifications SET system_tray_version = last_modified_version WHERE ".concat(buildInClause("key", clauseLength));
            database.execSQL(statement, clause);
        }
    }

    /**
     * Walks the cursor and groups notifications by group key. A group entry is created as soon as
     * its key is seen, so a group whose notifications are all filtered out still maps to an empty
     * list. A notification is kept only when its record exists, has flag bit 1 set, and its origin
     * (or the default Details when the origin is absent) has a non-empty label or description. The
     * cursor is closed on both the normal and the exception path.
     */
    public static final Map filterSystemTrayNotifications(NotificationCursor cursor) {
        Map grouped = new HashMap();
        try {
            if (cursor.moveToFirst()) {
                do {
                    NotificationItem notification = cursor.getNotification();
                    String key = notification.getGroupKey();
                    if (!grouped.containsKey(key)) {
                        grouped.put(key, new ArrayList());
                    }
                    Record record = notification.record;
                    if (record != null && (record.flags & 1) != 0) {
                        Details details = record.origin;
                        if (details == null) {
                            details = Details.DEFAULT_INSTANCE;
                        }
                        if (!details.label.isEmpty() || !details.description.isEmpty()) {
                            ((List) grouped.get(key)).add(notification);
                            // In a do-while, continue jumps to the moveToNext condition, so kept
                            // notifications skip the filtered-out log below.
                            continue;
                        }
                    }
                    MediaHelper.logVerbose("SystemTrayQueries", CommonUtils.withPrefix(notification.key, "Notification filtered out from system tray queries, key = "));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return grouped;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    public static final Map getSystemTrayNotifications(Context context, int accountId) {
        // Rows with a positive system_tray_version are the ones marked by
        // updateSystemTrayVersions.
        Cursor cursor = queryNotifications(context, accountId, "system_tray_version > 0");
        NotificationCursor wrappedCursor = new NotificationCursor(cursor);
        return filterSystemTrayNotifications(wrappedCursor);
    }

    /**
     * Makes the given keys the only ones marked for the system tray. All rows are reset to 0, then
     * each listed key gets system_tray_version = last_modified_version, batched under the argument
     * cap as in queryNotificationsInBatches. A listed row whose last_modified_version is 0 stays
     * unmarked.
     */
    public static final void updateSystemTrayVersions(Context context, int accountId, String... keys) {
        StoreRegistry store = ComponentRegistry.get(context, StoreRegistry.class);
        SQLiteDatabase database = store.getAccountStore(accountId).getWritableDatabase();
        int maxArgs = ComponentRegistry.getInt(context, "com.google.android.libraries.social.notifications.MAX_SQLITE_ARGUMENTS_KEY", 500);
        try {
            database.beginTransaction();
            database.execSQL("UPDATE notifications SET system_tray_version = 0");
            if (keys.length > 0) {
                if (keys.length < maxArgs) {
                    updateSystemTrayVersion(database, keys);
                } else {
                    int index = 0;
                    int totalLength = keys.length;
                    while (index < totalLength) {
                        int batchSize = Math.min(keys.length - index, maxArgs);
                        int end = index + batchSize;
                        String[] batch = Arrays.copyOfRange(keys, index, end);
                        updateSystemTrayVersion(database, batch);
                        index = end;
                    }
                }
            }
            // Only this path marks the transaction successful. The catch path ends it unmarked,
            // which rolls back both the reset and the marks before rethrowing.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }

    /**
     * Looks up a stored local content uri for an image url in the account's all_photos table,
     * skipping rows whose local_content_uri is null. Returns column 0 of the first matching row,
     * or null when no row matches; the finally block closes the cursor on both returns.
     */
    public static String getLocalContentUri(Context context, String imageUrl, int accountId) {
        Cursor cursor = ComponentRegistry.get(context, PhotosStore.class).getDatabaseHelper(context, accountId).getReadableDatabase()
                .query("all_photos", LocalContentColumns.PROJECTION, "image_url = ? AND local_content_uri NOT NULL", new String[]{imageUrl}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds the header in three layers. First a ClientIdentity holds the platform number. Then a
     * ClientDescriptor wraps it with the version, a fixed build number, type 0 and, when
     * non-empty, the package name as label. Finally the header takes that descriptor, the UUID
     * string as request id, and a request kind.
     */
    public static RequestHeader buildRequestHeader(ServiceEnvironment spec, UUID uuid) {
        MessageBuilder descriptorBuilder = ClientDescriptor.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder identityBuilder = ClientIdentity.DEFAULT_INSTANCE.newBuilder();
        int clientIdNumber = spec.clientInfo.platform.getNumber();
        if (!identityBuilder.message.isMutable()) identityBuilder.makeMutableCopy();
        ClientIdentity identity = (ClientIdentity) identityBuilder.message;
        identity.clientId_ = clientIdNumber;
        identity.bitField0_ |= 2;

        if (!descriptorBuilder.message.isMutable()) descriptorBuilder.makeMutableCopy();
        ClientDescriptor descriptor = (ClientDescriptor) descriptorBuilder.message;
        ClientIdentity builtIdentity = (ClientIdentity) identityBuilder.build();
        builtIdentity.getClass();
        descriptor.identity_ = builtIdentity;
        descriptor.bitField0_ |= 2;

        String version = spec.clientInfo.versionName;
        if (!descriptorBuilder.message.isMutable()) descriptorBuilder.makeMutableCopy();
        descriptor = (ClientDescriptor) descriptorBuilder.message;
        descriptor.bitField0_ |= 4;
        descriptor.version_ = version;

        if (!descriptorBuilder.message.isMutable()) descriptorBuilder.makeMutableCopy();
        descriptor = (ClientDescriptor) descriptorBuilder.message;
        descriptor.bitField0_ |= 16;
        descriptor.buildNumber_ = 526458037L;

        if (!descriptorBuilder.message.isMutable()) descriptorBuilder.makeMutableCopy();
        descriptor = (ClientDescriptor) descriptorBuilder.message;
        descriptor.type_ = 0;
        descriptor.bitField0_ |= 64;

        if (!TextUtils.isEmpty(spec.clientInfo.packageName)) {
            String label = spec.clientInfo.packageName;
            if (!descriptorBuilder.message.isMutable()) descriptorBuilder.makeMutableCopy();
            descriptor = (ClientDescriptor) descriptorBuilder.message;
            label.getClass();
            descriptor.bitField0_ |= 8;
            descriptor.label_ = label;
        }

        MessageBuilder headerBuilder = RequestHeader.DEFAULT_INSTANCE.newBuilder();
        if (!headerBuilder.message.isMutable()) headerBuilder.makeMutableCopy();
        RequestHeader header = (RequestHeader) headerBuilder.message;
        ClientDescriptor builtDescriptor = (ClientDescriptor) descriptorBuilder.build();
        builtDescriptor.getClass();
        header.client_ = builtDescriptor;

        String requestId = uuid.toString();
        if (!headerBuilder.message.isMutable()) headerBuilder.makeMutableCopy();
        header = (RequestHeader) headerBuilder.message;
        requestId.getClass();
        header.requestId_ = requestId;

        // A kind number of 0 from the platform type is replaced by 1, so RequestKind.toValue is
        // never called with 0 here.
        int kind = Utils.enumNumber(spec.platformInfo.type);
        if (kind == 0) {
            kind = 1;
        }
        if (!headerBuilder.message.isMutable()) headerBuilder.makeMutableCopy();
        ((RequestHeader) headerBuilder.message).kind_ = RequestKind.toValue(kind);
        return (RequestHeader) headerBuilder.build();
    }

    /**
     * The reference that a people-intelligence sender stamps on each event bundle: the id of the
     * request it reports on. The environment's client has no field in RefPayload, so only the id
     * is carried.
     */
    public static Ref createRef(ServiceEnvironment environment, UUID refId) {
        MessageBuilder refBuilder = Ref.DEFAULT_INSTANCE.newBuilder();
        if (!refBuilder.message.isMutable()) refBuilder.makeMutable();
        Ref ref = (Ref) refBuilder.message;
        String id = refId.toString();
        // count serves as the presence bits here: the 2 bit marks title as set.
        ref.count |= 2;
        ref.title = id;
        return (Ref) refBuilder.build();
    }

    /**
     * Registers a SendTask, built from handler and the constant 18, as a listener on future, run
     * through DirectExecutor.INSTANCE; the future's result is not read here.
     */
    public static void attachResultHandler(EventSender handler, ListenableFuture future) {
        future.addListener(new SendTask(handler, 18), DirectExecutor.INSTANCE);
    }

    // Maps a failure to a numeric status code, following the cause chain for unknown types.
    public static int toStatusCode(Throwable e) {
        // The checks run in order, so a recognized type wins over its cause: timeout gives 5,
        // cancellation or interruption gives 2, SecurityException gives 17, and RPC exceptions go
        // through StatusCodes.toCanonical of their status code. For example, a RuntimeException
        // wrapping a TimeoutException gives 5, and one with no cause gives 3.
        if (e instanceof TimeoutException) {
            return 5;
        }
        if (!(e instanceof CancellationException) && !(e instanceof InterruptedException)) {
            if (e instanceof SecurityException) {
                return 17;
            }
            if (e instanceof RpcRuntimeException) {
                return StatusCodes.toCanonical(((RpcRuntimeException) e).status.code);
            }
            if (e instanceof RpcException) {
                return StatusCodes.toCanonical(((RpcException) e).status.code);
            }
            if (e.getCause() != null) {
                return toStatusCode(e.getCause());
            }
            return 3;
        }
        return 2;
    }

    /**
     * Composites up to four avatar bitmaps into a size-by-size transparent ARGB_8888 bitmap, then
     * cuts it to a circle. An empty list returns null before any allocation. Any OutOfMemoryError
     * or Exception, such as a list item that is not a Bitmap, is logged and also yields null.
     */
    public final Bitmap mergeAvatars(int size, List list) {
        if (list.isEmpty()) {
            return null;
        }
        try {
            android.graphics.Bitmap mutableBitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(mutableBitmap);
            canvas.drawARGB(0, 0, 0, 0);
            android.graphics.Paint paint = new android.graphics.Paint();
            int canvasWidth = canvas.getWidth();
            // At size 100, halfWidth is 50; at an odd size such as 101 it is also 50, so
            // right-hand tiles are 51 pixels wide.
            int halfWidth = canvasWidth / 2;
            switch (list.size()) {
                case 0:
                    MediaHelper.logError("GunsImageProcessor", "Got empty list of avatars to merge.");
                    break;
                // A single avatar is square-cropped and scaled to fill the whole canvas.
                case 1: {
                    android.graphics.Bitmap singleBitmap = (android.graphics.Bitmap) list.get(0);
                    android.graphics.Rect squareRect = squareCropRect(singleBitmap);
                    android.graphics.Rect destRect = new android.graphics.Rect(0, 0, canvasWidth, canvasWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(0), squareRect, destRect, paint);
                    break;
                }
                // Two avatars are cropped to ratio 0.5 to match their half-width, full-height
                // slots, e.g. left (0,0,50,100) and right (50,0,100,100) at size 100.
                case 2: {
                    android.graphics.Rect firstRect = centerCropRect((android.graphics.Bitmap) list.get(0), 0.5f);
                    android.graphics.Rect firstDest = new android.graphics.Rect(0, 0, halfWidth, canvasWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(0), firstRect, firstDest, paint);
                    android.graphics.Rect secondRect = centerCropRect((android.graphics.Bitmap) list.get(1), 0.5f);
                    android.graphics.Rect secondDest = new android.graphics.Rect(halfWidth, 0, canvasWidth, canvasWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(1), secondRect, secondDest, paint);
                    break;
                }
                // With three avatars, the first takes the left half, and the second and third are
                // square-cropped into the top-right and bottom-right quarters.
                case 3: {
                    android.graphics.Rect firstRect = centerCropRect((android.graphics.Bitmap) list.get(0), 0.5f);
                    android.graphics.Rect leftDest = new android.graphics.Rect(0, 0, halfWidth, canvasWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(0), firstRect, leftDest, paint);
                    android.graphics.Rect secondRect = squareCropRect((android.graphics.Bitmap) list.get(1));
                    android.graphics.Rect topRightDest = new android.graphics.Rect(halfWidth, 0, canvasWidth, halfWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(1), secondRect, topRightDest, paint);
                    android.graphics.Rect thirdRect = squareCropRect((android.graphics.Bitmap) list.get(2));
                    android.graphics.Rect bottomRightDest = new android.graphics.Rect(halfWidth, halfWidth, canvasWidth, canvasWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(2), thirdRect, bottomRightDest, paint);
                    break;
                }
                // With four or more, the first four fill a 2x2 grid of square quarters in reading
                // order; any further bitmaps are ignored.
                default: {
                    android.graphics.Rect firstRect = squareCropRect((android.graphics.Bitmap) list.get(0));
                    android.graphics.Rect topLeftDest = new android.graphics.Rect(0, 0, halfWidth, halfWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(0), firstRect, topLeftDest, paint);
                    android.graphics.Rect secondRect = squareCropRect((android.graphics.Bitmap) list.get(1));
                    android.graphics.Rect topRightDest = new android.graphics.Rect(halfWidth, 0, canvasWidth, halfWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(1), secondRect, topRightDest, paint);
                    android.graphics.Rect thirdRect = squareCropRect((android.graphics.Bitmap) list.get(2));
                    android.graphics.Rect bottomLeftDest = new android.graphics.Rect(0, halfWidth, halfWidth, canvasWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(2), thirdRect, bottomLeftDest, paint);
                    android.graphics.Rect fourthRect = squareCropRect((android.graphics.Bitmap) list.get(3));
                    android.graphics.Rect bottomRightDest = new android.graphics.Rect(halfWidth, halfWidth, canvasWidth, canvasWidth);
                    canvas.drawBitmap((android.graphics.Bitmap) list.get(3), fourthRect, bottomRightDest, paint);
                    break;
                }
            }
            // Clear everything outside the inscribed circle with a thick ring.
            android.graphics.Paint ringPaint = new android.graphics.Paint();
            int width = canvas.getWidth();
            int radius = width / 2;
            int ringWidth = width / 4;
            ringPaint.setStyle(android.graphics.Paint.Style.STROKE);
            ringPaint.setStrokeWidth(ringWidth);
            ringPaint.setColor(-16777216);
            ringPaint.setAntiAlias(true);
            ringPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_OUT));
            // The stroke is centered on radius + ringWidth/2, so it extends outward from the
            // inscribed circle. At width 100: radius 50, ringWidth 25, integer ringWidth/2 is 12,
            // so the circle radius is 62 and the stroke spans 49.5 to 74.5. The corners, about
            // 70.7 from the center, fall inside that band and are erased by DST_OUT.
            float center = radius;
            float outerRadius = ringWidth / 2;
            canvas.drawCircle(center, center, radius + outerRadius, ringPaint);
            return mutableBitmap;
        } catch (OutOfMemoryError e) {
            MediaHelper.logErrorWithThrowable("GunsImageProcessor", "Failed to allocate memory.", e);
        } catch (Exception e) {
            MediaHelper.logErrorWithThrowable("GunsImageProcessor", "Failed to create circular avatar.", e);
        }
        return null;
    }
}
