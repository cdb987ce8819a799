/*
 * Turns share intents aimed at the "youtube" target into UploadInfo records whose request template
 * already holds the HTTP headers and the Atom XML video metadata. The constructor reads length
 * limits and default texts from resources once. Both parse methods check the target, read account,
 * origin and Wi-Fi extras, and parse the title, tags, description, privacy and location once per
 * intent. They then build one template and one UploadInfo for each stream URI. The auth token is
 * left as a placeholder in each template.
 */
package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.uploader.clients.youtube.YouTubeRequestUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses {@link android.content.Intent}s to create {@link UploadInfo}s, paying
 * particular attention to those commands destined for YouTube uploads.
 */
public class YouTubeIntentParser extends AbstractIntentParser {

  /**
   * CRLF ends each header line; the doubled NL after the Slug header is the blank line that
   * separates headers from the XML body.
   */
  private static final String NL = "\r\n";

  /**
   * Sent as the X-GData-Key and X-GData-Client header values in every request template.
   */
  private static final String DEVELOPER_ID = "YOUR_DEVELOPER_KEY";
  private static final String CLIENT_ID = "YOUR_CLIENT_ID";

  /**
   * Written into the developer-tags media:category element of every metadata entry.
   */
  private static final String DEV_TAG = "android";

  /**
   * Public; every UploadInfo built by this parser is pointed at this resumable upload URL.
   */
  public static final String UPLOAD_URL =
      "https://uploads.gdata.youtube.com/resumable/feeds/api/users/default/uploads";

  /**
   * Passed to the superclass and compared with the "target" extra, so intents naming any other
   * target fail the argument check.
   */
  private static final String TARGET = "youtube";

  private final ContentResolver resolver;
  /**
   * Read only by isPreferenceWifiOrBetter, for the video connectivity setting.
   */
  private SharedPreferences prefs;

  /**
   * Limits and defaults are read from resources once in the constructor and handed to
   * YouTubeRequestUtils when extras are parsed.
   */
  private final int maxTitleLength;
  private final String defaultTitle;

  /**
   * defaultDestination is used alone when there is no title, and it is also the first argument to
   * destinationFormat.
   */
  private final String defaultDestination;
  private final String destinationFormat;

  private final int minTagLength;
  private final int maxTagLength;
  private final int maxTotalTagsLength;
  private final String defaultTags;

  private final int maxDescriptionLength;
  private final String defaultDescription;

  public YouTubeIntentParser(
      ContentResolver resolver, Resources resources, SharedPreferences prefs) {
    super(TARGET);
    this.resolver = resolver;
    this.prefs = prefs;

    maxTitleLength = resources.getInteger(R.integer.yt_max_video_title_length);
    defaultTitle = resources.getString(R.string.yt_default_title);

    defaultDestination = resources.getString(R.string.yt_app_name);
    destinationFormat = resources.getString(R.string.destination_format);

    minTagLength = resources.getInteger(R.integer.yt_min_tag_length);
    maxTagLength = resources.getInteger(R.integer.yt_max_tag_length);
    maxTotalTagsLength = resources.getInteger(R.integer.yt_max_total_tags_length);
    defaultTags = resources.getString(R.string.yt_default_tag);

    maxDescriptionLength = resources.getInteger(R.integer.yt_max_description_length);
    defaultDescription = resources.getString(R.string.yt_default_description);
  }

  @Override
  protected UploadInfo parseSingleUpload(Intent intent) throws IOException {
    // The extras bundle must be present, because it is dereferenced right away.
    Bundle extras = intent.getExtras();

    String target = extras.getString("target");
    Preconditions.checkArgument(TARGET.equals(target), "target should be " + TARGET);

    String account = Preconditions.checkNotNull(parseAccount(extras));

    // The single-upload path reads EXTRA_STREAM as one Uri; parseMultipleUploads reads it as a
    // list.
    Uri streamUri =
        Preconditions.checkNotNull((Uri) extras.getParcelable(Intent.EXTRA_STREAM));

    String originClass = parseOriginClass(extras);
    String originPackage = parseOriginPackage(extras);
    String originId = parseOriginId(extras);
    boolean wifiOnly = parseWifiOnly(extras);

    // Common metadata.
    String title = parseTitle(extras);
    String destination = parseDestination(extras);
    String description = parseDescription(extras);
    String tags = parseTags(extras);
    boolean privateFlag = parsePrivate(extras);
    boolean unlistedFlag = parseUnlisted(extras);
    Location location = parseLocation(extras);

    // FileInfo supplies the name, MIME type, size, date and content URI used by the template and
    // the builder below.
    FileInfo fileInfo = FileInfo.create(resolver, streamUri);

    // Build the template.
    String template =
        buildRequestTemplate(fileInfo.getName(), fileInfo.getMimeType(),
            title, tags, description, privateFlag, unlistedFlag, location);
    return new UploadInfo.Builder()
        .account(account)
        .authTokenType("youtube")
        .bytesTotal(fileInfo.getSize())
        .dateTaken(fileInfo.getDate())
        .destination(destination)
        .contentUri(fileInfo.getContentUri())
        .isWifiOnly(wifiOnly)
        .mimeType(fileInfo.getMimeType())
        .fileName(fileInfo.getName())
        .originClass(originClass)
        .originId(originId)
        .originPackage(originPackage)
        .requestTemplate(template)
        .url(Uri.parse(UPLOAD_URL))
        .build();
  }

