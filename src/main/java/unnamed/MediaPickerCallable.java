/*
 * Builds one page of media-picker cards off the caller's thread and returns them with a
 * continuation token for the next page. call() decodes the incoming token and adds camera and
 * gallery cards on the first page. Then, when storage permission is granted, it scans up to 20
 * media-store rows from the token's position, turning kept rows into media cards and inserting a
 * date header card whenever the day changes. Every card is a PageRequest whose extension holds a
 * builder-made message, and each card type must be listed in cardTypes. The returned token is
 * empty once the query is exhausted.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Each instance serves one fetch. The source's config is read when call() runs, not when the
 * instance is constructed, so config changes made between submit and run are seen here.
 */
final class MediaPickerCallable implements Callable {
    /**
     * Supplies the config, context, permission checker and photosphere cache, and is read only
     * during call().
     */
    final MediaPickerSource source;
    /**
     * Base64 text of a serialized ContinuationType. A null or empty value is treated as having no
     * token.
     */
    final String continuationToken;
    /**
     * The card types the caller can bind. It is consulted only by checkState before each kind of
     * card is emitted.
     */
    final List cardTypes;

    public MediaPickerCallable(MediaPickerSource source, String continuationToken, List cardTypes) {
        this.source = source;
        this.continuationToken = continuationToken;
        this.cardTypes = cardTypes;
    }

