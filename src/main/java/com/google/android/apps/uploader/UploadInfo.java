/*
 * Holds one upload's settings, progress and state, and turns them into a database row and back.
 * Instances are made only through Builder, whose build checks the required text fields and makes a
 * guid when none was given. toContentValues writes the same 22 columns that fromCursor reads back,
 * so a column added to one must be added to the other. The UploadState value drives isResolved,
 * isPending, shouldRetry and needsWifi, and is stored as a small integer through toDatabaseId and
 * fromDatabaseId. Equality and hashing use guid alone.
 */
package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.uploader.cloudsync.Fingerprint;
import com.google.android.apps.uploader.utils.GraphicUtils;
import com.google.android.apps.uploader.utils.SafeBitmapStruct;

import java.util.Date;

/**
 * Represents a pending upload.  Each instance maps to one database row.
 */
public class UploadInfo implements UploadInfoInterface {
  private String account;
  private String authTokenType;
  private long bytesTotal;
  private long bytesUploaded;
  private Fingerprint fingerprint;
  private final Date dateTaken;
  private String destination;
  private Uri contentUri;
  private long guid;
  private boolean isWifiOnly;
  private String mimeType;
  private String name;
  private String originClass;
  private String originId;
  private String originPackage;
  private long ownerGaiaId;
  private int priority;
  private String requestTemplate;
  private UploadState state;
  private String stateDetail;
  private String uploadUrl;
  private Uri url;

  /**
   * Combines the current time (upper bits) with a non-negative hash of the
   * uri and name (lower bits).
   */
  private static long generateGuid(Uri uri, String name) {
    // The key is the uri text followed directly by the name, so only these two values feed the
    // hash below.
    String uniqueKey = uri.toString() + name;
    // Subtracting Integer.MIN_VALUE moves the hash into 0..2^32-1, filling the low 32 bits: a hash
    // of -1 gives 2147483647 and Integer.MIN_VALUE gives 0. Shifting the time left by 33 keeps
    // only its low 31 bits, and the unsigned shift right by 1 places them in bits 32..62. The two
    // parts never overlap, and bit 63 is always clear, so the guid is never negative.
    return (uniqueKey.hashCode() - (long) Integer.MIN_VALUE) | (System.currentTimeMillis()
        << 33 >>> 1);
  }

  /**
   * Every field is copied as it stands. bytesTotal and guid are boxed in Builder, so bytesTotal
   * must have been set before build, or unboxing it here throws NullPointerException.
   */
  private UploadInfo(Builder builder) {
    account = builder.account;
    authTokenType = builder.authTokenType;
    bytesTotal = builder.bytesTotal;
    bytesUploaded = builder.bytesUploaded;
    fingerprint = builder.fingerprint;
    dateTaken = builder.dateTaken;
    destination = builder.destination;
    contentUri = builder.uri;
    guid = builder.guid;
    isWifiOnly = builder.isWifiOnly;
    mimeType = builder.mimeType;
    name = builder.name;
    originClass = builder.originClass;
    originId = builder.originId;
    originPackage = builder.originPackage;
    ownerGaiaId = builder.ownerGaiaId;
    priority = builder.priority;
    requestTemplate = builder.requestTemplate;
    state = builder.state;
    stateDetail = builder.stateDetail;
    uploadUrl = builder.uploadUrl;
    url = builder.url;
  }

  /**
   * Replaces both the state and its detail together, so an old detail never stays attached to a
   * new state.
   */
  public void setState(UploadState state, String stateDetail) {
    this.state = state;
    this.stateDetail = stateDetail;

  }

  /**
   * Clears any earlier stateDetail by passing null.
   */
  public void setState(UploadState state) {
    setState(state, null);
  }

  public UploadState getState() {
    return state;
  }

  public String getStateDetail() {
    return stateDetail;
  }

  public Uri getContentUri() {
    return contentUri;
  }

  public String getMimeType() {
    return mimeType;
  }

  public String getAccount() {
    return account;
  }

  public long getOwnerGaiaId() {
    return ownerGaiaId;
  }

  public String getAuthTokenType() {
    return authTokenType;
  }

  public Uri getUrl() {
    return url;
  }

  public void setUploadUrl(String uploadUrl) {
    this.uploadUrl = uploadUrl;
  }

