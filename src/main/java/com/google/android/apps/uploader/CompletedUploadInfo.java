package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.uploader.utils.GraphicUtils;
import com.google.android.apps.uploader.utils.SafeBitmapStruct;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * POJO for interfacing with completed upload rows.
 */
public class CompletedUploadInfo implements UploadInfoInterface {
    /**
     * SimpleDateFormat is not thread-safe; this shared instance is used only through
     * safeParseDate.
     */
    private static final SimpleDateFormat DATE_SQL_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    static {
        // Database timestamps are read as UTC, so the resulting Date is correct regardless of the
        // device time zone.
        DATE_SQL_FORMAT.setTimeZone(new SimpleTimeZone(0, "UTC"));
    }

    private final String account;
    private final long bytesTotal;
    private final Date dateUploaded;
    private final String destination;
    private final String fileName;
    private final Uri fileUri;
    private final long id;
    private final String mimeType;
    private final UploadInfo.UploadState state;
    private final String stateDetail;
    private final boolean isWifiOnly;

    /**
     * Constructor.
     * All args are required.
     */
    private CompletedUploadInfo(String account, long bytesTotal, Date dateUploaded,
            String destination, String fileName, Uri fileUri, long id, String mimeType,
            UploadInfo.UploadState state, String stateDetail, boolean isWifiOnly) {
        super();
        this.account = account;
        this.bytesTotal = bytesTotal;
        this.dateUploaded = dateUploaded;
        this.destination = destination;
        this.fileName = fileName;
        this.fileUri = fileUri;
        this.id = id;
        this.mimeType = mimeType;
        this.state = state;
        this.stateDetail = stateDetail;
        this.isWifiOnly = isWifiOnly;
    }

    /**
     * Static Factory method for creating an instance of the CompletedUploadInfo object
     * from a Cursor object.  It is assumed that the Cursor is currently pointing at a row
     * whose data will be used to construct the CompletedUploadInfo object.
     *
     * @param cursor
     *            Cursor from which data will be read to construct the object.
     * @return The constructed object.
     */
    public static CompletedUploadInfo fromCursor(Cursor cursor) {
        final int IDX_ACCOUNT = cursor.getColumnIndexOrThrow("account");
        final int IDX_BYTES_TOTAL = cursor.getColumnIndexOrThrow("bytes_total");
        final int IDX_DATE_UPLOADED = cursor.getColumnIndexOrThrow("date_uploaded");
        final int IDX_DESTINATION = cursor.getColumnIndexOrThrow("destination");
        final int IDX_FILE_NAME = cursor.getColumnIndexOrThrow("name");
        final int IDX_FILE_URI = cursor.getColumnIndexOrThrow("file_uri");
        final int IDX_ID = cursor.getColumnIndexOrThrow("_id");
        final int IDX_MIME_TYPE = cursor.getColumnIndexOrThrow("mime_type");
        final int IDX_STATE = cursor.getColumnIndexOrThrow("state");
        final int IDX_STATE_DETAIL = cursor.getColumnIndexOrThrow("state_detail");
        final int IDX_WIFI_ONLY = cursor.getColumnIndexOrThrow("wifi_only");

        return new CompletedUploadInfo(cursor.getString(IDX_ACCOUNT),
                cursor.getLong(IDX_BYTES_TOTAL),
                safeParseDate(cursor.getString(IDX_DATE_UPLOADED)),
                cursor.getString(IDX_DESTINATION),
                cursor.getString(IDX_FILE_NAME),
                safeParseUriString(cursor.getString(IDX_FILE_URI)),
                cursor.getLong(IDX_ID),
                cursor.getString(IDX_MIME_TYPE),
                UploadInfo.UploadState.fromDatabaseId(cursor.getInt(IDX_STATE)),
                cursor.getString(IDX_STATE_DETAIL),
                cursor.getInt(IDX_WIFI_ONLY) != 0);

    }

    /**
     * Helper function for parsing Date objects returned from the database.
     * This particular helper does not throw an exception if the date cannot be parsed.
     * Instead the method simply returns a new Date() object initialized to the current time.
     */
    private static Date safeParseDate(String str) {
        // A malformed date falls back to the current time, so the list shows "now" rather than
        // failing. A null string is not caught here.
        Date rv = null;
        try {
            rv = DATE_SQL_FORMAT.parse(str);
        } catch (ParseException e) {
            rv = new Date();
        }
        return rv;
    }

    /**
     * Helper function for parsing Uri objects returned from the database.
     * This particular helper does not throw an exception if the uri cannot be parsed.
     * Instead the method simply returns null as if the uri had never been provided.
     */
    private static Uri safeParseUriString(String str) {
        // A null column gives a null Uri instead of a Uri for an empty string.
        Uri rv = null;
        if (str != null) {
            rv = Uri.parse(str);
        }
        return rv;
    }

    /**
     * @return the account
     */
    public String getAccount() {
        return account;
    }

    /**
     * @return the bytesTotal
     */
    public long getBytesTotal() {
        return bytesTotal;
    }

    /**
     * @return the dateUploaded
     */
    public Date getDateUploaded() {
        return dateUploaded;
    }

    /**
     * @return the destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * @return the fileName
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * @return the fileUri
     */
    public Uri getFileUri() {
        return fileUri;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the mimeType
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * @return the state
     */
    public UploadInfo.UploadState getState() {
        return state;
    }

    /**
     * @return the stateDetail
     */
    public String getStateDetail() {
        return stateDetail;
    }

    /**
     * @return the isWifiOnly
     */
    public boolean isWifiOnly() {
        return isWifiOnly;
    }

    /**
     * Get the thumbnail Bitmap that back this Upload.
     * May return null to indicate that no thumbnail is available.
     *
     * @param cr Resolver to use for reading the fileUri.
     * @param resources Resources to use for any system bitmap needs.
     * @param targetMinimumDimension Thumbnail kind passed on to GraphicUtils.
     */
    @Override
    public SafeBitmapStruct getSafeThumbnail(ContentResolver cr, Resources resources, int targetMinimumDimension) {
        // Anything not starting with "image/" is treated as video; a null MIME type throws here.
        final SafeBitmapStruct rv;
        if (getMimeType().startsWith("image/")) {
            rv = GraphicUtils.getSafeImageBitmap(cr, resources, getFileUri(), targetMinimumDimension);
        } else {
            rv = GraphicUtils.getSafeVideoBitmap(cr, resources, getFileUri(), targetMinimumDimension);
        }
        return rv;
    }
}