    @Override
    public final Object call() {
        String token = this.continuationToken;
        ContinuationType tokenMsg = ContinuationType.DEFAULT_INSTANCE;
        // A null or empty token leaves the default ContinuationType in place. Otherwise the Base64
        // bytes are parsed partially and then checked for initialization.
        if (!TextUtils.isEmpty(token)) {
            try {
                byte[] tokenBytes = Base64.decode(token, 0);
                GeneratedMessage parsed = GeneratedMessage.parsePartialFrom(ContinuationType.DEFAULT_INSTANCE, tokenBytes, 0,
                        tokenBytes.length, ExtensionRegistry.EMPTY);
                GeneratedMessage.checkMessageInitialized(parsed);
                tokenMsg = (ContinuationType) parsed;
            } catch (ProtoParseException e) {
                Log.e("PickerMediaStoreStream", "Continuation Token Parsing Error", e);
            }
        }
        // A position of -1 marks the first page. Only then are camera and gallery cards added, and
        // the media scan treats -1 as row 0.
        int mediaPosition = tokenMsg.position_;
        ArrayList<PageRequest> cards = new ArrayList<>();
        if (this.source.config.showCameraCard && mediaPosition == -1) {
            // Fails fast through checkState when the caller lacks a binder for camera cards,
            // before any card is built.
            Checks.checkState(this.cardTypes.contains(CardType.MEDIA_PICKER_CAMERA_CARD), "Don't have a CardBinder to display CameraCard");
            MediaPickerSource cameraSource = this.source;
            MessageBuilder optionsBuilder = MediaPickerOptions.DEFAULT_INSTANCE.createBuilder();
            int mediaMode = ProtoHelpers.mediaTypeOf(cameraSource.config.mediaType_);
            int captureMode;
            // Config media mode 0 is read as 1. Mode 0 or 1 falls to the default and gives capture
            // mode 1, stored below as 0. Mode 2 gives 2, stored as 1, and mode 3 gives 3, stored
            // as 2.
            switch ((mediaMode == 0 ? 1 : mediaMode) - 1) {
                case 1:
                    captureMode = 2;
                    break;
                case 2:
                    captureMode = 3;
                    break;
                default:
                    captureMode = 1;
                    break;
            }
            MessageBuilder settingsBuilder = MediaPickerSettings.DEFAULT_INSTANCE.createBuilder();
            // Every builder write in this method is preceded by this mutability check and
            // copyOnWrite. build() is called only after the last write to that builder.
            if (!settingsBuilder.instance.isMutable()) {
                settingsBuilder.copyOnWrite();
            }
            MediaPickerSettings settings = (MediaPickerSettings) settingsBuilder.instance;
            // Bit 1 records that enabled is set, and bit 2 below records captureMode_. The stored
            // capture mode is zero-based.
            settings.bitField |= 1;
            settings.enabled = true;
            if (!settingsBuilder.instance.isMutable()) {
                settingsBuilder.copyOnWrite();
            }
            MediaPickerSettings settings2 = (MediaPickerSettings) settingsBuilder.instance;
            settings2.captureMode_ = captureMode - 1;
            settings2.bitField |= 2;
            if (!optionsBuilder.instance.isMutable()) {
                optionsBuilder.copyOnWrite();
            }
            MediaPickerOptions options = (MediaPickerOptions) optionsBuilder.instance;
            MediaPickerSettings builtSettings = (MediaPickerSettings) settingsBuilder.build();
            // getClass() serves only as a null check: a null built message throws
            // NullPointerException before it is stored. The same idiom recurs throughout the
            // method.
            builtSettings.getClass();
            options.settings = builtSettings;
            options.bitField0_ |= 2;
            PageRequestBuilder cameraPageRequestBuilder = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
            CardType cardType = CardType.MEDIA_PICKER_CAMERA_CARD;
            if (!cameraPageRequestBuilder.instance.isMutable()) {
                cameraPageRequestBuilder.copyOnWrite();
            }
            PageRequest pageRequest = (PageRequest) cameraPageRequestBuilder.instance;
            // In every PageRequest here, writing span sets flag 2 and writing title sets flag 1.
            // Camera and gallery cards get empty titles.
            pageRequest.span = cardType.number;
            pageRequest.flags |= 2;
            if (!cameraPageRequestBuilder.instance.isMutable()) {
                cameraPageRequestBuilder.copyOnWrite();
            }
            PageRequest pageRequest2 = (PageRequest) cameraPageRequestBuilder.instance;
            pageRequest2.flags |= 1;
            pageRequest2.title = "";
            cameraPageRequestBuilder.setExtension(MediaPickerOptions.extension, (MediaPickerOptions) optionsBuilder.build());
            cards.add((PageRequest) cameraPageRequestBuilder.build());
            mediaPosition = -1;
        }
        // The gallery card also appears only on the first page, after the camera card when both
        // are enabled.
        if (this.source.config.showGalleryCard && mediaPosition == -1) {
            Checks.checkState(this.cardTypes.contains(CardType.MEDIA_PICKER_GALLERY_CARD), "Don't have a CardBinder to display GalleryCard");
            MediaPickerSource gallerySource = this.source;
            MediaPickerMediaType mediaType = MediaPickerMediaType.ALL_CONTENT;
            int mediaMode = ProtoHelpers.mediaTypeOf(gallerySource.config.mediaType_);
            // Mode 0 is read as 1. Mode 1 gives ALL_CONTENT, mode 2 gives PHOTOS_ONLY, and every
            // other value gives VIDEOS_ONLY.
            switch (mediaMode != 0 ? mediaMode : 1) {
                case 1:
                    mediaType = MediaPickerMediaType.ALL_CONTENT;
                    break;
                case 2:
                    mediaType = MediaPickerMediaType.PHOTOS_ONLY;
                    break;
                default:
                    mediaType = MediaPickerMediaType.VIDEOS_ONLY;
                    break;
            }
            MessageBuilder dimensionsBuilder = MediaDimensions.DEFAULT_INSTANCE.createBuilder();
            if (!dimensionsBuilder.instance.isMutable()) {
                dimensionsBuilder.copyOnWrite();
            }
            MediaDimensions dimensions = (MediaDimensions) dimensionsBuilder.instance;
            // The gallery request carries only the media type value, with bit 2 marking it as set.
            dimensions.mediaType_ = mediaType.value;
            dimensions.bitField0_ |= 2;
            MessageBuilder requestBuilder = MediaPickerRequest.DEFAULT_INSTANCE.createBuilder();
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            MediaPickerRequest request = (MediaPickerRequest) requestBuilder.instance;
            MediaDimensions builtDimensions = (MediaDimensions) dimensionsBuilder.build();
            builtDimensions.getClass();
            request.dimensions = builtDimensions;
            request.bitField0_ |= 2;
            PageRequestBuilder galleryPageRequestBuilder = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
            CardType cardType2 = CardType.MEDIA_PICKER_GALLERY_CARD;
            if (!galleryPageRequestBuilder.instance.isMutable()) {
                galleryPageRequestBuilder.copyOnWrite();
            }
            PageRequest pageRequest3 = (PageRequest) galleryPageRequestBuilder.instance;
            pageRequest3.span = cardType2.number;
            pageRequest3.flags |= 2;
            if (!galleryPageRequestBuilder.instance.isMutable()) {
                galleryPageRequestBuilder.copyOnWrite();
            }
            PageRequest pageRequest4 = (PageRequest) galleryPageRequestBuilder.instance;
            pageRequest4.flags |= 1;
            pageRequest4.title = "";
            galleryPageRequestBuilder.setExtension(MediaPickerRequest.extension, (MediaPickerRequest) requestBuilder.build());
            cards.add((PageRequest) galleryPageRequestBuilder.build());
        }
        // This section runs on every page, whatever the position, whenever the media card is
        // enabled in config.
        if (this.source.config.showMediaCard) {
            Checks.checkState(this.cardTypes.contains(CardType.MEDIA_PICKER_MEDIA_CARD), "Don't have a CardBinder to display MediaCard");
            MediaPickerSource permissionSource = this.source;
            // A result of 0 means granted, matching PackageManager.PERMISSION_GRANTED. Any other
            // result takes the else branch, which emits one permission-required card.
            if (permissionSource.permissionChecker.checkPermission(permissionSource.context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                MediaPickerSource mediaSource = this.source;
                DateHeaderConfig dateHeaderConfig = mediaSource.config.dateHeaderConfig;
                // Offsets come from the config's dateHeaderConfig or, when that is null, its
                // default instance. Each offset becomes a pair of a cutoff Calendar and a
                // DateFormat, and the pairs are consumed front to back as rows grow older.
                List dateOffsetList = (dateHeaderConfig == null ? DateHeaderConfig.defaultInstance : dateHeaderConfig).offsets;
                List dateOffsets = new ArrayList<>();
                if (!dateOffsetList.isEmpty()) {
                    // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
                    // genericDate is midnight at the start of today in the default time zone.
                    Calendar genericDate = Calendar.getInstance();
                    genericDate.set(11, 0);
                    genericDate.set(12, 0);
                    genericDate.set(13, 0);
                    genericDate.set(14, 0);
                    for (DateOffsetEntry dateOffsetEntry : (List<DateOffsetEntry>) dateOffsetList) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(genericDate.getTimeInMillis());
                        // Field 6 is DAY_OF_YEAR, so the cutoff is midnight daysAgo days back;
                        // daysAgo 1 gives the start of yesterday. The matching loop below picks
                        // the right bucket only when entries run from fewest to most days ago.
                        cal.add(6, -dateOffsetEntry.daysAgo);
                        String offsetPattern;
                        DateFormat dateFormat;
                        // A per-offset pattern is used only when date headers are on and the
                        // pattern is non-empty; otherwise the locale's default date format is
                        // used.
                        if (mediaSource.config.showDateHeaders && !TextUtils.isEmpty(offsetPattern = dateOffsetEntry.datePattern)) {
                            Locale locale = Locale.getDefault();
                            dateFormat = new SimpleDateFormat(offsetPattern, locale);
                        } else {
                            dateFormat = SimpleDateFormat.getDateInstance();
                        }
                        dateOffsets.add(new ObjectPair(cal, dateFormat));
                    }
                }
                MediaPickerConfig config = mediaSource.config;
                DateFormat format;
                // The fallback format follows the same rule as the offsets, but uses the top-level
                // datePattern.
                if (config.showDateHeaders) {
                    DateHeaderConfig dateHeaderConfig2 = config.dateHeaderConfig;
                    String dateFormatPattern = (dateHeaderConfig2 == null ? DateHeaderConfig.defaultInstance : dateHeaderConfig2).datePattern;
                    if (!TextUtils.isEmpty(dateFormatPattern)) {
                        Locale locale2 = Locale.getDefault();
                        format = new SimpleDateFormat(dateFormatPattern, locale2);
                    } else {
                        format = SimpleDateFormat.getDateInstance();
                    }
                } else {
                    format = SimpleDateFormat.getDateInstance();
                }
                // Fallback entry for everything older than the configured offsets
                dateOffsets.add(new ObjectPair((Calendar) null, format));
                // The null-cutoff entry appended above is never removed by the matching loop, so
                // dateOffsets.get(0) always finds an entry. With headers on, calendar holds the
                // latest kept row's date, which later goes into the next token.
                Calendar calendar = Calendar.getInstance();
                int lastDayOfYear;
                int lastYear;
                // When headers are on and the token has bit 2 set, the previous page's last day
                // and year are restored. A page that starts on that same day then adds no
                // duplicate header. The value -1 forces a header for the first kept row.
                if (mediaSource.config.showDateHeaders && tokenMsg != null && (tokenMsg.bitField0_ & 2) != 0) {
                    calendar.setTimeInMillis(tokenMsg.lastEventTime_);
                    lastDayOfYear = calendar.get(6);
                    lastYear = calendar.get(1);
                } else {
                    lastDayOfYear = -1;
                    lastYear = -1;
                }
                // For example, token position 40 scans rows 40 to 59, and position -1 starts at
                // row 0.
                int startPosition = tokenMsg.position_;
                if (startPosition == -1) {
                    startPosition = 0;
                }
                Uri collection = Uri.parse("content://media/external/file");
                String selection = null;
                int mediaMode = ProtoHelpers.mediaTypeOf(mediaSource.config.mediaType_);
                if (mediaMode == 0) {
                    mediaMode = 1;
                }
                // Mode 0 is read as 1. Mode 3 selects only videos (media_type 3), mode 2 only
                // images (media_type 1), and any other mode selects both.
                if (mediaMode == 3) {
                    selection = "media_type=3";
                } else {
                    int mediaMode2 = ProtoHelpers.mediaTypeOf(mediaSource.config.mediaType_);
                    selection = (mediaMode2 == 0 ? 1 : mediaMode2) == 2 ? "media_type=1" : "media_type=1 OR media_type=3";
                }
                String sortOrder = MediaPickerSource.SORT_ORDER;
                ContentResolver contentResolver = mediaSource.context.getContentResolver();
                String valueOf = String.valueOf(sortOrder);
                // Rows come newest first, ordered by the larger of each row's two converted dates.
                // The PROJECTION columns are read by name below.
                Cursor cursor = contentResolver.query(collection, MediaPickerSource.PROJECTION, selection, null, valueOf.concat(" DESC"));
                // moveToPosition(start - 1) followed by moveToNext lands on row startPosition. For
                // start 0 this parks the cursor before the first row.
                int startIndex = startPosition - 1;
                try {
                    cursor.moveToPosition(startIndex);
                    int endPosition;
                    // Loads one page of up to 20 items
                    while (true) {
                        boolean moveToNext = cursor.moveToNext();
                        endPosition = startPosition + 20;
                        // The page ends when rows run out or the position reaches startPosition +
                        // 20. Skipped rows still use up positions, so a page can hold fewer than
                        // 20 media cards.
                        if (!moveToNext || cursor.getPosition() >= endPosition) {
                            break;
                        }
                        // The first projected column's value is appended to the images or videos
                        // content URI, chosen by media_type.
                        String name = cursor.getString(cursor.getColumnIndex(""));
                        String mimeType = StringUtil.nullToEmpty(cursor.getString(cursor.getColumnIndex("mime_type")));
                        int mediaType2 = cursor.getInt(cursor.getColumnIndex("media_type"));
                        Uri uri;
                        int itemType;
                        // media_type 1 gives an image (item type 2) and 3 gives a video (item type
                        // 4). Rows of any other type are skipped.
                        if (mediaType2 == 1) {
                            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name);
                            itemType = 2;
                        } else {
                            if (mediaType2 != 3) {
                                continue;
                            }
                            uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name);
                            itemType = 4;
                        }
                        if (itemType == 2) {
                            int photosphereType;
                            // Photosphere detection applies only to images. Result 2 turns the
                            // item into type 5, and with detection off the result is fixed at 1,
                            // so the item stays an image.
                            if (mediaSource.config.detectPhotospheres) {
                                PhotosphereCache photosphereCache = mediaSource.photosphereCache;
                                photosphereType = PhotosphereDetector.detectType(uri.toString());
                                // Result 3 starts background work on the cache's executor unless
                                // the URI is already in pendingUris, so one URI is not submitted
                                // twice while it is listed. The item stays an image for this page.
                                if (photosphereType == 3 && !photosphereCache.pendingUris.contains(uri.toString())) {
                                    photosphereCache.pendingUris.add(uri.toString());
                                    ListenableFuture photosphereFuture = photosphereCache.executor.submit(
                                            TraceWrappers.wrapCallable(new PhotosphereTask(photosphereCache, uri)));
                                    photosphereFuture.addListener(TraceWrappers.wrapRunnable(
                                            new IndexedRunnable(photosphereCache, photosphereFuture, uri, 19)), DirectExecutor.INSTANCE);
                                    FutureUtils2.logOnFailure(photosphereFuture, "Failed to determine photosphere");
                                }
                            } else {
                                photosphereType = 1;
                            }
                            if (photosphereType == 2) {
                                itemType = 5;
                            }
                        }
                        List allowedMimeTypes = mediaSource.config.allowedMimeTypes;
                        // With a non-empty allow-list, the MIME type comes from the column or,
                        // when that is empty, from MimeTypeResolver. Rows with no MIME type, or
                        // one not in the list, are skipped. The comparison lowercases with
                        // Locale.US, so list entries must be lowercase; IMAGE/JPEG matches
                        // image/jpeg.
                        if (!allowedMimeTypes.isEmpty()) {
                            String filterMimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                            if (TextUtils.isEmpty(filterMimeType)) {
                                filterMimeType = MimeTypeResolver.queryMimeType(mediaSource.context.getContentResolver(), uri);
                            }
                            if (TextUtils.isEmpty(filterMimeType)) {
                                continue;
                            }
                            if (!allowedMimeTypes.contains(filterMimeType.toLowerCase(Locale.US))) {
                                continue;
                            }
                        }
                        if (mediaSource.config.showDateHeaders) {
                            // The row date is the later of date_added and date_modified after unit
                            // normalization. A header is added when its day-of-year or year
                            // differs from the previous kept row's.
                            calendar.setTimeInMillis(Math.max(MediaPickerSource.getUTCTimeInMilliseconds(cursor, "date_added"),
                                    MediaPickerSource.getUTCTimeInMilliseconds(cursor, "date_modified")));
                            if (calendar.get(6) != lastDayOfYear || calendar.get(1) != lastYear) {
                                lastDayOfYear = calendar.get(6);
                                lastYear = calendar.get(1);
                                ObjectPair topOfStack = (ObjectPair) dateOffsets.get(0);
                                Calendar eventTime = (Calendar) topOfStack.first;
                                DateFormat headerFormat = (DateFormat) topOfStack.second;
                                // Pops cutoffs the row is not strictly after; since rows arrive
                                // newest first, popped buckets are never needed again on this
                                // page. With daysAgo 0 and 1, a row from today uses entry 0. A row
                                // from yesterday pops entry 0 and uses entry 1. An older row
                                // reaches the null fallback.
                                while (eventTime != null && !calendar.after(eventTime)) {
                                    dateOffsets.remove(0);
                                    ObjectPair nextEntry = (ObjectPair) dateOffsets.get(0);
                                    eventTime = (Calendar) nextEntry.first;
                                    headerFormat = (DateFormat) nextEntry.second;
                                }
                                // The formatted date is both the header text and its PageRequest
                                // title.
                                String dateTime = headerFormat.format(calendar.getTime());
                                MessageBuilder headerBuilder = MediaPickerContent.DEFAULT_INSTANCE.createBuilder();
                                TextValue2 content = Utils.toTextValue(dateTime);
                                if (!headerBuilder.instance.isMutable()) {
                                    headerBuilder.copyOnWrite();
                                }
                                MediaPickerContent header = (MediaPickerContent) headerBuilder.instance;
                                content.getClass();
                                header.content = content;
                                header.flags |= 2;
                                PageRequestBuilder headerPageRequestBuilder = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
                                CardType headerCardType = CardType.MEDIA_PICKER_HEADER_CARD;
                                if (!headerPageRequestBuilder.instance.isMutable()) {
                                    headerPageRequestBuilder.copyOnWrite();
                                }
                                PageRequest pageRequest5 = (PageRequest) headerPageRequestBuilder.instance;
                                pageRequest5.span = headerCardType.number;
                                pageRequest5.flags |= 2;
                                if (!headerPageRequestBuilder.instance.isMutable()) {
                                    headerPageRequestBuilder.copyOnWrite();
                                }
                                PageRequest pageRequest6 = (PageRequest) headerPageRequestBuilder.instance;
                                dateTime.getClass();
                                pageRequest6.flags |= 1;
                                pageRequest6.title = dateTime;
                                headerPageRequestBuilder.setExtension(MediaPickerContent.extension, (MediaPickerContent) headerBuilder.build());
                                cards.add((PageRequest) headerPageRequestBuilder.build());
                            }
                        }
                        ImageSizeOptions imageSizeOptions = mediaSource.config.imageSizeOptions;
                        if (imageSizeOptions == null) {
                            imageSizeOptions = ImageSizeOptions.DEFAULT_INSTANCE;
                        }
                        int minWidth = imageSizeOptions.minWidth_;
                        int width;
                        boolean belowMinimumSize;
                        // Width counts only when minWidth is positive and the stored width is
                        // non-zero; minWidth 800 with width 640 flags the item. Otherwise height
                        // is checked the same way, so a zero (unknown) dimension never flags the
                        // item.
                        if (minWidth > 0 && (width = cursor.getInt(cursor.getColumnIndex("width"))) != 0 && width < minWidth) {
                            belowMinimumSize = true;
                        } else {
                            ImageSizeOptions imageSizeOptions2 = mediaSource.config.imageSizeOptions;
                            if (imageSizeOptions2 == null) {
                                imageSizeOptions2 = ImageSizeOptions.DEFAULT_INSTANCE;
                            }
                            int minHeight = imageSizeOptions2.minHeight_;
                            if (minHeight > 0) {
                                int height = cursor.getInt(cursor.getColumnIndex("height"));
                                belowMinimumSize = height != 0 && height < minHeight;
                            } else {
                                belowMinimumSize = false;
                            }
                        }
                        String label;
                        // Items within the limits get an empty label. Small ones get the
                        // captionResId_ string, or a fixed fallback resource when that id is 0,
                        // formatted with minWidth and minHeight (for example 800 and 600).
                        if (!belowMinimumSize) {
                            label = "";
                        } else {
                            ImageSizeOptions imageSizeOptions3 = mediaSource.config.imageSizeOptions;
                            int labelRes = (imageSizeOptions3 == null ? ImageSizeOptions.DEFAULT_INSTANCE : imageSizeOptions3).captionResId_;
                            if (labelRes == 0) {
                                labelRes = 2132017989;
                            }
                            Context context = mediaSource.context;
                            Object[] objArr = new Object[2];
                            if (imageSizeOptions3 == null) {
                                imageSizeOptions3 = ImageSizeOptions.DEFAULT_INSTANCE;
                            }
                            objArr[0] = imageSizeOptions3.minWidth_;
                            ImageSizeOptions imageSizeOptions4 = mediaSource.config.imageSizeOptions;
                            if (imageSizeOptions4 == null) {
                                imageSizeOptions4 = ImageSizeOptions.DEFAULT_INSTANCE;
                            }
                            objArr[1] = imageSizeOptions4.minHeight_;
                            label = context.getString(labelRes, objArr);
                        }
                        // A row with no title makes the null check below throw
                        // NullPointerException, ending call(); the finally block still closes the
                        // cursor.
                        String title = cursor.getString(cursor.getColumnIndex("title"));
                        MessageBuilder imageInfoBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
                        String uriString = uri.toString();
                        if (!imageInfoBuilder.instance.isMutable()) {
                            imageInfoBuilder.copyOnWrite();
                        }
                        Preferences2 imageInfo = (Preferences2) imageInfoBuilder.instance;
                        uriString.getClass();
                        imageInfo.bitField0 |= 1;
                        imageInfo.title = uriString;
                        if (!imageInfoBuilder.instance.isMutable()) {
                            imageInfoBuilder.copyOnWrite();
                        }
                        Preferences2 imageInfo2 = (Preferences2) imageInfoBuilder.instance;
                        title.getClass();
                        imageInfo2.bitField0 |= 2;
                        imageInfo2.summary = title;
                        if (!imageInfoBuilder.instance.isMutable()) {
                            imageInfoBuilder.copyOnWrite();
                        }
                        Preferences2 imageInfo3 = (Preferences2) imageInfoBuilder.instance;
                        // The stored level is the item type minus one: 1 for an image, 3 for a
                        // video and 4 for a photosphere.
                        imageInfo3.level = itemType - 1;
                        imageInfo3.bitField0 |= 0x10;
                        MessageBuilder2 thumbnailSpecBuilder = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
                        if (!thumbnailSpecBuilder.instance.isMutable()) {
                            thumbnailSpecBuilder.copyOnWrite();
                        }
                        ThumbnailSpec thumbnailSpec = (ThumbnailSpec) thumbnailSpecBuilder.instance;
                        Preferences2 builtImageInfo = (Preferences2) imageInfoBuilder.build();
                        builtImageInfo.getClass();
                        thumbnailSpec.size = builtImageInfo;
                        thumbnailSpec.bitField0 |= 4;
                        MessageBuilder mediaBuilder = MediaCardData.DEFAULT_INSTANCE.createBuilder();
                        if (!mediaBuilder.instance.isMutable()) {
                            mediaBuilder.copyOnWrite();
                        }
                        MediaCardData cardData = (MediaCardData) mediaBuilder.instance;
                        ThumbnailSpec builtThumbnailSpec = (ThumbnailSpec) thumbnailSpecBuilder.build();
                        builtThumbnailSpec.getClass();
                        cardData.image = builtThumbnailSpec;
                        cardData.bitField |= 2;
                        if (!mediaBuilder.instance.isMutable()) {
                            mediaBuilder.copyOnWrite();
                        }
                        MediaCardData cardData2 = (MediaCardData) mediaBuilder.instance;
                        // mimeType went through nullToEmpty, so this null check cannot fail.
                        mimeType.getClass();
                        cardData2.bitField |= 8;
                        cardData2.mimeType_ = mimeType;
                        if (!mediaBuilder.instance.isMutable()) {
                            mediaBuilder.copyOnWrite();
                        }
                        MediaCardData cardData3 = (MediaCardData) mediaBuilder.instance;
                        cardData3.bitField |= 4;
                        // Media cards built from rows set permissionRequired_ to false; the denied
                        // branch sets it to true.
                        cardData3.permissionRequired_ = false;
                        if (!mediaBuilder.instance.isMutable()) {
                            mediaBuilder.copyOnWrite();
                        }
                        MediaCardData.setVisible((MediaCardData) mediaBuilder.instance);
                        MessageBuilder cardStateBuilder = MediaPickerCardState.DEFAULT_INSTANCE.createBuilder();
                        if (!cardStateBuilder.instance.isMutable()) {
                            cardStateBuilder.copyOnWrite();
                        }
                        MediaPickerCardState cardState = (MediaPickerCardState) cardStateBuilder.instance;
                        MediaCardData builtCardData = (MediaCardData) mediaBuilder.build();
                        builtCardData.getClass();
                        cardState.cardData = builtCardData;
                        cardState.bitField |= 2;
                        if (!cardStateBuilder.instance.isMutable()) {
                            cardStateBuilder.copyOnWrite();
                        }
                        MediaPickerCardState cardState2 = (MediaPickerCardState) cardStateBuilder.instance;
                        cardState2.bitField |= 4;
                        // The card state bundles the card data, the below-minimum flag and the
                        // label, and the label is never null here.
                        cardState2.belowMinimumSize_ = belowMinimumSize;
                        if (!cardStateBuilder.instance.isMutable()) {
                            cardStateBuilder.copyOnWrite();
                        }
                        MediaPickerCardState cardState3 = (MediaPickerCardState) cardStateBuilder.instance;
                        label.getClass();
                        cardState3.bitField |= 8;
                        cardState3.label = label;
                        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
                        CardType cardType3 = CardType.MEDIA_PICKER_MEDIA_CARD;
                        if (!pageRequestBuilder.instance.isMutable()) {
                            pageRequestBuilder.copyOnWrite();
                        }
                        PageRequest pageRequest7 = (PageRequest) pageRequestBuilder.instance;
                        pageRequest7.span = cardType3.number;
                        pageRequest7.flags |= 2;
                        // Each media card uses its content URI string as its title.
                        String pageUri = uri.toString();
                        if (!pageRequestBuilder.instance.isMutable()) {
                            pageRequestBuilder.copyOnWrite();
                        }
                        PageRequest pageRequest8 = (PageRequest) pageRequestBuilder.instance;
                        pageUri.getClass();
                        pageRequest8.flags |= 1;
                        pageRequest8.title = pageUri;
                        pageRequestBuilder.setExtension(MediaPickerCardState.extension, (MediaPickerCardState) cardStateBuilder.build());
                        cards.add((PageRequest) pageRequestBuilder.build());
                    }
                    // A position equal to endPosition means the loop stopped at the page limit, so
                    // a token is issued with that position and calendar's time. With exactly 60
                    // rows and start 40, position 60 still issues a token, and the next call
                    // returns no media and an empty token.
                    if (cursor.getPosition() == endPosition) {
                        MessageBuilder tokenBuilder = ContinuationType.DEFAULT_INSTANCE.createBuilder();
                        int position = cursor.getPosition();
                        if (!tokenBuilder.instance.isMutable()) {
                            tokenBuilder.copyOnWrite();
                        }
                        ContinuationType nextToken = (ContinuationType) tokenBuilder.instance;
                        nextToken.bitField0_ |= 1;
                        nextToken.position_ = position;
                        // calendar holds the last kept row's date only when headers are on.
                        // Otherwise it keeps its creation time, and the next page ignores this
                        // value.
                        long lastEventTime = calendar.getTimeInMillis();
                        if (!tokenBuilder.instance.isMutable()) {
                            tokenBuilder.copyOnWrite();
                        }
                        ContinuationType nextToken2 = (ContinuationType) tokenBuilder.instance;
                        nextToken2.bitField0_ |= 2;
                        nextToken2.lastEventTime_ = lastEventTime;
                        tokenMsg = (ContinuationType) tokenBuilder.build();
                    } else {
                        // Null marks the end of results and becomes an empty token string in the
                        // result.
                        tokenMsg = null;
                    }
                } finally {
                    // The cursor is closed on every exit from the try block, including exceptions
                    // thrown in the loop.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                // Without storage permission, one media card with permissionRequired_ true is
                // returned, with no row data or label. tokenMsg is left as decoded, so the
                // incoming token is re-encoded in the result.
                MessageBuilder cardDataBuilder = MediaCardData.DEFAULT_INSTANCE.createBuilder();
                if (!cardDataBuilder.instance.isMutable()) {
                    cardDataBuilder.copyOnWrite();
                }
                MediaCardData deniedCardData = (MediaCardData) cardDataBuilder.instance;
                deniedCardData.bitField |= 4;
                deniedCardData.permissionRequired_ = true;
                if (!cardDataBuilder.instance.isMutable()) {
                    cardDataBuilder.copyOnWrite();
                }
                MediaCardData.setVisible((MediaCardData) cardDataBuilder.instance);
                MessageBuilder cardStateBuilder2 = MediaPickerCardState.DEFAULT_INSTANCE.createBuilder();
                if (!cardStateBuilder2.instance.isMutable()) {
                    cardStateBuilder2.copyOnWrite();
                }
                MediaPickerCardState deniedCardState = (MediaPickerCardState) cardStateBuilder2.instance;
                MediaCardData builtDeniedCardData = (MediaCardData) cardDataBuilder.build();
                builtDeniedCardData.getClass();
                deniedCardState.cardData = builtDeniedCardData;
                deniedCardState.bitField |= 2;
                PageRequestBuilder deniedPageRequestBuilder = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
                CardType cardType4 = CardType.MEDIA_PICKER_MEDIA_CARD;
                if (!deniedPageRequestBuilder.instance.isMutable()) {
                    deniedPageRequestBuilder.copyOnWrite();
                }
                PageRequest pageRequest9 = (PageRequest) deniedPageRequestBuilder.instance;
                pageRequest9.span = cardType4.number;
                pageRequest9.flags |= 2;
                if (!deniedPageRequestBuilder.instance.isMutable()) {
                    deniedPageRequestBuilder.copyOnWrite();
                }
                PageRequest pageRequest10 = (PageRequest) deniedPageRequestBuilder.instance;
                pageRequest10.flags |= 1;
                pageRequest10.title = "";
                deniedPageRequestBuilder.setExtension(MediaPickerCardState.extension, (MediaPickerCardState) cardStateBuilder2.build());
                cards.add((PageRequest) deniedPageRequestBuilder.build());
            }
        }
        // A non-null token message is serialized and Base64-encoded with default flags. This
        // includes the decoded input token whenever the media scan did not run.
        return CardListResult.create(tokenMsg == null ? "" : Base64.encodeToString(tokenMsg.toByteArray(), 0), "", cards);
    }
}