  public String getUploadUrl() {
    return uploadUrl;
  }

  public String getRequestTemplate() {
    return requestTemplate;
  }

  public String getDestination() {
    return destination;
  }

  public long getGuid() {
    return guid;
  }

  public String getName() {
    return name;
  }

  public long getBytesTotal() {
    return bytesTotal;
  }

  public void setBytesTotal(long bytesTotal) {
    this.bytesTotal = bytesTotal;
  }

  public long getBytesUploaded() {
    return bytesUploaded;
  }

  public Fingerprint getFingerprint() {
    return fingerprint;
  }

  public void setFingerprint(Fingerprint fingerprint) {
    this.fingerprint = fingerprint;
  }

  public void setBytesUploaded(long bytesUploaded) {
    this.bytesUploaded = bytesUploaded;
  }

  /**
   * Gets a percentage from 0 to 100 for display purposes.
   */
  public int getPercentageUploaded() {
    // Returns 0 before dividing when nothing is known or nothing is sent, so a zero bytesTotal
    // never reaches the division.
    if (bytesTotal == 0 || bytesUploaded == 0) {
      return 0;
    }
    // Float division, then rounding: 512 of 1024 bytes gives 0.5 * 100 = 50, and 1 of 3 gives
    // 33.3, which rounds to 33.
    int pct = (int) Math.round((float) bytesUploaded / bytesTotal * 100.0);
    // Caps the value when bytesUploaded exceeds bytesTotal: 1100 of 1000 gives 110, which is
    // returned as 100.
    return (pct <= 100 ? pct : 100);
  }

  public String getUploadTicket() {
    // The ticket is the guid written in decimal, so it identifies the same upload as equals does.
    return String.valueOf(getGuid());
  }

  /**
   * Returns true if the upload has been resolved.
   */
  public boolean isResolved() {
    // Only COMPLETED and FAILED count as resolved. Every other state, including WAITING_TO_RETRY,
    // is pending.
    return state == UploadState.COMPLETED || state == UploadState.FAILED;
  }

  /**
   * Returns true if the upload has not been resolved.
   */
  public boolean isPending() {
    return !isResolved();
  }

  /**
   * Returns true if the upload should be retried.
   */
  public boolean shouldRetry() {
    // FAILED is both resolved and retryable, so callers can get true from isResolved and
    // shouldRetry at once.
    return state == UploadState.WAITING_TO_RETRY || state == UploadState.FAILED;
  }

  public String getOriginClass() {
    return originClass;
  }

  public void setOriginClass(String originClass) {
    this.originClass = originClass;
  }

  public String getOriginPackage() {
    return originPackage;
  }

  public void setOriginPackage(String originPackage) {
    this.originPackage = originPackage;
  }

  public String getOriginId() {
    return originId;
  }