  @Override
  protected List<UploadInfo> parseMultipleUploads(Intent intent) throws IOException {
    Bundle extras = intent.getExtras();

    String target = extras.getString("target");
    Preconditions.checkArgument(TARGET.equals(target), "target should be " + TARGET);

    String account = Preconditions.checkNotNull(parseAccount(extras));
    // An empty list passes the null check and produces an empty result.
    ArrayList<Uri> streamUris =
        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    Preconditions.checkNotNull(streamUris);

    String originClass = parseOriginClass(extras);
    String originPackage = parseOriginPackage(extras);
    String originId = parseOriginId(extras);
    boolean wifiOnly = parseWifiOnly(extras);

    // Common metadata.
    String title = parseTitle(extras);
    String destination = parseDestination(extras);
    String description = parseDescription(extras);
    String tags = parseTags(extras);
    boolean privateFlag = parsePrivate(extras);
    boolean unlistedFlag = parseUnlisted(extras);
    Location location = parseLocation(extras);

    ArrayList<UploadInfo> uploadInfos = new ArrayList<UploadInfo>();
    // Each stream needs its own FileInfo and template, because the Slug header carries the file
    // name; title, tags and the other metadata are repeated unchanged for every file.
    for (Uri streamUri : streamUris) {
      FileInfo fileInfo = FileInfo.create(resolver, streamUri);

      // Build the template.
      String template = buildRequestTemplate(fileInfo.getName(),
                                             fileInfo.getMimeType(),
                                             title,
                                             tags,
                                             description,
                                             privateFlag,
                                             unlistedFlag,
                                             location);
      UploadInfo uploadInfo = new UploadInfo.Builder()
          .account(account)
          .authTokenType("youtube")
          .bytesTotal(fileInfo.getSize())
          .dateTaken(fileInfo.getDate())
          .destination(destination)
          .contentUri(fileInfo.getContentUri())
          .isWifiOnly(wifiOnly)
          .mimeType(fileInfo.getMimeType())
          .fileName(fileInfo.getName())
          .originClass(originClass)
          .originId(originId)
          .originPackage(originPackage)
          .requestTemplate(template)
          .url(Uri.parse(UPLOAD_URL))
          .build();

      uploadInfos.add(uploadInfo);
    }

    return uploadInfos;
  }

  @Override
  protected int getBasePriority() {
    // Returned as this parser's base priority; UploadsQueue orders pending rows by ascending
    // priority and sets 800000 on rows waiting for Wi-Fi.
    return 400000;
  }

  @Override
  protected boolean isPreferenceWifiOrBetter() {
    // The video upload connectivity mask from preferences is interpreted by
    // UploadService.isWifiOrBetter.
    int uploadMask = PrefKey.VIDEOS_UPLOAD_CONNECTIVITY_FLAGS.getInt(prefs);
    return UploadService.isWifiOrBetter(uploadMask);
  }

  /**
   * The template is built in a fixed order: auth placeholder, GData version 2, client and key
   * headers, Atom content type, Slug with the file name, a blank line, the XML entry, and a final
   * CRLF.
   */
  private String buildRequestTemplate(String filename,
                                      String mimeType,
                                      String title,
                                      String tags,
                                      String description,
                                      boolean isPrivate,
                                      boolean isUnlisted,
                                      Location location) {
    // The auth token placeholder is filled in when the request is sent.
    return "Authorization: GoogleLogin auth=" + "%=_auth_token_=%" + NL
        + "GData-Version: 2" + NL
        + "X-GData-Client: " + CLIENT_ID + NL
        + "X-GData-Key: key=" + DEVELOPER_ID + NL
        + "Content-Type: application/atom+xml; charset=UTF-8" + NL
        + "Slug: " + headerValue(filename) + NL + NL
        + getMetadata(
            title, tags, description, isPrivate, isUnlisted, location) + NL;
  }

