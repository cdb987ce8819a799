/*
 * Turns share intents aimed at the "picasa" target into upload records, one per shared file, each
 * with a prebuilt HTTP request template. Both parse methods read the same extras (account, owner
 * id, origin, priority, Wi-Fi rule, caption and album), then read file details through FileInfo
 * and combine them with an upload URL built from the album id. The request template holds
 * CRLF-separated headers, a blank line and an Atom XML entry that describes the file. Album titles
 * come from a destination extra, except for the "camera-sync" album, whose title comes from a
 * string resource read in the constructor.
 */
package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.Fingerprint;
import com.google.android.apps.uploader.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PicasaIntentParser extends AbstractIntentParser {
    /**
     * HTTP header lines must end in CR LF, so every header and the header/body break use this.
     */
    private static final String NL = "\r\n";
    private static final String TARGET = "picasa";

    private final ContentResolver resolver;
    private final SharedPreferences prefs;
    private final String userAgent;
    private final String cameraSyncAlbumTitle;

    public PicasaIntentParser(ContentResolver resolver, Resources resources, SharedPreferences prefs, String userAgent) {
        super(TARGET);
        this.resolver = resolver;
        this.prefs = prefs;
        this.userAgent = userAgent;
        // Read once here so that parseAlbumIdAndTitle needs no Resources later.
        this.cameraSyncAlbumTitle = resources.getString(R.string.picasa_default_destination);
    }

    @Override
    protected UploadInfo parseSingleUpload(Intent intent) throws IOException {
        Bundle extras = intent.getExtras();
        String target = extras.getString("target");
        // The target extra is checked before any other extra or file is read.
        Preconditions.checkArgument(TARGET.equals(target), "target should be " + TARGET);

        String account = Preconditions.checkNotNull(parseAccount(extras),
                "account was null");
        long ownerGaiaId = parseOwnerGaiaId(extras);
        Uri fileUri = Preconditions.checkNotNull(
                (Uri) extras.getParcelable(Intent.EXTRA_STREAM),
                "fileUri was null");
        String originClass = parseOriginClass(extras);
        String originPackage = parseOriginPackage(extras);
        String originId = parseOriginId(extras);
        int priority = parsePriority(extras);
        boolean wifiOnly = parseWifiOnly(extras);
        // An optional override for the Slug header and the Atom title; the stored fileName below
        // still uses the file's own name.
        String filename = parseTitle(extras);
        String caption = parseCaption(extras);
        AlbumIdAndTitle albumInfo = parseAlbumIdAndTitle(extras);
        final FileInfo fi = FileInfo.create(resolver, fileUri);
        // The URL depends only on the album id, so a missing album id gives the user's "default"
        // album.
        Uri uploadUrl = buildUploadUrl(albumInfo.id);
        // Example: with picasa.title "Beach" and a file named IMG_1.jpg, the Slug and title become
        // "Beach" but fileName stays IMG_1.jpg.
        String template = buildRequestTemplate(filename != null ? filename : fi.getName(),
                caption, fi.getMimeType(),
                fi.getSize(), fi.getDate(), fi.getFingerprint());
        return new UploadInfo.Builder()
                .account(account)
                .authTokenType("lh2")
                .bytesTotal(fi.getSize())
                .contentUri(fi.getContentUri())
                .dateTaken(fi.getDate())
                .destination(albumInfo.title)
                .fileName(fi.getName())
                .fingerprint(fi.getFingerprint())
                .isWifiOnly(wifiOnly)
                .mimeType(fi.getMimeType())
                .originClass(originClass)
                .originId(originId)
                .originPackage(originPackage)
                .ownerGaiaId(ownerGaiaId)
                .priority(priority)
                .requestTemplate(template)
                .url(uploadUrl)
                .build();
    }

    @Override
    protected List<UploadInfo> parseMultipleUploads(Intent intent) {
        Bundle extras = intent.getExtras();
        String target = extras.getString("target");
        Preconditions.checkArgument(TARGET.equals(target), "target should be " + TARGET);

        String account = Preconditions.checkNotNull(parseAccount(extras),
                "account was null");
        long ownerGaiaId = parseOwnerGaiaId(extras);
        // All files share the extras read here; picasa.title is not read, so each file keeps its
        // own name in the template.
        ArrayList<Uri> uploads = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        Preconditions.checkNotNull(uploads, "uploads was null");
        String originClass = parseOriginClass(extras);
        String originPackage = parseOriginPackage(extras);
        String originId = parseOriginId(extras);
        int priority = parsePriority(extras);
        boolean wifiOnly = parseWifiOnly(extras);
        String caption = parseCaption(extras);
        AlbumIdAndTitle albumInfo = parseAlbumIdAndTitle(extras);

        List<FileInfo> fileInfos = FileInfo.bulkCreate(resolver, uploads);
        List<UploadInfo> uploadInfos = new ArrayList<UploadInfo>(fileInfos.size());
        // One UploadInfo is built for each FileInfo, in the order bulkCreate returns them, all
        // with the same album, caption, priority and Wi-Fi rule.
        for (FileInfo fi : fileInfos) {
            String template = buildRequestTemplate(fi.getName(), caption, fi.getMimeType(),
                    fi.getSize(), fi.getDate(), fi.getFingerprint());
            Uri uploadUrl = buildUploadUrl(albumInfo.id);
            if (uploadUrl == null) {
                Log.e("MediaUploader", String.format("unrecognizeable mimeType %s for file %s",
                        fi.getMimeType(), fi.getName()));
                continue;
            }
            UploadInfo uploadInfo = new UploadInfo.Builder()
                    .account(account)
                    .authTokenType("lh2")
                    .bytesTotal(fi.getSize())
                    .contentUri(fi.getContentUri())
                    .dateTaken(fi.getDate())
                    .destination(albumInfo.title)
                    .fileName(fi.getName())
                    .fingerprint(fi.getFingerprint())
                    .isWifiOnly(wifiOnly)
                    .mimeType(fi.getMimeType())
                    .originClass(originClass)
                    .originId(originId)
                    .originPackage(originPackage)
                    .ownerGaiaId(ownerGaiaId)
                    .priority(priority)
                    .requestTemplate(template)
                    .url(uploadUrl)
                    .build();
            uploadInfos.add(uploadInfo);
        }
        return uploadInfos;
    }

    /**
     * The Authorization line holds a literal marker in place of a token, so the template itself
     * carries no credential.
     */
    private String buildRequestTemplate(String filename,
                                        String caption,
                                        String contentType,
                                        long size,
                                        Date dateTaken,
                                        Fingerprint fingerprint) {
        // create http post request
        String requestTemplate = "Authorization: GoogleLogin auth=%=_auth_token_=%" + NL
                + "User-Agent: " + userAgent + NL
                + "GData-Version: 2.0" + NL
                + "Slug: " + headerValue(filename) + NL
                + "X-Upload-Content-Type: " + headerValue(contentType) + NL
                + "X-Upload-Content-Length: " + Long.toString(size) + NL;

        // append upload metadata
        requestTemplate += "Content-Type: application/atom+xml; charset=UTF-8" + NL;
        // The metadata starts with NL, so together with the NL ending the Content-Type line it
        // makes the empty line that separates headers from body. fingerprint must be non-null,
        // because toStreamId is called on it.
        requestTemplate += formatUploadMetadata(
                filename, caption, dateTaken, fingerprint.toStreamId()) + NL;

        return requestTemplate;
    }

    /**
     * Replaces CR and LF with spaces, so a value cannot end its header line early or add a header.
     * Example: "a\r\nb" becomes "a  b". A null value stays null and is then appended as the text
     * "null".
     */
    private static String headerValue(String value) {
        if (value == null) {
            return null;
        }
        return value.replace('\r', ' ').replace('\n', ' ');
    }

    private String formatUploadMetadata(String title,
                                        String summary,
                                        Date dateTaken,
                                        String streamId) {
        // Title and summary are XML-escaped. The stream id is appended as it is, and dateTaken
        // must be non-null.
        StringBuilder sb = new StringBuilder(1024);
        // assemble atom header
        sb.append(NL)
                .append("<entry xmlns='http://www.w3.org/2005/Atom' " +
                        "xmlns:gphoto='http://schemas.google.com/photos/2007'>")
                .append("<category scheme='http://schemas.google.com/g/2005#kind' " +
                        "term='http://schemas.google.com/photos/2007#photo'/>");

        // title tag
        sb.append("<title>")
                .append(StringUtils.escapeXml(title))
                .append("</title>");

        // summary tag
        if (!TextUtils.isEmpty(summary)) {
            // The summary element is left out when the caption is null or empty.
            sb.append("<summary>")
                    .append(StringUtils.escapeXml(summary))
                    .append("</summary>");
        }

        // timestamp
        sb.append("<gphoto:timestamp>").append(dateTaken.getTime()).append("</gphoto:timestamp>");

        // streamId
        if (!TextUtils.isEmpty(streamId)) {
            sb.append("<gphoto:streamId>").append(streamId).append("</gphoto:streamId>");
        }

        // footer
        sb.append("</entry>");

        return sb.toString();
    }

    @Override
    protected int getBasePriority() {
        // A fixed base for this target; how it combines with the parsed priority is decided by the
        // superclass.
        return 10000;
    }

    @Override
    protected boolean isPreferenceWifiOrBetter() {
        // When the key has never been stored, getInt falls back to the PrefKey default of -1.
        int flags = PrefKey.PHOTOS_UPLOAD_CONNECTIVITY_FLAGS.getInt(prefs);
        return UploadService.isWifiOrBetter(flags);
    }

    private String parseTitle(Bundle extras) {
        return extras.getString("picasa.title");
    }

    private String parseCaption(Bundle extras) {
        return extras.getString("picasa.caption");
    }

    private AlbumIdAndTitle parseAlbumIdAndTitle(Bundle extras) {
        String albumId = extras.getString("picasa.albumId");
        // The comparison is written with the constant first, so a null albumId simply takes the
        // destination extra, which may also be null.
        String title = "camera-sync".equals(albumId)
                ? cameraSyncAlbumTitle
                : extras.getString("com.google.android.apps.uploader.extra.destination");
        return new AlbumIdAndTitle(albumId, title);
    }

    private Uri buildUploadUrl(String albumId) {
        // Example: album id "123" gives …/feed/api/user/default/albumid/123?xmlerrors=1 under the
        // base URL. The base can be replaced through the "debug.uploader.picasa_url" system
        // property. appendEncodedPath does not escape the album id.
        String albumPath = (albumId == null) ? "default" : albumId;
        return new Uri.Builder()
                .encodedPath(System.getProperty("debug.uploader.picasa_url", "https://picasaweb.google.com/")
                        + "data/upload/resumable/media/create-session/feed/api/user/default/albumid/")
                .appendEncodedPath(albumPath)
                .appendQueryParameter("xmlerrors", "1")
                .build();
    }

    /**
     * Holds the album id used in the upload URL together with the display title stored as the
     * upload's destination.
     */
    private class AlbumIdAndTitle {
        public final String id;
        public final String title;

        public AlbumIdAndTitle(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