  public void setOriginId(String originId) {
    this.originId = originId;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public boolean isWifiOnly() {
    return isWifiOnly;
  }

  public void setWifiOnly(boolean isWifiOnly) {
    this.isWifiOnly = isWifiOnly;
  }

  /**
   * Returns true if the media is too large for a cellular network, if the
   * upload is waiting for Wifi, or if the Wifi-only switch is turned on.
   */
  public boolean needsWifi(int nonWifiLimit) {
    // Any one of three conditions is enough. bytesTotal is compared against an int limit, so with
    // a limit of 0 every non-empty upload needs Wifi.
    return isWifiOnly || state == UploadState.WAITING_FOR_WIFI || bytesTotal > nonWifiLimit;
  }

  public Date getDateTaken() {
    return dateTaken;
  }

  /*
   * @see com.google.android.apps.uploader.UploadInfoInterface#getSafeThumbnail(android.content.ContentResolver, android.content.res.Resources, int)
   */
  @Override
  public SafeBitmapStruct getSafeThumbnail(ContentResolver cr, Resources resources, int hint) {
    // The prefix check is case-sensitive, and every other type goes to the video path. For
    // example, "audio/mpeg" or "IMAGE/PNG" would be treated as video. build ensures mimeType is
    // not left null.
    if (getMimeType().startsWith("image/")) {
      return GraphicUtils.getSafeImageBitmap(cr, resources, getContentUri(), hint);
    }
    return GraphicUtils.getSafeVideoBitmap(cr, resources, getContentUri(), hint);
  }

  /**
   * Equality rests on guid alone. hashCode is derived from guid to match.
   */
  @Override
  public boolean equals(Object other) {
    // Two instances with the same guid are equal even when every other field differs.
    return (other instanceof UploadInfo) ? (getGuid() == ((UploadInfo) other).getGuid()) : false;
  }

  @Override
  public int hashCode() {
    // Folds the high and low 32 bits of guid together, so equal guids always give equal hashes, as
    // equals requires.
    return (int) (guid ^ (guid >>> 32));
  }

  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    values.put("account", account);
    values.put("auth_token_type", authTokenType);
    values.put("bytes_total", bytesTotal);
    values.put("bytes_uploaded", bytesUploaded);
    // fingerprint, dateTaken, contentUri, state and url are dereferenced in this method. Of these,
    // build checks only dateTaken and contentUri, so the others must be set before this call.
    values.put("fingerprint", fingerprint.getBytes());
    values.put("date_taken", dateTaken.getTime());
    values.put("destination", destination);
    values.put("name", name);
    values.put("file_uri", contentUri.toString());
    // guid is stored under _id, and fromCursor reads it back into Builder.guid, so an upload keeps
    // the same identity across a save and a load.
    values.put("_id", guid);
    values.put("mime_type", mimeType);
    values.put("origin_class", originClass);
    values.put("origin_id", originId);
    values.put("origin_package", originPackage);
    values.put("owner_gaia_id", ownerGaiaId);
    values.put("priority", priority);
    values.put("request_template", requestTemplate);
    // The state is stored as its database id (1 to 6), not its name or ordinal.
    values.put("state", state.toDatabaseId());
    values.put("state_detail", stateDetail);
    // The boolean is stored as 1 or 0. fromCursor treats any non-zero value as true.
    values.put("wifi_only", isWifiOnly ? 1 : 0);
    values.put("url", url.toString());
    values.put("upload_url", uploadUrl);
    return values;
  }

  /*
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Short form with three fields as space-separated key=value pairs. bytesTotal is printed under
    // the label fileSize.
    StringBuilder sb = new StringBuilder();
    wrappingAppend(sb, "name", name);
    wrappingAppend(sb, "fileUri", contentUri);
    wrappingAppend(sb, "fileSize", bytesTotal);
    return sb.toString();
  }

  /**
   * For debugging purposes.
   */
  public String toFullString() {
    // Prints every field except fingerprint, requestTemplate and uploadUrl.
    StringBuilder sb = new StringBuilder();
    wrappingAppend(sb, "account", account);
    wrappingAppend(sb, "authTokenType", authTokenType);
    wrappingAppend(sb, "bytesTotal", bytesTotal);
    wrappingAppend(sb, "bytesUploaded", bytesUploaded);
    wrappingAppend(sb, "dateTaken", dateTaken);
    wrappingAppend(sb, "destination", destination);
    wrappingAppend(sb, "fileUri", contentUri);
    wrappingAppend(sb, "guid", guid);
    wrappingAppend(sb, "originClass", originClass);
    wrappingAppend(sb, "originId", originId);
    wrappingAppend(sb, "originPackage", originPackage);
    wrappingAppend(sb, "ownerGaiaId", ownerGaiaId);
    wrappingAppend(sb, "priority", priority);
    wrappingAppend(sb, "name", name);
    wrappingAppend(sb, "mimeType", mimeType);
    wrappingAppend(sb, "state", state);
    wrappingAppend(sb, "stateDetail", stateDetail);
    wrappingAppend(sb, "wifiOnly", isWifiOnly);
    wrappingAppend(sb, "url", url);
    return sb.toString();
  }

  private void wrappingAppend(StringBuilder sb, String name, Object value) {
    // A space goes before each pair except the first, so the result has no leading space.
    if (sb.length() > 0) {
      sb.append(" ");
    }
    sb.append(name);
    sb.append("=");
    sb.append(value == null ? "null" : value.toString());
  }

