/*
 * Builds one upload job for a content uri and keeps the state that later upload steps read and
 * change. The constructor picks a supported MIME type by asking the resolver, then the file name,
 * then the content's first bytes. It then fingerprints the request uri and, if different, the uri
 * of the bytes to send, rejects empty content, and reads a display name, a timestamp and optional
 * image dimensions. downSampleImage may swap the bytes for a resized JPEG in app-private storage,
 * carrying the source EXIF over, and then fingerprints that file again. getInputStreamWithOffset
 * hands out one buffered stream at a time, which closeStream or the next open releases.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDiskIOException;
import android.graphics.Point;
import android.net.Uri;

import j$.nio.channels.DesugarChannels;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UploadTask {
    private static final Logger2 logger = Logger2.forName("Uploader");
    /**
     * Set to true only by downSampleImage once resized media is applied; when an enabled
     * TimedSource is registered it must still be false at that point.
     */
    public boolean compressed;
    private final Context context;
    public final String contentType;
    public Uri bytesUri;
    /**
     * Fingerprint of the request uri; it is never recomputed after the constructor.
     */
    public final MediaFingerprint fingerprint;
    /**
     * Fingerprint of whatever bytesUri currently points at; it equals fingerprint until the bytes
     * uri differs or gets resized.
     */
    public MediaFingerprint fingerprintToUpload;
    /**
     * The last stream returned by getInputStreamWithOffset, held so it can be closed before a new
     * one is opened.
     */
    private InputStream openStream;
    private final UploadRequest request;
    private final ImagePreprocessor resizer;
    /**
     * Compared against UploadStatus.SKIP_COMPRESSION before down-sampling, then set either to
     * UploadStatus.ORIGINAL or to the resized image's compressionState.
     */
    public int uploadState;
    /**
     * Size of the bytes that will be sent, taken from fingerprinting bytesUri (not the request uri
     * when the two differ); it must be positive.
     */
    public long fileSize;
    public final long lastModified;
    public String displayName;
    /**
     * Holds width and height only for image types whose details report dimensions; otherwise it
     * stays null.
     */
    public ReportEntry exifData;

    /**
     * Copies its collaborators and starting state from l, then does all its I/O at once:
     * content-type detection, one or two fingerprint passes and a details lookup. Constructing can
     * therefore block, and it throws, without declaring it, on unreadable or empty content.
     */
    public UploadTask(ColorPicker l) {
        try {
            logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "<init>", 87, "UploadTask.java").log("Creating an UploadTask for %s", l.request.uri);
            this.context = l.context;
            this.request = l.request;
            this.bytesUri = l.uri;
            MediaDetails details = null;
            this.exifData = null;
            this.resizer = l.preprocessor;
            this.uploadState = l.uploadState;
            // The content type is resolved from the request uri, not from bytesUri.
            Uri originalUri = getOriginalUri();
            String contentType = this.context.getContentResolver().getType(originalUri);
            UploadUtils.LOGGER.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "getContentTypeFromContentResolver", 125, "UploadUtils.java").log("Content type from resolver: '%s' (uri: %s)", contentType, originalUri);
            // An unsupported resolver type is either normalized or dropped. For example
            // "image/jpeg; x=1" becomes "image/jpeg", while any other unsupported value becomes
            // null so the fallbacks below run.
            if (contentType != null && !UploadUtils.isSupportedContentType(contentType)) {
                if (contentType.startsWith("image/jpeg;") || contentType.startsWith("image/jpg;")) {
                    contentType = "image/jpeg";
                } else {
                    UploadUtils.LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "getContentTypeFromContentResolver", 140, "UploadUtils.java").log("Invalid content type from resolver, ignoring: '%s' for %s", contentType, originalUri);
                    contentType = null;
                }
            }
            if (contentType == null) {
                // Guesses from the extension at the end of the full uri string and returns null
                // when the extension is unknown.
                contentType = URLConnection.guessContentTypeFromName(originalUri.toString());
                UploadUtils.LOGGER.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "getContentTypeFromFilename", 147, "UploadUtils.java").log("Content type guessed from uri: '%s' for %s", contentType, originalUri);
                if (contentType == null) {
                    // Fall back to sniffing the first bytes of the content.
                    InputStream stream = null;
                    try {
                        stream = UriStreams.openInputStream(this.context, originalUri);
                        if (stream != null) {
                            // guessContentTypeFromStream needs mark/reset support to peek at the
                            // header, which the buffered wrapper provides.
                            stream = new BufferedInputStream(stream);
                            contentType = URLConnection.guessContentTypeFromStream(stream);
                            UploadUtils.LOGGER.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "getContentTypeFromBytes", 166, "UploadUtils.java").log("Content type from bytes: '%s' (uri: %s)", contentType, originalUri);
                        }
                    } catch (FileNotFoundException e) {
                        UploadUtils.LOGGER.atInfo().withCause(e).withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "getContentTypeFromBytes", 168, "UploadUtils.java").log("couldn't open the file");
                    } catch (Throwable e) {
                        UploadUtils.LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "getContentTypeFromBytes", 170, "UploadUtils.java").log("failed to guess content type for %s", originalUri);
                    } finally {
                        // Runs on every path, including when the open threw before stream was
                        // assigned.
                        ActivityUtil.closeQuietly(stream);
                    }
                    // Sniffed types go through the same supported-type check, so contentType can
                    // end up null after all three attempts.
                    if (contentType != null && !UploadUtils.isSupportedContentType(contentType)) {
                        UploadUtils.LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "getContentTypeFromBytes", 183, "UploadUtils.java").log("Invalid content type from bytes, ignoring: '%s' for %s", contentType, originalUri);
                        contentType = null;
                    }
                }
            }
            this.contentType = contentType;
            // The optional TimedSource is told about the task before the possibly slow fingerprint
            // passes start.
            TimedSource timedSource = ComponentRegistry.getOptional(this.context, TimedSource.class);
            if (timedSource != null) {
                timedSource.onTaskCreated();
            }
            // calculateFingerprint returns the fingerprint in first and the content size in
            // second.
            FingerprintResult r = calculateFingerprint(getOriginalUri());
            this.fingerprint = (MediaFingerprint) r.first;
            this.fileSize = r.second;
            logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "<init>", 128, "UploadTask.java").log("Finished fingerprinting %s, result: %s", getOriginalUri(), this.fingerprint);
            // When both uris are equal the bytes are read only once. Otherwise fileSize is
            // overwritten with the bytes uri's size, because those are the bytes that get
            // uploaded.
            if (Utils.equal(getOriginalUri(), this.bytesUri)) {
                this.fingerprintToUpload = this.fingerprint;
                logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "<init>", 142, "UploadTask.java").log("'uriOfBytesToUpload' is also %s, don't need to fingerprint it again", getOriginalUri());
            } else {
                FingerprintResult result = calculateFingerprint(this.bytesUri);
                this.fingerprintToUpload = (MediaFingerprint) result.first;
                this.fileSize = result.second;
                logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "<init>", 149, "UploadTask.java").log("Finished fingerprinting %s for %s, result: %s", this.bytesUri, getOriginalUri(), this.fingerprintToUpload);
            }
            // A zero or negative size aborts construction, so every built task has content to
            // send.
            if (this.fileSize <= 0L) {
                throw new MessageException("Empty content at " + String.valueOf(this.bytesUri));
            }
            Uri uri1 = getOriginalUri();
            // Only content-scheme uris look up a MediaDetailsExtractor, keyed by the uri's
            // authority. Other schemes, a missing extractor, or an extractor returning null all
            // lead to the fallback below.
            if (Utils.equal(uri1.getScheme(), "content")) {
                String authority = uri1.getAuthority();
                MediaDetailsExtractor extractor = ComponentRegistry.getRegistry(this.context).getKeyedOptional(MediaDetailsExtractor.class, authority);
                if (extractor != null) {
                    details = extractor.extractDetails(uri1, this.contentType);
                } else {
                    logger.atWarning().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "readMediaDetails", 476, "UploadTask.java").log("Unable to find a MediaDetailsProvider, uri=%s", uri1);
                }
            }
            if (details == null) {
                // Default to the last path segment of the uri.
                String name = uri1.toString();
                int i = name.lastIndexOf(47);
                if (i != -1) {
                    ++i;
                    name = name.substring(i);
                }
                // The fallback timestamp is the current time, not the file's own time.
                details = MediaDetails.create(name, System.currentTimeMillis()).build();
            }
            this.lastModified = details.createdTimeMillis;
            // exifData is always null at this point in the constructor, so the entry is built
            // whenever dimensions are present and the type is an image.
            if (details.dimensions.isPresent()) {
                Object dimensions = details.dimensions.get();
                if (MimeTypes.isImage(this.contentType) && this.exifData == null) {
                    // Each step first makes the builder's instance mutable, then sets a field and
                    // its presence bit: 1 for processed, 2 for width, 4 for height. The built
                    // entry therefore has bits equal to 7.
                    MessageBuilder builder = ReportEntry.DEFAULT_INSTANCE.createBuilder();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ReportEntry entry = (ReportEntry) builder.instance;
                    entry.bits |= 1;
                    entry.processed = false;
                    // Assumes the details' dimensions value is a Dimensions instance; any other
                    // type fails the cast.
                    Dimensions size = (Dimensions) dimensions;
                    int width = size.width;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ReportEntry widthEntry = (ReportEntry) builder.instance;
                    widthEntry.bits |= 2;
                    widthEntry.width = width;
                    int height = size.height;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ReportEntry heightEntry = (ReportEntry) builder.instance;
                    heightEntry.bits |= 4;
                    heightEntry.height = height;
                    this.exifData = (ReportEntry) builder.build();
                }
            }
            // With the fallback details this is the last path segment computed above.
            this.displayName = details.fileName;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor as the original throwable rather
            // than a wrapper.
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens the uri and returns the fingerprint together with the size. A null stream becomes an
     * IOException. Argument, I/O, null-pointer and SQLite disk errors are logged and wrapped in
     * BodyReadException, and any other throwable propagates unchanged.
     */
    private final FingerprintResult calculateFingerprint(Uri uri) {
        try {
            try {
                InputStream stream = UriStreams.openInputStream(this.context, uri);
                if (stream == null) {
                    throw new IOException("Stream is null");
                }
                return MediaFingerprint.calculate(stream);
            } catch (IllegalArgumentException | IOException | NullPointerException | SQLiteDiskIOException e) {
                logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "calculateFingerprintAndSize", 456, "UploadTask.java").log("Unable to calculate media fingerprint, uri=%s", uri);
                throw new BodyReadException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Clears the field before closing, so a second call does nothing and a close failure is not
     * retried.
     */
    public final void closeStream() {
        InputStream stream = this.openStream;
        if (stream != null) {
            this.openStream = null;
            try {
                stream.close();
            } catch (Exception se) {
                // Failures while closing are ignored.
            }
        }
    }

    /**
     * Requires uploadState not to be SKIP_COMPRESSION. It ends in one of three ways: resized media
     * is applied to the task, uploadState becomes ORIGINAL when no resized image is produced, or a
     * BodyReadException from the preprocessor is rethrown.
     */
    public final void downSampleImage() {
        try {
            Checks.checkState(this.uploadState != UploadStatus.SKIP_COMPRESSION);
            Context localContext = this.context;
            Uri localUri = this.bytesUri;
            ImagePreprocessor localImagePreprocessor = this.resizer;
            ResizedImage localResizedImage;
            try {
                // The cache file name comes from a hash of the bytes uri, so repeated runs for the
                // same source reuse and overwrite one file in the app's private files directory.
                String str2 = String.format("%s_resize.jpg", ActivityUtil.hash(localUri.toString()));
                String absolutePath = localContext.getFileStreamPath(str2).getAbsolutePath();
                // The source's pixel size is handed to the preprocessor, which decides whether and
                // how to resize.
                Point point = UploadUtils.readImageSize(localContext.getContentResolver(), localUri);
                ResizedImage resizedImage;
                try {
                    resizedImage = localImagePreprocessor.preprocess(point.x, point.y, localUri);
                } catch (IOException e) {
                    // Preprocessor I/O failures become BodyReadException, which is rethrown below
                    // instead of falling back to the original bytes.
                    throw new BodyReadException(e, null);
                }
                // A null result means no resize, and the method finishes by marking the task
                // ORIGINAL.
                if (resizedImage == null) {
                    localResizedImage = null;
                } else {
                    Point point2 = new Point(resizedImage.width, resizedImage.height);
                    Object bytes = resizedImage.data;
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier file of the same
                    // name.
                    FileOutputStream localFileOutputStream = localContext.openFileOutput(str2, 0);
                    try {
                        localFileOutputStream.write((byte[]) bytes);
                        localFileOutputStream.flush();
                    } finally {
                        localFileOutputStream.close();
                    }
                    // Copy the EXIF data of the source into the resized file.
                    InputStream stream2 = null;
                    try {
                        ContentResolver contentResolver = localContext.getContentResolver();
                        // The source is read through UriUtils.withRequireOriginal only when a
                        // registered CompressionPolicy asks for it.
                        CompressionPolicy compressionPolicy = ComponentRegistry.getOptional(localContext, CompressionPolicy.class);
                        Uri sourceUri;
                        if (compressionPolicy != null && compressionPolicy.requiresOriginalUri()) {
                            sourceUri = UriUtils.withRequireOriginal(localUri);
                        } else {
                            sourceUri = localUri;
                        }
                        stream2 = contentResolver.openInputStream(sourceUri);
                        if (stream2 != null) {
                            ExifWriter writer = new ExifWriter();
                            // The writer first holds the source's EXIF, then its width and height
                            // tags are overwritten with the resized dimensions so the copied tags
                            // describe the new image.
                            writer.readExif(stream2);
                            writer.setTagValue(ExifWriter.TAG_WIDTH, point2.x);
                            writer.setTagValue(ExifWriter.TAG_HEIGHT, point2.y);
                            // The complete set of tags to carry into the resized file.
                            Collection<ExifTag> allTags = writer.exifData.getTags();
                            // First try to overwrite the tag values in place.
                            File file = new File(absolutePath);
                            InputStream localInputStream = null;
                            RandomAccessFile raf = null;
                            boolean rewritten;
                            try {
                                // The first parse of the resized file only finds exifEndOffset,
                                // the byte length of its EXIF block, which bounds the memory
                                // mapping below.
                                localInputStream = new BufferedInputStream(new FileInputStream(file));
                                ExifReader reader;
                                try {
                                    reader = ExifReader.parse(localInputStream, writer);
                                } catch (InvalidExifException e) {
                                    throw new IOException("Invalid exif format : ", e);
                                }
                                long size = reader.exifEndOffset;
                                localInputStream.close();
                                localInputStream = null;
                                raf = new RandomAccessFile(file, "rw");
                                // A file shorter than the parsed block means it changed between
                                // the parse and the open, so patching would write past its end.
                                if (raf.length() < size) {
                                    throw new IOException("Filesize changed during operation");
                                }
                                // A size of 0 means the resized file has no EXIF block to patch,
                                // so the full rewrite below is used.
                                if (size <= 0L) {
                                    rewritten = false;
                                } else {
                                    // Only the EXIF prefix is mapped read-write, so puts into this
                                    // buffer change the file directly.
                                    ByteBuffer localMappedByteBuffer = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(raf.getChannel()).map(FileChannel.MapMode.READ_WRITE, 0L, size);
                                    if (allTags == null) {
                                        rewritten = false;
                                    } else {
                                        try {
                                            // Pairs each replacement tag (payload) with the
                                            // existing tag's h value (status), which is later used
                                            // as the write offset.
                                            List<RpcStatus> list = new ArrayList<>();
                                            int pos = localMappedByteBuffer.position();
                                            ExifInputBuffer localExifInputBuffer = null;
                                            ExifIfd localExifIfd;
                                            int tiffStart;
                                            try {
                                                // A second parse over the mapped bytes gives the
                                                // byte order and tiffStartPosition. Position is
                                                // reset to 0 so the next reader starts from the
                                                // beginning.
                                                localExifInputBuffer = new ExifInputBuffer(localMappedByteBuffer);
                                                ExifReader exifReader2 = ExifReader.parse(localExifInputBuffer, writer);
                                                localExifIfd = new ExifIfd(exifReader2.getByteOrder());
                                                tiffStart = pos + exifReader2.tiffStartPosition;
                                                ((Buffer) localMappedByteBuffer).position(0);
                                            } finally {
                                                ExifWriter.closeSilently(localExifInputBuffer);
                                            }
                                            // Groups the new tags by IFD so that each existing tag
                                            // can be matched against its own table.
                                            for (ExifTag value : allTags) {
                                                localExifIfd.addTag(value);
                                            }
                                            ExifInputBuffer exifInputBuffer = null;
                                            try {
                                                exifInputBuffer = new ExifInputBuffer(localMappedByteBuffer);
                                                ExifTagTable[] tables = new ExifTagTable[5];
                                                tables[0] = localExifIfd.getIfd(0);
                                                tables[1] = localExifIfd.getIfd(1);
                                                tables[2] = localExifIfd.getIfd(2);
                                                tables[3] = localExifIfd.getIfd(3);
                                                tables[4] = localExifIfd.getIfd(4);
                                                // Builds the mask of IFDs the reader should visit:
                                                // tables 0, 1 and 2 set bits 1, 2 and 4, table 4
                                                // sets 8 and table 3 sets 0x10. For example, tables
                                                // 0 and 2 alone give 5.
                                                int ifdTypes = tables[0] != null ? 1 : 0;
                                                if (tables[1] != null) {
                                                    ifdTypes |= 2;
                                                }
                                                if (tables[2] != null) {
                                                    ifdTypes |= 4;
                                                }
                                                if (tables[4] != null) {
                                                    ifdTypes |= 8;
                                                }
                                                if (tables[3] != null) {
                                                    ifdTypes |= 0x10;
                                                }
                                                ExifReader exifReader = new ExifReader(exifInputBuffer, ifdTypes, writer);
                                                // Events are read until 6. Event 0 selects the table
                                                // for the IFD being entered, and event 1 handles the
                                                // tag under the cursor.
                                                int event = exifReader.next();
                                                ExifTagTable currentTable = null;
                                                boolean canRewrite = true;
                                                scan:
                                                while (event != 6) {
                                                    switch (event) {
                                                        case 0:
                                                            currentTable = tables[exifReader.currentIfd];
                                                            // IFDs for which no new tags exist are skipped
                                                            // without reading their tags.
                                                            if (currentTable == null) {
                                                                exifReader.skipRemainingTagsInCurrentIfd();
                                                            }
                                                            break;
                                                        case 1: {
                                                            ExifTag tag = exifReader.currentTag;
                                                            // A new tag is consumed only when its e and c match
                                                            // the existing tag's, so its bytes fit the old slot
                                                            // exactly. Any mismatch abandons the in-place patch.
                                                            // Removing consumed tags lets the leftover check
                                                            // find tags that had no slot.
                                                            ExifTag replacement = currentTable.getTag(tag.tagId);
                                                            if (replacement != null) {
                                                                if (replacement.e == tag.e && replacement.c == tag.c) {
                                                                    list.add(new RpcStatus(replacement, tag.h));
                                                                    currentTable.removeTag(tag.tagId);
                                                                    if (currentTable.getTagCount() == 0) {
                                                                        exifReader.skipRemainingTagsInCurrentIfd();
                                                                    }
                                                                } else {
                                                                    canRewrite = false;
                                                                    break scan;
                                                                }
                                                            }
                                                            break;
                                                        }
                                                        default:
                                                            break;
                                                    }
                                                    event = exifReader.next();
                                                }
                                                if (canRewrite) {
                                                    // Every new tag needs an existing slot of the same shape.
                                                    for (int j = 0; j < 5; j++) {
                                                        ExifTagTable table = tables[j];
                                                        if (table != null && table.getTagCount() > 0) {
                                                            canRewrite = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (canRewrite) {
                                                    // Values are written in the file's own byte order so
                                                    // the patched tags read back correctly.
                                                    localMappedByteBuffer.order(localExifIfd.byteOrder);
                                                    for (RpcStatus entry : list) {
                                                        Object value = entry.payload;
                                                        int offset = entry.status;
                                                        // Entries for which f() returns false are not
                                                        // written and keep their old bytes.
                                                        if (((ExifTag) value).f()) {
                                                            ((Buffer) localMappedByteBuffer).position(offset + tiffStart);
                                                            switch (((ExifTag) value).c) {
                                                                // Types 1 and 7 are copied as a raw byte array of
                                                                // length e.
                                                                case 1:
                                                                case 7: {
                                                                    byte[] buf = new byte[((ExifTag) value).e];
                                                                    ((ExifTag) value).d(buf);
                                                                    localMappedByteBuffer.put(buf);
                                                                    break;
                                                                }
                                                                case 2: {
                                                                    // Type 2 keeps a zero terminator within the slot.
                                                                    // With e=4 and "ABCD" the last byte is zeroed and
                                                                    // "ABC\0" is written; with "AB" the bytes "AB\0" are
                                                                    // written and the slot's remaining byte is left
                                                                    // untouched.
                                                                    byte[] buf = ((ExifTag) value).i();
                                                                    int length = buf.length;
                                                                    if (length == ((ExifTag) value).e) {
                                                                        length--;
                                                                        buf[length] = 0;
                                                                        localMappedByteBuffer.put(buf);
                                                                    } else {
                                                                        localMappedByteBuffer.put(buf);
                                                                        localMappedByteBuffer.put((byte) 0);
                                                                    }
                                                                    break;
                                                                }
                                                                case 3: {
                                                                    // Type 3 writes e values as 16-bit shorts, types 4
                                                                    // and 9 as 32-bit ints, and types 5 and 10 as two
                                                                    // ints (first, then second) per rational.
                                                                    int count = ((ExifTag) value).e;
                                                                    for (int k = 0; k < count; k++) {
                                                                        localMappedByteBuffer.putShort((short) (int) ((ExifTag) value).b(k));
                                                                    }
                                                                    break;
                                                                }
                                                                case 4:
                                                                case 9: {
                                                                    int count = ((ExifTag) value).e;
                                                                    for (int k = 0; k < count; k++) {
                                                                        localMappedByteBuffer.putInt((int) ((ExifTag) value).b(k));
                                                                    }
                                                                    break;
                                                                }
                                                                case 5:
                                                                case 10: {
                                                                    int count = ((ExifTag) value).e;
                                                                    for (int k = 0; k < count; k++) {
                                                                        ExifRational fraction = ((ExifTag) value).c(k);
                                                                        localMappedByteBuffer.putInt((int) fraction.first);
                                                                        localMappedByteBuffer.putInt((int) fraction.second);
                                                                    }
                                                                    break;
                                                                }
                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                    }
                                                }
                                                // true only when every replacement was patched in
                                                // place; otherwise the file is rewritten in full.
                                                rewritten = canRewrite;
                                            } finally {
                                                ExifWriter.closeSilently(exifInputBuffer);
                                            }
                                        } catch (InvalidExifException e) {
                                            // Turned into an IOException so the outer handler logs
                                            // it and continues without EXIF.
                                            throw new IOException("Invalid exif format : ".concat(e.toString()));
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                // Closes the file handle before rethrowing, because the close
                                // below is skipped on this path.
                                ExifWriter.closeSilently(raf);
                                throw e;
                            } finally {
                                ExifWriter.closeSilently(localInputStream);
                            }
                            raf.close();
                            if (!rewritten) {
                                // Rewrite the whole file with the new EXIF block.
                                ExifIfd savedExifData = writer.exifData;
                                writer.exifData = new ExifIfd(ExifWriter.DEFAULT_BYTE_ORDER);
                                FileInputStream in = null;
                                try {
                                    in = new FileInputStream(absolutePath);
                                    ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
                                    byte[] inputByte = new byte[1024];
                                    // The whole resized file is read into memory in 1 KB chunks so
                                    // it can be rewritten in place.
                                    for (int byteRead = in.read(inputByte, 0, 1024); byteRead != -1; byteRead = in.read(inputByte, 0, 1024)) {
                                        byteOutStream.write(inputByte, 0, byteRead);
                                    }
                                    byte[] fileBytes = byteOutStream.toByteArray();
                                    writer.readExif(new ByteArrayInputStream(fileBytes));
                                    if (allTags != null) {
                                        for (ExifTag tag : allTags) {
                                            writer.exifData.addTag(tag);
                                        }
                                    }
                                    if (fileBytes == null || absolutePath == null) {
                                        throw new IllegalArgumentException("Argument is null");
                                    }
                                    ExifOutputStream out = null;
                                    try {
                                        // Opening a FileOutputStream on the same path truncates
                                        // the file, so the image bytes already held in fileBytes
                                        // are written back through an ExifOutputStream carrying
                                        // the merged tags.
                                        out = new ExifOutputStream(new FileOutputStream(absolutePath), writer);
                                        out.exifData = writer.exifData;
                                        out.write(fileBytes, 0, fileBytes.length);
                                        out.flush();
                                    } catch (IOException e) {
                                        ExifWriter.closeSilently(out);
                                        throw e;
                                    }
                                    out.close();
                                } catch (IOException e) {
                                    ExifWriter.closeSilently(in);
                                    throw e;
                                } finally {
                                    if (in != null) {
                                        in.close();
                                    }
                                    writer.exifData = savedExifData;
                                }
                            }
                        }
                    } catch (IOException e) {
                        // EXIF failures are not fatal: the resized file is still used, just
                        // without the copied tags.
                        UploadUtils.LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "downSampleImage", 315, "UploadUtils.java").log("Could not copy EXIF data, continuing without EXIF data. uri=%s", localUri);
                    } finally {
                        ActivityUtil.closeQuietly(stream2);
                    }
                    // The result points at the resized file and carries the preprocessor's
                    // compression state and dimensions.
                    localResizedImage = new ResizedImage(Uri.parse("file://" + absolutePath), resizedImage.compressionState, resizedImage.width, resizedImage.height);
                }
            } catch (BodyReadException e) {
                UploadUtils.LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "downSampleImage", 324, "UploadUtils.java").log("Image preprocessor failed to down sample image, uri=%s", localUri);
                throw e;
            } catch (Throwable e) {
                // Any other failure is logged, and a null result makes the task fall back to the
                // original bytes.
                UploadUtils.LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadUtils", "downSampleImage", 328, "UploadUtils.java").log("Exception while down sampling image, uri=%s", localUri);
                localResizedImage = null;
            }
            if (localResizedImage != null) {
                // The state is checked again before the task fields are changed; compressed must
                // still be false when an enabled TimedSource is registered.
                Checks.checkState(this.uploadState != UploadStatus.SKIP_COMPRESSION);
                TimedSource maybeProvideEventId = ComponentRegistry.getOptional(this.context, TimedSource.class);
                if (maybeProvideEventId != null && maybeProvideEventId.isEnabled()) {
                    Checks.checkState(!this.compressed);
                }
                // The resized file is fingerprinted again; an empty result throws before any field
                // has changed, so the task keeps its previous bytes.
                FingerprintResult calculateFingerprint = this.calculateFingerprint((Uri) localResizedImage.data);
                long size = calculateFingerprint.second;
                if (size <= 0L) {
                    throw new MessageException("Empty content at ".concat(String.valueOf(String.valueOf(this.bytesUri))));
                }
                // These five fields are updated together, after all checks, so callers never see a
                // resized uri with the old fingerprint or size.
                this.bytesUri = (Uri) localResizedImage.data;
                this.fingerprintToUpload = (MediaFingerprint) calculateFingerprint.first;
                this.fileSize = size;
                this.compressed = true;
                this.uploadState = localResizedImage.compressionState;
                logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "applyCompressedMedia", 242, "UploadTask.java").log("Applied compressed media for %s. Will upload from %s, fingerprint: %s", this.getOriginalUri(), this.bytesUri, this.fingerprintToUpload);
                return;
            }
            // Reached when the preprocessor returned null or a non-BodyReadException failure
            // occurred.
            this.uploadState = UploadStatus.ORIGINAL;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes any earlier stream first, so at most one stream per task is open. It always reads
     * bytesUri from the beginning (the logged offset is the constant 0), and every open failure
     * reaches the caller as an IOException.
     */
    final InputStream getInputStreamWithOffset() throws IOException {
        closeStream();
        InputStream stream;
        try {
            stream = UriStreams.openInputStream(this.context, this.bytesUri);
        } catch (IllegalArgumentException | NullPointerException | SQLiteDiskIOException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "getInputStreamWithOffset", 261, "UploadTask.java").log("Unable to open an input stream, uri=%s", this.bytesUri);
            throw new IOException(e);
        } catch (StreamOpenException e) {
            throw new IOException(e);
        }
        if (stream == null) {
            throw new IOException("Stream is null");
        }
        BufferedInputStream stream2 = new BufferedInputStream(stream);
        this.openStream = stream2;
        Uri originalUri = this.getOriginalUri();
        if (originalUri.equals(this.bytesUri)) {
            logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "getInputStreamWithOffset", 295, "UploadTask.java").log("Opened an InputStream for %s, offset=%d", originalUri, 0L);
        } else {
            logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/UploadTask", "getInputStreamWithOffset", 297, "UploadTask.java").log("Opened an InputStream for %s; uriOfBytesToUpload=%s, offset=%d", originalUri, this.bytesUri, 0L);
        }
        return stream2;
    }

    /**
     * The uri the request was made for; bytesUri may point elsewhere.
     */
    public final Uri getOriginalUri() {
        return this.request.uri;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the throwable is thrown as is.
        // The declared RuntimeException return lets callers write throw sneakyThrow(t) so that
        // path visibly ends.
        throw (T) thrown;
    }
}
