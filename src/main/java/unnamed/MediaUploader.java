/*
 * Runs one media upload from start to finish and turns the server's reply into an upload result.
 * upload first decides whether to downsample the image, then builds an upload task and checks its
 * content type. It sends an initial request whose Location header names where the bytes go,
 * streams the file there, and parses the protocol-buffer reply into an UploadResult. The Uploader
 * held in the uploader field carries state across these steps: the request, the current operation,
 * the cancel flag, byte counts, the result URI and the result. The two finally blocks always clear
 * the current operation and the cancel flag. Every failure leaves upload as an exception built
 * from the HTTP code or the I/O error.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Single entry point that wraps whichever object its constructor was given and drives it through
 * one upload or a version lookup.
 */
public final class MediaUploader {
    /**
     * Holds an Uploader, a Context or a ProtoPayload, depending on the constructor. upload casts
     * it to Uploader and getVersionName casts it to Context, so each method works only on an
     * instance built with the matching constructor; otherwise the cast throws ClassCastException.
     */
    public final Object uploader;

    /**
     * The only constructor that makes upload usable, because it stores a fresh Uploader built from
     * the config.
     */
    public MediaUploader(UploadConfig config) {
        uploader = new Uploader(config);
    }

    /**
     * Needs an instance created with a Context. It reads versionName from the package info of that
     * context's own package.
     */
    public final String getVersionName() {
        try {
            Context context = (Context) uploader;
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the running app's own package name, so a missing package is
            // treated as impossible and surfaced as an AssertionError rather than a checked
            // exception.
            throw new AssertionError();
        }
    }