  /**
   * Reads the cursor's current row. getColumnIndexOrThrow throws IllegalArgumentException if a
   * column is missing. The Builder then applies the same required-field checks as any other
   * caller.
   */
  public static UploadInfo fromCursor(Cursor cursor) {
    Builder builder = new Builder();
    builder.account(cursor.getString(cursor.getColumnIndexOrThrow("account")));
    builder.authTokenType(cursor.getString(cursor.getColumnIndexOrThrow("auth_token_type")));
    builder.bytesTotal(cursor.getLong(cursor.getColumnIndexOrThrow("bytes_total")));
    builder.bytesUploaded(cursor.getLong(cursor.getColumnIndexOrThrow("bytes_uploaded")));
    builder.contentUri(Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow("file_uri"))));
    builder.dateTaken(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date_taken"))));
    builder.destination(cursor.getString(cursor.getColumnIndexOrThrow("destination")));
    builder.fileName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
    // The stored blob is wrapped back into a Fingerprint. It is the reverse of
    // fingerprint.getBytes in toContentValues.
    builder.fingerprint(new Fingerprint(cursor.getBlob(cursor.getColumnIndexOrThrow(
        "fingerprint"))));
    // Setting guid from _id keeps build from generating a new, time-based one.
    builder.guid(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
    builder.isWifiOnly(cursor.getInt(cursor.getColumnIndexOrThrow("wifi_only")) != 0);
    builder.mimeType(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
    builder.originClass(cursor.getString(cursor.getColumnIndexOrThrow("origin_class")));
    builder.originId(cursor.getString(cursor.getColumnIndexOrThrow("origin_id")));
    builder.originPackage(cursor.getString(cursor.getColumnIndexOrThrow("origin_package")));
    int ownerGaiaIdIndex = cursor.getColumnIndexOrThrow("owner_gaia_id");
    // A NULL owner_gaia_id becomes 0, the same value Builder uses when the id is never set.
    builder.ownerGaiaId((cursor.isNull(ownerGaiaIdIndex) ? 0 : cursor.getLong(ownerGaiaIdIndex)));
    builder.priority(cursor.getInt(cursor.getColumnIndexOrThrow("priority")));
    builder.requestTemplate(cursor.getString(cursor.getColumnIndexOrThrow(
        "request_template")));
    // Maps the stored integer back through the lookup table. An id that no state uses fails inside
    // fromDatabaseId.
    builder.state(UploadState.fromDatabaseId(cursor.getInt(
        cursor.getColumnIndexOrThrow("state"))));
    builder.stateDetail(cursor.getString(cursor.getColumnIndexOrThrow("state_detail")));
    builder.url(Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow("url"))));
    builder.uploadUrl(cursor.getString(cursor.getColumnIndexOrThrow("upload_url")));

    return builder.build();
  }

  /**
   * Builder object
   */
  public static class Builder {
    private String account = null;
    private String authTokenType = null;
    /**
     * Boxed so that null can mean "not set". No default applies, and the UploadInfo constructor
     * unboxes it.
     */
    private Long bytesTotal = null;
    private long bytesUploaded = 0;
    private Fingerprint fingerprint = null;
    private Date dateTaken = null;
    private String destination = null;
    private Uri uri = null;
    /**
     * null means build will generate a guid from the uri and name.
     */
    private Long guid = null;
    /**
     * Uploads are Wifi-only unless isWifiOnly(false) is called.
     */
    private boolean isWifiOnly = true;
    private String mimeType = null;
    private String name = null;
    private String originClass = null;
    private String originId = null;
    private String originPackage = null;
    private long ownerGaiaId = 0;
    /**
     * Used as the priority when none is supplied.
     */
    private int priority = 10000;
    private String requestTemplate = null;
    private UploadState state = null;
    private String stateDetail = null;
    private String uploadUrl = null;
    private Uri url = null;

    public Builder() {}

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    public Builder authTokenType(String authTokenType) {
      this.authTokenType = authTokenType;
      return this;
    }

    public Builder dateTaken(Date dateTaken) {
      this.dateTaken = dateTaken;
      return this;
    }

    public Builder bytesTotal(long bytesTotal) {
      this.bytesTotal = bytesTotal;
      return this;
    }

    public Builder bytesUploaded(long bytesUploaded) {
      this.bytesUploaded = bytesUploaded;
      return this;
    }

    public Builder fingerprint(Fingerprint fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    public Builder destination(String destination) {
      this.destination = destination;
      return this;
    }

    public Builder contentUri(Uri uri) {
      this.uri = uri;
      return this;
    }

    public Builder guid(long guid) {
      this.guid = guid;
      return this;
    }

    public Builder isWifiOnly(boolean isWifiOnly) {
      this.isWifiOnly = isWifiOnly;
      return this;
    }

    public Builder mimeType(String mimeType) {
      this.mimeType = mimeType;
      return this;
    }

    public Builder fileName(String name) {
      this.name = name;
      return this;
    }

    public Builder originClass(String originClass) {
      this.originClass = originClass;
      return this;
    }

    public Builder originId(String originId) {
      this.originId = originId;
      return this;
    }

    public Builder originPackage(String originPackage) {
      this.originPackage = originPackage;
      return this;
    }

    public Builder ownerGaiaId(long ownerGaiaId) {
      this.ownerGaiaId = ownerGaiaId;
      return this;
    }

    public Builder priority(int priority) {
      this.priority = priority;
      return this;
    }

    public Builder requestTemplate(String requestTemplate) {
      this.requestTemplate = requestTemplate;
      return this;
    }

    public Builder state(UploadState state) {
      this.state = state;
      return this;
    }

    public Builder stateDetail(String stateDetail) {
      this.stateDetail = stateDetail;
      return this;
    }

    public Builder uploadUrl(String uploadUrl) {
      this.uploadUrl = uploadUrl;
      return this;
    }

    public Builder url(Uri url) {
      this.url = url;
      return this;
    }

    public UploadInfo build() {
      // The checks cover only these eight fields. bytesTotal, fingerprint, state and url are not
      // checked here.
      Preconditions.checkNotEmpty(this.account);
      Preconditions.checkNotEmpty(this.authTokenType);
      Preconditions.checkNotNull(this.dateTaken);
      Preconditions.checkNotEmpty(this.destination);
      Preconditions.checkNotNull(this.uri);
      Preconditions.checkNotEmpty(this.mimeType);
      Preconditions.checkNotEmpty(this.name);
      Preconditions.checkNotEmpty(this.requestTemplate);
      // A guid is generated only when none was supplied. Rows loaded by fromCursor therefore keep
      // their stored _id.
      if (this.guid == null) {
        // uri and name have already passed the checks above before they reach generateGuid.
        this.guid = generateGuid(uri, this.name);
      }
      return new UploadInfo(this);
    }
  }

  /**
   * States in which an item to upload can be.
   */
  public enum UploadState {
    /**
     * The second argument is the value saved in the state column. Changing one would make stored
     * rows read back as a different state.
     */
    UPLOADING(R.string.upload_state_uploading, 1),
    WAITING_TO_RETRY(R.string.upload_state_waiting_retry, 2),
    QUEUED(R.string.upload_state_queued, 3),
    WAITING_FOR_WIFI(R.string.upload_state_waiting_wifi, 4),
    COMPLETED(R.string.upload_state_completed, 5),
    FAILED(R.string.upload_state_failed, 6);

    /**
     * Android string resource id that toStringId returns for showing the state.
     */
    private final int stringId;
    private final int databaseId;

    /**
     * Lookup table from database id to state, indexed by the database id.
     */
    private static final UploadState[] databaseIdToState = new UploadState[7];

    static {
      // The table has seven slots, for ids 0 to 6. Slot 0 is never filled. An id of 7 or more
      // would throw ArrayIndexOutOfBoundsException during class setup.
      for (UploadState state : values()) {
        int id = state.toDatabaseId();
        // Two states with the same database id fail this check when the enum is first loaded.
        Preconditions.checkState(databaseIdToState[id] == null);
        databaseIdToState[id] = state;
      }
    }

    private UploadState(int stringId, int databaseId) {
      this.stringId = stringId;
      this.databaseId = databaseId;
    }

    public int toStringId() {
      return stringId;
    }

    public int toDatabaseId() {
      return databaseId;
    }

    public static UploadState fromDatabaseId(int databaseId) {
      // A stored 5 returns COMPLETED. Id 0 finds an empty slot and fails the check below. A
      // negative id or one above 6 throws ArrayIndexOutOfBoundsException before reaching the
      // check.
      UploadState state = databaseIdToState[databaseId];
      Preconditions.checkState(state != null);
      return state;
    }
  }
}