  /**
   * Builds the Atom entry by concatenation. The title fills both media:title and media:caption,
   * and the category is always Entertainment. The private flag adds yt:private inside media:group,
   * and the unlisted flag adds an accessControl element denying "list" after the group.
   */
  private static String getMetadata(String title,
                                    String tags,
                                    String description,
                                    boolean isPrivate,
                                    boolean isUnlisted,
                                    Location location) {
    String metadata =
        "<entry xmlns='http://www.w3.org/2005/Atom' "
        + " xmlns:media='http://search.yahoo.com/mrss/' "
        + " xmlns:yt='http://gdata.youtube.com/schemas/2007'\n"
        + "  xmlns:georss='http://www.georss.org/georss'\n"
        + "  xmlns:gml='http://www.opengis.net/gml'>\n"
        + "  <category scheme='http://schemas.google.com/g/2005#kind'\n"
        + "      term='http://schemas.google.com/videos/2007#video'/>\n"

        + "  <media:group>\n"
        + "    <media:title type='plain'>" + xmlText(title) + "</media:title>\n"
        + "    <media:caption type='plain'>" + xmlText(title) + "</media:caption>\n"
        + "    <media:description type='plain'>"
        + xmlText(description)
        + "</media:description>\n"
        + "    <media:category scheme='http://gdata.youtube.com/schemas/2007/categories.cat'>\n"
        + "      Entertainment"
        + "</media:category>\n"
        + "    <media:category scheme='http://gdata.youtube.com/schemas/2007/developertags.cat'>\n"
        + DEV_TAG + "</media:category>\n"
        + "    <media:keywords>" + xmlText(tags) + "</media:keywords>\n"
        + "    " + (isPrivate ? "<yt:private/>\n" : "") + "  </media:group>\n"
        + "  " + ((isUnlisted) ? "<yt:accessControl action='list' "
                                + "permission='denied'/>\n" : "");
    // A location adds a georss point after the media group, as latitude and longitude separated by
    // a space; for example 37.4 and -122.1 give "<gml:pos>37.4 -122.1</gml:pos>".
    if (location != null) {
      metadata += "<georss:where><gml:Point><gml:pos>";
      metadata += location.getLatitude() + " " + location.getLongitude();
      metadata += "</gml:pos></gml:Point></georss:where>";
    }
    metadata += "</entry>";
    return metadata;
  }

  /**
   * Escapes markup characters in user text so it stays element content; for example "Tom & Jerry"
   * becomes "Tom &amp; Jerry".
   */
  private static String xmlText(String value) {
    return value == null ? null : TextUtils.htmlEncode(value);
  }

  /**
   * Replaces CR and LF with spaces so a file name cannot end the Slug line early; for example
   * "a\r\nb" becomes "a  b".
   */
  private static String headerValue(String value) {
    return value == null ? null : value.replace('\r', ' ').replace('\n', ' ');
  }

  /**
   * The title is passed through restrictField with maxTitleLength and defaultTitle before it
   * reaches the XML.
   */
  private String parseTitle(Bundle extras) {
    String title = extras.getString("youtube.title");
    return YouTubeRequestUtils.restrictField(title, maxTitleLength, defaultTitle);
  }

  /**
   * Uses the raw title extra rather than the restricted one; a missing or empty title gives just
   * defaultDestination.
   */
  private String parseDestination(Bundle extras) {
    String title = extras.getString("youtube.title");
    return TextUtils.isEmpty(title) ? defaultDestination
        : String.format(destinationFormat, defaultDestination, title);
  }

  private String parseDescription(Bundle extras) {
    String description = extras.getString("youtube.description");
    return YouTubeRequestUtils.restrictField(
        description, maxDescriptionLength, defaultDescription);
  }

  /**
   * Bundle.getBoolean returns false when the key is absent, so videos are public unless the extra
   * is set.
   */
  private boolean parsePrivate(Bundle extras) {
    return extras.getBoolean("youtube.private");
  }

  private boolean parseUnlisted(Bundle extras) {
    return extras.getBoolean("youtube.unlisted");
  }

  /**
   * A missing extra yields null, which leaves the georss element out of the metadata.
   */
  private Location parseLocation(Bundle extras) {
    return (Location) extras.getParcelable("youtube.location");
  }

  /**
   * The raw tag string is handed to YouTubeRequestUtils.parseTags with the minimum and maximum tag
   * lengths, the total tag length limit and the default tags.
   */
  private String parseTags(Bundle extras) {
    String tags = extras.getString("youtube.tags");
    return YouTubeRequestUtils.parseTags(
        tags, minTagLength, maxTagLength, maxTotalTagsLength, defaultTags);
  }
}