    /**
     * The steps must run in order. The resize decision comes first, then task creation and the
     * content-type checks, then the initial operation, which yields the Location header, then the
     * stream upload, then parsing the reply. Any Throwable, checked or not, is rethrown unchanged
     * through sneakyThrow, so callers can receive checked exceptions that upload does not declare.
     */
    public final UploadResult upload(UploadRequest request) {
        try {
            Uploader uploader = (Uploader) this.uploader;
            // Later steps read the request back through uploader.request, for example maxChunkSize
            // and sizeSpec, so it must be stored before anything else runs.
            uploader.request = request;

            Context context = uploader.context;
            Uri uri = uploader.request.uri;
            Logger2 utilsLogger = UploadUtils.LOGGER;

            ImagePreprocessor preprocessor;
            // The shared UploadUtils.defaultHandler is reused only when the request asks for it;
            // otherwise each upload gets its own DownsamplingImagePreprocessor bound to this
            // context.
            if (request.useDefaultPreprocessor) {
                preprocessor = UploadUtils.defaultHandler;
            } else {
                preprocessor = new DownsamplingImagePreprocessor(context);
            }
            // The ColorPicker collects the URI, the preprocessor and the kind, and is then the
            // only input to the UploadTask constructor.
            ColorPicker colorPicker = new ColorPicker(context, request);
            colorPicker.uri = uri;
            colorPicker.preprocessor = preprocessor;
            int spec = request.kind;
            // A kind of 0 is rejected here by throwing a NullPointerException, so the task is
            // never built without a kind.
            if (spec == 0) {
                throw null;
            }
            colorPicker.kind = spec;
            // The decision is made on the request URI before the task exists. When it returns
            // false, doResize has already called release() on the preprocessor.
            boolean doResize = doResize(uri, context, preprocessor, request);

            Registry registry = ComponentRegistry.getOptional(context, Registry.class);
            if (registry != null && registry.isActive() && doResize) {
                Checks.checkArgument(true);
            }
            // Calling getClass on the preprocessor throws NullPointerException if it is null,
            // before the task uses it.
            colorPicker.preprocessor.getClass();
            if (colorPicker.kind == 0) {
                throw null;
            }
            UploadTask task = new UploadTask(colorPicker);
            // Downsampling happens only after the task is built and before the content type is
            // checked, so the checks below see the task's final content type.
            if (doResize) {
                Uploader.LOGGER.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                                "createUploadTask", 322, "Uploader.java")
                        .log("Calling resize() for %s", request.uri);
                task.downSampleImage();
            }
            if (!TextUtils.isEmpty(null)) {
                throw null;
            }

            UploadStreamOperation uploadStreamOperation;
            try {
                Uri originalUri = task.getOriginalUri();
                String contentType = task.contentType;
                // A content type on the blocked list fails with the exception's flag set to false.
                // Types that are simply not media fail below with the flag set to true.
                if (Uploader.BLOCKED_CONTENT_TYPES.contains(contentType)) {
                    throw new InvalidContentTypeException(originalUri, contentType, false);
                }
                // Only image, video and audio types pass. For example, "application/pdf" or a null
                // type throws with the flag set to true, while "image/png" continues.
                if (contentType == null || !contentType.startsWith("image/") && !contentType.startsWith("video/")
                        && !contentType.startsWith("audio/")) {
                    throw new InvalidContentTypeException(originalUri, contentType, true);
                }
                UploadRequest request2 = uploader.request;
                String flagString = FlagUtils.getFlagString(uploader.context, "plusi", "uploadmedia", true, Uploader.DEFAULT_TAG);
                LocalMediaConfig policyConfig = uploader.localMediaConfig;
                // When no local media config is set, the request falls back to
                // StoragePolicy.NO_POLICY and opted-in is false.
                StoragePolicy storagePolicy = policyConfig != null ? policyConfig.getStoragePolicy() : StoragePolicy.NO_POLICY;
                LocalMediaConfig optInConfig = uploader.localMediaConfig;
                boolean optedIn = optInConfig != null && optInConfig.isOptedIn();
                // The initial operation does not send the media bytes. Its reply must supply the
                // Location header that the stream operation posts to.
                UploadOperation initialUploadOperation = new InitialUploadOperation(uploader.context, uploader.account,
                        flagString, request2, task, uploader.accountName, uploader.clientId, storagePolicy, optedIn);
                String contentType3 = task.contentType;
                int initialSource = uploader.request.sizeSpec;

                // The content type is recorded on the uploader before prepare() runs, and the
                // finished operation is registered as current afterwards.
                uploader.setContentType(contentType3);
                initialUploadOperation.prepare();
                uploader.setCurrentOperation(initialUploadOperation);

                int responseCode = initialUploadOperation.responseCode;
                Uploader.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                                "runTaskHelper", 825, "Uploader.java")
                        .log("initialOp finished with code %d", responseCode);
                // Only failure codes are mapped to exceptions here. A success code falls through
                // to reading the Location header.
                if (!Uploader.isSuccessCode(responseCode)) {
                    // Category 2 is used for the timeout (408) and throttle (503) codes, and
                    // category 1 for 400; each exception's subcategory is the HTTP code itself.
                    switch (responseCode) {
                        case 401:
                            throw UnauthorizedException.create();
                        case 408:
                            ExceptionBuilder transientExceptionBuilder3 =
                                    new ExceptionBuilder();
                            transientExceptionBuilder3.message = "Server timeout code 408";
                            transientExceptionBuilder3.category = 2;
                            transientExceptionBuilder3.subcategory = 408;
                            throw transientExceptionBuilder3.build();
                        case 400:
                            ExceptionBuilder transientExceptionBuilder2 =
                                    new ExceptionBuilder();
                            transientExceptionBuilder2.message = "Server transient failure code 400";
                            transientExceptionBuilder2.category = 1;
                            transientExceptionBuilder2.subcategory = 400;
                            throw transientExceptionBuilder2.build();
                        case 503:
                            ExceptionBuilder transientExceptionBuilder = new ExceptionBuilder();
                            transientExceptionBuilder.message = "Server throttle code 503";
                            transientExceptionBuilder.category = 2;
                            transientExceptionBuilder.subcategory = 503;
                            throw transientExceptionBuilder.build();
                        default:
                            // A code of 0 or any 5xx other than 503 becomes a transient error
                            // whose message carries the code; for example, 502 gives a message
                            // built from "Upload transient error: HTTP " and 502. Any other code,
                            // such as 404, becomes an HttpCodeException instead.
                            if ((responseCode == 0) || (responseCode >= 500 && responseCode < 600)) {
                                ExceptionBuilder transientExceptionBuilder4 =
                                        new ExceptionBuilder();
                                transientExceptionBuilder4.message =
                                        StringUtils.formatWithCode(responseCode,
                                                "Upload transient error: HTTP ");
                                throw transientExceptionBuilder4.build();
                            }
                            throw new HttpCodeException(
                                    StringUtils.formatWithCode(responseCode,
                                            "Other error uploading media bytes: HTTP "),
                                    responseCode);
                    }
                }

                // The header is looked up under the lowercase key "location", so responseHeaders
                // must hold lowercase header names for the lookup to succeed.
                String locationHeader =
                        (String) initialUploadOperation.responseHeaders.get("Location".toLowerCase());

                // A success code with no Location header still fails, because the stream upload
                // has no target URL without it.
                if (locationHeader == null) {
                    throw new HttpCodeException("upload failed"
                            + " (initial response didn't get valid location url)",
                            responseCode);
                }

                Uploader.LOGGER.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                                "uploadStream", 993, "Uploader.java")
                        .log("Setting up an upload stream for "
                                        + "%s (%s resume data, isBackground: %b, "
                                        + "offset: %d, task hashcode: %s)",
                                task.getOriginalUri(),
                                "no",
                                false,
                                0L,
                                task.hashCode());
                // The task is wrapped so the stream operation can read the task's byte information
                // through this delegate.
                ObjectDelegate higherOrderBytesInfo = new ObjectDelegate(task);
                try {
                    // Opening the upload stream is outside the inner try: a file that cannot be
                    // opened fails as a body read error, other I/O errors with subcategory -200.
                    UploadStreamBuilder streamBuilder = new UploadStreamBuilder();
                    streamBuilder.contentUri = task.getOriginalUri();
                    UploadStreamBuilder.ensureDefaults();
                    // The task's file size is passed as a length hint. Progress from the stream
                    // goes to the uploader, which is cast to UploadProgressListener.
                    streamBuilder.withLengthHint(task.fileSize);
                    streamBuilder.listener = (UploadProgressListener) uploader;
                    streamBuilder.sessionKey = uploader.sessionKey;
                    UploadStream uploadStream = streamBuilder.build(uploader.context);
                    try {

                        AccountData accountData = uploader.account;
                        Object obj = UploadStreamOperation.LOGGER;
                        Context context2 = uploader.context;
                        Uri originalUri2 = task.getOriginalUri();
                        String streamContentType = task.contentType;
                        long streamSize = task.fileSize;
                        int maxChunkSize = uploader.request.maxChunkSize;
                        // The stream operation posts the task's bytes to the URL from the Location
                        // header, using the task's content type and size.
                        uploadStreamOperation = new UploadStreamOperation(context2, originalUri2, accountData,
                                locationHeader, streamContentType, streamSize, higherOrderBytesInfo, uploadStream);
                        uploadStreamOperation.prepare();
                        // The cancel flag is checked under the uploader's lock. A cancel that
                        // lands before this point ends the upload with BodyDecodeException, and
                        // one that lands after it sees this operation registered as current.
                        synchronized (uploader) {
                            if (uploader.cancelled) {
                                throw new BodyDecodeException(null);
                            }
                            uploader.currentOperation = uploadStreamOperation;
                        }
                        uploader.setCurrentOperation(uploadStreamOperation);
                        int responseCode2 = uploadStreamOperation.responseCode;

                        // Each failure branch below decides whether abortUpload is called on the
                        // Location URL first. That happens for 408, 5xx, a completed stream with
                        // an error, and a non-null stream error, but not for 400, 308 or a
                        // detected size change.
                        if (!Uploader.isSuccessCode(responseCode2)) {
                            switch (responseCode2) {
                                case 400:
                                    StringBuilder errorMsg = new StringBuilder();
                                    errorMsg.append("Server transient failure code 400");
                                    byte[] responseBody = uploadStreamOperation.responseBody;
                                    LocalMediaConfig logConfig = uploader.localMediaConfig;
                                    // Details of the body are added to the message only when the
                                    // config allows logging the response. Bodies over 200 bytes
                                    // are summarised by length; for example, a 350-byte body adds
                                    // ", response is long (350 bytes)".
                                    if (logConfig != null && logConfig.shouldLogResponse()) {
                                        if (AndroidUtil.isEmptyBytes(responseBody)) {
                                            errorMsg.append(", response is empty");
                                        } else if (responseBody.length > 200) {
                                            errorMsg.append(", response is long (");
                                            errorMsg.append(responseBody.length);
                                            errorMsg.append(" bytes)");
                                        } else {
                                            String decodedBody;
                                            try {
                                                // A body that cannot be decoded is logged and then
                                                // reported only by its length in the message.
                                                decodedBody = new String(responseBody, "UTF-8");
                                            } catch (RuntimeException e) {
                                                Uploader.LOGGER
                                                        .atSevere()
                                                        .withCause(e)
                                                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                                                                "uploadStream", 1115,
                                                                "Uploader.java")
                                                        .log("Unable to decode the response: %s",
                                                                responseBody);
                                                decodedBody = null;
                                            }
                                            if (decodedBody == null) {
                                                errorMsg.append(", unable to parse the response (");
                                                errorMsg.append(responseBody.length);
                                                errorMsg.append(" bytes)");
                                            } else {
                                                errorMsg.append(", response = \"");
                                                errorMsg.append(decodedBody);
                                                errorMsg.append("\" (");
                                                errorMsg.append(responseBody.length);
                                                errorMsg.append(" bytes)");
                                            }
                                        }
                                    }
                                    // This check runs whether or not logging is enabled. If the
                                    // body's bytes exactly equal the UTF-8 bytes of any configured
                                    // ignored body, the upload fails with a CodedException using
                                    // code 78 instead of the transient 400 error.
                                    if (!AndroidUtil.isEmptyBytes(responseBody)) {
                                        LocalMediaConfig ignoreConfig = uploader.localMediaConfig;
                                        ImmutableList ignoredBodies;
                                        if (ignoreConfig == null) {
                                            int characteristics = ImmutableList.CHARACTERISTICS;
                                            ignoredBodies = ImmutableList.of();
                                        } else {
                                            ignoredBodies = ignoreConfig.getIgnoredBodies();
                                        }
                                        Iterator iterator = ignoredBodies.listIterator();
                                        while (iterator.hasNext()) {
                                            if (Arrays.equals(responseBody, ((String) iterator.next()).getBytes("UTF-8"))) {
                                                throw new CodedException(errorMsg.toString(), 78);
                                            }
                                        }
                                    }
                                    ExceptionBuilder transientExceptionBuilder5 =
                                            new ExceptionBuilder();
                                    transientExceptionBuilder5.message = errorMsg.toString();
                                    transientExceptionBuilder5.category = 1;
                                    transientExceptionBuilder5.subcategory = 400;
                                    throw transientExceptionBuilder5.build();
                                // A 408 on the stream aborts the upload session before throwing
                                // the transient timeout, with category 2 and subcategory 408.
                                case 408:
                                    ExceptionBuilder transientExceptionBuilder6 =
                                            new ExceptionBuilder();
                                    transientExceptionBuilder6.message = "Server timeout code 408";
                                    Uploader.abortUpload(task, locationHeader);
                                    transientExceptionBuilder6.category = 2;
                                    transientExceptionBuilder6.subcategory = 408;
                                    throw transientExceptionBuilder6.build();
                                // A 308 after the stream was sent means the server still considers
                                // the upload incomplete, which is reported as an
                                // HttpStatusException with code 308.
                                case 308:
                                    throw new HttpStatusException(
                                            "uploaded full stream but server returned incomplete",
                                            308);
                                default:
                                    // Any 5xx aborts the upload session and throws a transient
                                    // error with category 2 and the HTTP code as its subcategory.
                                    if (responseCode2 >= 500 && responseCode2 < 600) {
                                        ExceptionBuilder transientExceptionBuilder7 =
                                                new ExceptionBuilder();
                                        transientExceptionBuilder7.message =
                                                StringUtils.formatWithCode(responseCode2,
                                                        "Upload transient error: HTTP ");
                                        Uploader.abortUpload(task, locationHeader);
                                        transientExceptionBuilder7.category = 2;
                                        transientExceptionBuilder7.subcategory = responseCode2;
                                        throw transientExceptionBuilder7.build();
                                    } else if (uploadStreamOperation.complete) {
                                        IOException completionError = uploadStreamOperation.error;
                                        Uploader.abortUpload(task, locationHeader);
                                        throw new BodyDecodeException(completionError, null);
                                    } else if (uploadStreamOperation.retryCount != 0) {
                                        throw new CodedException(
                                                "File size change detected",
                                                uploadStreamOperation.retryCount);
                                    } else {
                                        // With no recorded stream error, only the HTTP code is
                                        // reported. Otherwise the I/O error becomes the transient
                                        // exception's cause and the code its subcategory.
                                        IOException streamError = uploadStreamOperation.error;
                                        if (streamError == null) {
                                            throw new HttpStatusException(
                                                    StringUtils.formatWithCode(responseCode2,
                                                            "Error uploading media bytes: HTTP "),
                                                    responseCode2);
                                        }
                                        ExceptionBuilder transientExceptionBuilder8 =
                                                new ExceptionBuilder();
                                        transientExceptionBuilder8.cause = streamError;
                                        Uploader.abortUpload(task, locationHeader);
                                        transientExceptionBuilder8.subcategory = responseCode2;
                                        throw transientExceptionBuilder8.build();
                                    }
                            }
                        }

                        // On success the whole file counts as sent: both byte counters take the
                        // task's file size, and progress is reported as fileSize of fileSize.
                        long fileSize = task.fileSize;
                        uploader.totalBytes = fileSize;
                        uploader.expectedBytes = fileSize;

                        uploadStream.reportProgress(fileSize, fileSize);
                        uploader.resultUri = task.getOriginalUri();

                        LogBuilder successLog = Uploader.LOGGER.atWarning()
                                .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                                        "uploadStream", 1068, "Uploader.java");
                        Uri successUri = task.getOriginalUri();
                        MediaFingerprint dedupKey = task.fingerprint;
                        int source = uploader.request.sizeSpec;
                        String sourceName;
                        // Converts sizeSpec into a label used only in the success log. Zero gives
                        // null, 1 through 17 map to the listed names, and any other value maps to
                        // "ANDROID_SEND_INTENT_HANDLER"; for example, 3 gives "MANUAL_BACKUP" and
                        // 42 gives "ANDROID_SEND_INTENT_HANDLER".
                        if (source != 0) {
                            switch (source) {
                                case 1:
                                    sourceName = "UNKNOWN";
                                    break;
                                case 2:
                                    sourceName = "AUTO_BACKUP";
                                    break;
                                case 3:
                                    sourceName = "MANUAL_BACKUP";
                                    break;
                                case 4:
                                    sourceName = "SHARE_UPLOAD";
                                    break;
                                case 5:
                                    sourceName = "ALBUM_UPLOAD";
                                    break;
                                case 6:
                                    sourceName = "MOVIEMAKER_PREVIEW_UPLOAD";
                                    break;
                                case 7:
                                    sourceName = "CREATION_UPLOAD";
                                    break;
                                case 8:
                                    sourceName = "EDIT_UPLOAD";
                                    break;
                                case 9:
                                    sourceName = "PHOTOBOOK_UPLOAD";
                                    break;
                                case 10:
                                    sourceName = "AUTO_BACKUP_POLICY_UPGRADE";
                                    break;
                                case 11:
                                    sourceName = "MOVIE_EDITOR_LOCAL_AUDIO";
                                    break;
                                case 12:
                                    sourceName = "PHOTO_PRINT_UPLOAD";
                                    break;
                                case 13:
                                    sourceName = "WALLART_UPLOAD";
                                    break;
                                case 14:
                                    sourceName = "MOVIE_EDITOR_ASSET_UPLOAD";
                                    break;
                                case 15:
                                    sourceName = "AUTO_SHIP_UPLOAD";
                                    break;
                                case 16:
                                    sourceName = "KIOSK_PRINT_UPLOAD";
                                    break;
                                case 17:
                                    sourceName = "MEDIA_SHARE_SERVICE_1P";
                                    break;
                                default:
                                    sourceName = "ANDROID_SEND_INTENT_HANDLER";
                                    break;
                            }
                        } else {
                            sourceName = null;
                        }
                        int uploadState = task.uploadState;
                        successLog.log("Success for %s, dedupKey: %s, uploadSource: %s, uploadStatus: %s",
                                successUri, dedupKey, sourceName,
                                uploadState != 0 ? UploadStatus.kindName(uploadState) : null);
                        // Only the last entry of the metrics list has its count incremented; an
                        // empty list is left unchanged.
                        ArrayList list = (ArrayList) MetricsUtils.metricsStack.get();
                        int size = list.size();
                        if (size > 0) {
                            size--;
                            MetricsEntry metricsEntry = (MetricsEntry) list.get(size);
                            metricsEntry.count = (int) (metricsEntry.count + 1L);
                        }

                        // The task's content type and the request's sizeSpec are saved as the
                        // uploader's last values, and the content type is set on the uploader
                        // again.
                        String contentType4 = task.contentType;
                        uploader.lastContentType = contentType4;
                        int uploadStatus = uploader.request.sizeSpec;
                        uploader.lastUploadStatus = uploadStatus;
                        String lastContentType = uploader.lastContentType;
                        uploader.setContentType(lastContentType);
                    } catch (IOException e) {
                        ExceptionBuilder streamIoExceptionBuilder = new ExceptionBuilder();
                        streamIoExceptionBuilder.message = e.toString();
                        Uploader.abortUpload(task, locationHeader);
                        streamIoExceptionBuilder.category = 1;
                        streamIoExceptionBuilder.subcategory = -204;
                        throw streamIoExceptionBuilder.build();
                    }
                } finally {
                    // Runs on success and on failure, so the task's stream is closed and the
                    // current operation is cleared, under the same lock that guards the cancel
                    // check.
                    task.closeStream();
                    synchronized (uploader) {
                        uploader.currentOperation = null;
                    }
                }
            } catch (FileNotFoundException e7) {
                // A file that cannot be found is reported as a body read error and is kept apart
                // from other I/O failures.
                throw new BodyReadException(e7);
            } catch (IOException e8) {
                ExceptionBuilder ioExceptionBuilder =
                        new ExceptionBuilder();
                ioExceptionBuilder.cause = e8;
                ioExceptionBuilder.subcategory = -200;
                throw ioExceptionBuilder.build();
            } finally {
                // When the task compressed the media, the compressed copy at bytesUri is deleted.
                // A failed delete is only logged, so it never hides the upload's own outcome.
                try {
                    if (task.compressed) {
                        String path = task.bytesUri.getPath();
                        new File(path).delete();
                    }
                } catch (Exception e9) {
                    Uploader.LOGGER.atSevere()
                            .withCause(e9)
                            .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                                    "runTask", 763, "Uploader.java")
                            .log("Ignoring an exception");
                }
                // The cancel flag is reset whatever the outcome, so a cancel aimed at this upload
                // does not carry over to the next one on the same Uploader.
                uploader.cancelled = false;
            }

            // Reaching this point means the stream step succeeded, so uploadStreamOperation is set
            // and its body holds the server's InsertMediaResponse.
            byte[] responseBytes = uploadStreamOperation.responseBody;
            InsertMediaResponse insertMediaResponse;
            try {
                ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
                // Parsing is partial, followed by an explicit initialization check; either a
                // malformed body or missing required fields becomes an UploadResponseException.
                GeneratedMessage parsePartialFrom =
                        GeneratedMessage.parsePartialFrom(
                                InsertMediaResponse.DEFAULT_INSTANCE,
                                responseBytes, 0, responseBytes.length, extensionRegistry);
                GeneratedMessage.checkInitialized(parsePartialFrom);
                insertMediaResponse = (InsertMediaResponse) parsePartialFrom;
            } catch (ProtoParseException e6) {
                throw new UploadResponseException(e6);
            }
            // Bit 2 of the response's bitField must be set; a parsed reply without it is treated
            // as empty and rejected.
            if ((insertMediaResponse.bitField & 2) == 0) {
                throw new UploadResponseException("Empty InsertMediaResponse");
            }
            MediaAttachment mediaAttachment = insertMediaResponse.attachment != null ? insertMediaResponse.attachment : MediaAttachment.DEFAULT_INSTANCE;
            QuotaInfo quotaInfo = null;
            if (mediaAttachment != null) {
                // Quota information is built only when bit 8 of the attachment's bitField is set;
                // otherwise quotaInfo stays null in the result.
                if ((mediaAttachment.bitField & 8) != 0) {
                    StorageQuota storageQuota = mediaAttachment.thumbnail != null ? mediaAttachment.thumbnail : StorageQuota.DEFAULT_INSTANCE;
                    QuotaInfoBuilder quotaInfoBuilder = new QuotaInfoBuilder();
                    int quotaBits = storageQuota.bitField;
                    // A bit that is not set turns into -1: bit 2 guards the limit and bit 1 guards
                    // the used amount. For example, a quota with only the used bit set gives a
                    // limit of -1 and the real used value.
                    quotaInfoBuilder.limit = (quotaBits & 2) != 0 ? storageQuota.limit : -1L;
                    quotaInfoBuilder.used = (quotaBits & 1) != 0 ? storageQuota.used : -1L;
                    StorageGuardrails storageGuardrails = storageQuota.guardrails != null ? storageQuota.guardrails : StorageGuardrails.DEFAULT_INSTANCE;
                    StorageGuardrailsLevel storageLevel = StorageGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL;
                    storageLevel.getClass();
                    // Only the first entry of the level list is used. An unknown number is first
                    // replaced by the unknown level and then mapped through LEVEL_MAP; the
                    // following getClass throws NullPointerException if the map has no entry for
                    // it.
                    if (!new ConvertingList(storageGuardrails.levels, StorageGuardrails.LEVEL_CONVERTER).isEmpty()) {
                        ImmutableMap levelMap = QuotaInfoBuilder.LEVEL_MAP;
                        OqGuardrailsLevel forNumber = OqGuardrailsLevel.forNumber(storageGuardrails.levels.getInt(0));
                        if (forNumber == null) {
                            forNumber = OqGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL;
                        }
                        storageLevel = (StorageGuardrailsLevel) levelMap.get(forNumber);
                        storageLevel.getClass();
                    }
                    quotaInfoBuilder.storageLevel = storageLevel;
                    quotaInfoBuilder.unlimitedQuota = storageQuota.unlimitedQuota;
                    quotaInfoBuilder.lowQuota = storageQuota.lowQuota;
                    // The buffer value is not present in the reply, so it is always set to -1.
                    quotaInfoBuilder.buffer = -1L;
                    quotaInfo = new QuotaInfo(quotaInfoBuilder);
                }
            }
            long mediaTimestamp = -1;
            // The session payload's timestamp is used only when bit 1 of its flags is set. A
            // missing session or payload is replaced by its default instance before the bit is
            // tested; otherwise mediaTimestamp stays -1.
            TimestampMessage timestampMessage = (((insertMediaResponse.session == null ? SessionInfo.DEFAULT_INSTANCE : insertMediaResponse.session).payload == null ? TimestampMessage.DEFAULT_INSTANCE : (insertMediaResponse.session == null ? SessionInfo.DEFAULT_INSTANCE : insertMediaResponse.session).payload).flags & 1) != 0 ? (insertMediaResponse.session == null ? SessionInfo.DEFAULT_INSTANCE : insertMediaResponse.session).payload == null ? TimestampMessage.DEFAULT_INSTANCE : (insertMediaResponse.session == null ? SessionInfo.DEFAULT_INSTANCE : insertMediaResponse.session).payload : null;
            if (timestampMessage != null) {
                mediaTimestamp = timestampMessage.timestamp;
            }
            boolean isVideo = false;
            int parseIndex = StringUtils.parseIndex(mediaAttachment.index);
            // The first condition is false only when the index is 2, so the else branch covers
            // that case; the re-check sets isVideo for 3. Together, isVideo is true exactly for
            // index values 2 and 3.
            if (parseIndex == 0 || parseIndex != 2) {
                int parseIndex2 = StringUtils.parseIndex(mediaAttachment.index);
                if (parseIndex2 != 0) {
                    if (parseIndex2 == 3) {
                        isVideo = true;
                    }
                }
            } else {
                isVideo = true;
            }
            // Transfer time is end minus start, or -1 when the end time is earlier than the start.
            // For example, a start of 1000 and an end of 1500 give 500.
            long transferMillis = uploadStreamOperation.endTime < uploadStreamOperation.startTime ? -1 : uploadStreamOperation.endTime - uploadStreamOperation.startTime;
            uploader.transferMillis = transferMillis;
            UploadResult result;
            // Bit 1 selects the location-based reply and bit 16 the metadata-based reply. Bit 1 is
            // tested first, so a reply with both bits set is read from the location.
            if ((mediaAttachment.bitField & 1) != 0) {
                MediaLocation mediaLocation = mediaAttachment.location != null ?
                        mediaAttachment.location : MediaLocation.DEFAULT_INSTANCE;
                // Each field is read only when its presence bit is set: bit 2 for ownerId, bit 1
                // for albumId, bit 256 for mediaId and bit 128 for url. A missing sub-message is
                // replaced by its default instance before the bit is tested.
                String ownerId = (((mediaLocation.info == null ?
                        ItemInfo.DEFAULT_INSTANCE : mediaLocation.info).bitField & 2) != 0) ?
                        (mediaLocation.info == null ?
                                ItemInfo.DEFAULT_INSTANCE :
                                mediaLocation.info).ownerId :
                        null;
                String albumId = (((mediaLocation.bounds == null ?
                        TileBounds.DEFAULT_INSTANCE :
                        mediaLocation.bounds).bitField & 1) != 0) ?
                        (mediaLocation.bounds == null ?
                                TileBounds.DEFAULT_INSTANCE :
                                mediaLocation.bounds).albumId :
                        null;
                String mediaId = (((mediaLocation.details == null ?
                        MediaItemDetails.DEFAULT_INSTANCE :
                        mediaLocation.details).bitField & 256) != 0) ?
                        (mediaLocation.details == null ?
                                MediaItemDetails.DEFAULT_INSTANCE :
                                mediaLocation.details).mediaId :
                        null;
                String url = ((mediaLocation.bitField & 128) != 0) ?
                        mediaLocation.url :
                        null;
                // The duration in seconds is scaled to milliseconds and later stored in the
                // builder's timestamp field; for example, 2.5 seconds becomes 2500.
                double durationMillis = mediaLocation.durationSeconds * 1000.0d;
                // A missing owner id is only logged at severe level; the result is still built,
                // with a null or empty ownerId.
                if (TextUtils.isEmpty(ownerId)) {
                    Uploader.LOGGER.atSevere().withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader", "parseMediaUploadResponse", 1355, "Uploader.java").log("Received null ownerId from legacy photo");
                }
                // The attachment's metadata goes into this result only when bit 16 is also set,
                // and is null otherwise.
                MediaMetadata legacyMetadata = (mediaAttachment.bitField & 16) != 0 ? mediaAttachment.metadata == null ? MediaMetadata.DEFAULT_INSTANCE : mediaAttachment.metadata : null;
                UploadResultBuilder resultBuilder = new UploadResultBuilder();
                resultBuilder.uri = uploader.resultUri;
                resultBuilder.quotaInfo = quotaInfo;
                resultBuilder.albumId = albumId;
                resultBuilder.timestamp = (long) durationMillis;
                // The builder's duration field holds the measured transfer time, not the media
                // length, and the url read above becomes the dedupKey.
                resultBuilder.duration = uploader.transferMillis;
                resultBuilder.mediaTimestamp = mediaTimestamp;
                resultBuilder.fileSize = task.fileSize;
                resultBuilder.totalBytes = uploader.expectedBytes;
                resultBuilder.mediaId = mediaId;
                resultBuilder.dedupKey = url;
                resultBuilder.metadata = legacyMetadata;
                resultBuilder.ownerId = ownerId;
                resultBuilder.isVideo = isVideo;
                result = resultBuilder.build();
            } else if ((mediaAttachment.bitField & 16) != 0) {
                MediaMetadata mediaMetadata = mediaAttachment.metadata == null ? MediaMetadata.DEFAULT_INSTANCE : mediaAttachment.metadata;
                String itemOwnerId;
                String itemKey;
                // The item key is taken whenever bit 2 of the metadata is set, but the owner id
                // also needs bit 2 on the item reference itself; otherwise it stays null.
                if ((mediaMetadata.bitField & 2) != 0) {
                    ItemReference itemReference = mediaMetadata.item == null ? ItemReference.DEFAULT_INSTANCE : mediaMetadata.item;
                    itemKey = itemReference.key;
                    if ((itemReference.bitField & 2) != 0) {
                        OwnerReference ownerReference = itemReference.owner;
                        itemOwnerId = (ownerReference == null ? OwnerReference.DEFAULT_INSTANCE : ownerReference).id;
                    } else {
                        itemOwnerId = null;
                    }
                } else {
                    itemOwnerId = null;
                    itemKey = null;
                }
                // As in the location branch, a missing owner id is logged but does not stop the
                // result from being built.
                if (TextUtils.isEmpty(itemOwnerId)) {
                    Uploader.LOGGER.atSevere().withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader", "parseMediaUploadResponse", 1389, "Uploader.java").log("Received null ownerId from item");
                }
                UploadResultBuilder resultBuilder = new UploadResultBuilder();
                resultBuilder.uri = uploader.resultUri;
                resultBuilder.quotaInfo = quotaInfo;
                resultBuilder.duration = uploader.transferMillis;
                resultBuilder.mediaTimestamp = mediaTimestamp;
                resultBuilder.fileSize = task.fileSize;
                resultBuilder.totalBytes = uploader.expectedBytes;
                resultBuilder.dedupKey = itemKey;
                resultBuilder.metadata = mediaMetadata;
                resultBuilder.ownerId = itemOwnerId;
                resultBuilder.isVideo = isVideo;
                result = resultBuilder.build();
            } else {
                // A reply with neither bit 1 nor bit 16 set on the attachment has no usable result
                // and fails here.
                throw new UploadResponseException("Unsupported UploadMediaResponse type");
            }
            // The result is stored on the Uploader, then read back and checked to be non-null
            // before it is returned.
            uploader.uploadResult = result;

            Uploader finished = (Uploader) this.uploader;
            Checks.checkState(finished.uploadResult != null);
            UploadResult uploadResult = finished.uploadResult;
            if (uploadResult == null) {
                throw null;
            }
            return uploadResult;
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from I/O and parsing, leaves upload
            // unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps a Context, which getVersionName needs; upload cannot be used on such an instance.
     */
    public MediaUploader(Context context) {
        this.uploader = context;
    }

    /**
     * Keeps only the context; the byte array is not stored.
     */
    public MediaUploader(Context context, byte[] bytes) {
        this.uploader = context;
    }

    /**
     * Wraps a payload; neither getVersionName nor upload can use an instance built this way.
     */
    public MediaUploader(ProtoPayload payload) {
        this.uploader = payload;
    }

    /**
     * Returns true only when the image should be downsampled, that is, when its MIME type passes
     * and the preprocessor accepts its measured size. On every false path it calls release() on
     * the preprocessor before returning; the true path leaves it unreleased for the task to use.
     */
    private boolean doResize(Uri uri, Context context, ImagePreprocessor preprocessor, UploadRequest request) {
        boolean resizable = true;
        // The MIME check applies only to content URIs; any other URI goes straight to the size
        // check.
        if (MimeTypeResolver.isContentUri(uri)) {
            ContentResolver contentResolver = context.getContentResolver();
            String mimeType = null;
            try {
                try {
                    // The resolver's MIME type is tried first. If it throws or returns an empty
                    // type, the type is guessed from the URI's file extension.
                    mimeType = contentResolver.getType(uri);
                } catch (Exception e) {
                    mimeType = null;
                    UploadUtils.LOGGER.atSevere()
                            .withCause(e)
                            .withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils",
                                    "safeGetMimeType", 397, "UploadUtils.java")
                            .log("safeGetMimeType failed for uri=%s", uri);
                }
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                }
            } catch (Exception e2) {
                UploadUtils.LOGGER.atSevere()
                        .withCause(e2)
                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils",
                                "getMimeType", 414, "UploadUtils.java")
                        .log("getMimeType failed for uri=%s", uri);
            }
            // Only "image/jpeg" and "image/jpg" stay resizable; for example, a content URI of type
            // "image/png", or one whose type could not be found, is not resized.
            if (!"image/jpeg".equals(mimeType) && !"image/jpg".equals(mimeType)) {
                UploadUtils.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils",
                                "shouldResizeImage", 239, "UploadUtils.java")
                        .log("Don't resize; image is not a JPEG");
                resizable = false;
            }
        }
        if (resizable) {
            Point size = null;
            try {
                // The image size is read through the content resolver. Any Throwable while reading
                // it makes the image count as not resizable rather than failing the upload.
                size = UploadUtils.readImageSize(context.getContentResolver(), uri);
            } catch (Throwable bounds) {
                UploadUtils.LOGGER.atSevere()
                        .withCause(bounds)
                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils",
                                "shouldResizeImage", 255, "UploadUtils.java")
                        .log("Could not determine image bounds; assume it's not resizable");
                resizable = false;
            }
            // The preprocessor decides from the width and height whether downsampling applies.
            if (resizable && preprocessor.shouldPreprocess(size.x, size.y)) {
                Uploader.LOGGER.atWarning()
                        .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader",
                                "createUploadTask", 259, "Uploader.java")
                        .log("UploadUtils.shouldResizeImage() returned true for "
                                        + "mediaUri %s, uriOfBytesToUpload %s",
                                request.uri,
                                uri);
                // Returns without calling release(), because this preprocessor is then used to
                // downsample the task's image.
                return true;
            }
        }
        preprocessor.release();
        Uploader.LOGGER.atWarning()
                .withInjectedLogSite("com/google/android/libraries/social/mediaupload/Uploader", "createUploadTask",
                        266, "Uploader.java")
                .log("Will not resize %s", request.uri);
        return false;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in upload, so no throws clause is needed
        // there; the cast is erased at run time and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
