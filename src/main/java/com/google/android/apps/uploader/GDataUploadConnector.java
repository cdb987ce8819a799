/*
 * Uploads a media file to a GData resumable-upload endpoint in 512 KiB chunks and reports each
 * outcome to an UploadListener. startUpload fills the auth token into the request template, then
 * either opens a new session with an initial POST (start) or asks an existing session URL how far
 * it got (resume). Both paths continue in uploadChunks, which PUTs one chunk at a time and follows
 * the server's Range header on 308 replies. Every request goes through executeWithAuthRetry, and
 * every status code through getStatusCode, which a debug preference can force to 503. Per-upload
 * state lives in instance fields that startUpload overwrites on entry, so calls on one connector
 * must not overlap.
 */
package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.photos.util.MediaStoreUtils;
import com.google.android.apps.uploader.clients.picasa.PicasaQuotaException;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncUtils;
import com.google.android.apps.uploader.cloudsync.Fingerprint;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.xml.sax.SAXException;

/**
 * An {@link UploadConnector} for GData.
 */
public class GDataUploadConnector implements UploadConnector {
    private static final String TAG = "MediaUploader";

    /**
     * HTTP Response code that indicates to the client that it should
     * resume the upload at the offset in the Range header
     */
    private static final int SC_PERMANENT_REDIRECT = 308;

    /**
     * Thrown when the server rejects the upload with a 400 (bad payload, file too large).
     */
    public static class BadPayloadException extends Exception {
        private static final long serialVersionUID = -6593522910023807495L;

        public BadPayloadException(String message) {
            super(message);
        }
    }

    /** Internal exception thrown when an unexpected response is received. */
    private static class UnexpectedResponseException extends Exception {
        private static final long serialVersionUID = -5680695729334048807L;

        public UnexpectedResponseException(String message) {
            super(message);
        }
    }

    /**
     * 524,288 bytes. Also used as the mark read limit, so the buffered stream can rewind to the
     * start of the current chunk.
     */
    private static final int GDATA_RESUMABLE_UPLOAD_CHUNK_SIZE = 512 * 1024;

    /**
     * Allocated once per connector and refilled for every chunk; each chunk request wraps it
     * rather than copying it.
     */
    private byte[] buffer = new byte[GDATA_RESUMABLE_UPLOAD_CHUNK_SIZE];
    private final Context context;
    private final HttpClient httpClient;
    private final SharedPreferences prefs;
    private String authToken;
    private Authorizer authorizer;
    private UploadInfo uploadInfo;
    private UploadListener listener;

    public GDataUploadConnector(CloudSync app) {
        this.context = app.getContext();
        this.httpClient = CloudSyncUtils.getHttpClient(app.getContext());
        this.prefs = app.getCloudSyncGlobals().getPrefs();
    }

    /** {@inheritDoc} */
    @Override
    public void startUpload(UploadInfo uploadInfo, InputStream inputStream,
            Authorizer authorizer, boolean isSecondChance, UploadListener listener) {
        BufferedInputStream bufferedInputStream = null;
        this.uploadInfo = uploadInfo;
        this.listener = listener;
        this.authorizer = authorizer;
        // Cleared so that a token from an earlier upload on this connector is never sent.
        this.authToken = null;

        // Rejects empty or negative sizes before any network call; this also guarantees bytesTotal
        // > 0 for the later file-length check.
        if (uploadInfo.getBytesTotal() <= 0) {
            listener.onApplicationFailure(this.uploadInfo,
                    new ApplicationException("Zero length file can't be uploaded"));
            return;
        }
        try {
            if (authorizer != null) {
                this.authToken = authorizer.getAuthToken(this.uploadInfo.getAccount());
            }
            String requestTemplate = this.uploadInfo.getRequestTemplate();
            // With no token, the whole Authorization header line, including its CRLF, is removed
            // from the template so no header with an unfilled placeholder is sent.
            if (authToken == null) {
                String match = "Authorization: GoogleLogin auth=%=_auth_token_=%\r\n";
                requestTemplate = requestTemplate.replaceAll(match, "");
            } else {
                requestTemplate = requestTemplate.replaceAll("%=_auth_token_=%", authToken);
            }
            // buffered so that a chunk can be re-read after mark()/reset()
            InputStream is = bufferedInputStream = new BufferedInputStream(inputStream);
            // No stored session URL means no session exists yet; otherwise the server is asked how
            // many bytes it already holds.
            if (TextUtils.isEmpty(this.uploadInfo.getUploadUrl())) {
                start(is, this.uploadInfo.getUrl(), requestTemplate);
            } else {
                resume(is);
            }
        } catch (ClientProtocolException e) {
            listener.onNetworkFailure(this.uploadInfo, new NetworkException(e));
        } catch (IOException e) {
            listener.onNetworkFailure(this.uploadInfo, new NetworkException(e));
        } catch (PicasaQuotaException e) {
            resetUploadAndRetry();
            listener.onNetworkFailure(this.uploadInfo, new NetworkException(e));
        } catch (SAXException e) {
            Log.e(TAG, "Internal error:  error parsing response", e);
            listener.onUploadFailure(this.uploadInfo);
        } catch (BadPayloadException e) {
            listener.onUploadFailure(this.uploadInfo);
        } catch (UnexpectedResponseException e) {
            listener.onUploadFailure(this.uploadInfo);
            Log.e(TAG, "Unexpected server response, abandoning file " + this.uploadInfo, e);
        } catch (MediaFileChangedException e) {
            listener.onMediaFileChanged(this.uploadInfo, e);
            Log.e(TAG, "Media file changed during upload of " + this.uploadInfo, e);
        } finally {
            // Closing the BufferedInputStream also closes the stream passed in by the caller.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "failed to close BufferedInputStream", e);
                }
            }
        }
    }

    /**
     * Does nothing; an upload stops between chunks only when listener.onProgress returns false.
     */
    @Override
    public void cancelUpload() {
    }

    /**
     * Opens a session with the template's POST. On 200/201 it checks the body for a quota error,
     * stores the Location header as the session URL and uploads from offset 0. A 400 becomes
     * BadPayloadException, any 500–599 becomes an IOException (reported as a network failure), and
     * anything else becomes UnexpectedResponseException.
     */
    private void start(InputStream is, Uri baseUrl, String requestTemplate)
            throws ClientProtocolException, IOException, PicasaQuotaException,
            SAXException, BadPayloadException, UnexpectedResponseException,
            MediaFileChangedException {
        GDataResponse gDataResponse;
        HttpUriRequest request = getInitialRequest(baseUrl, requestTemplate);
        HttpResponse response = executeWithAuthRetry(request);
        HttpEntity entity = getEntity(response);
        int statusCode = getStatusCode(response);
        if (isSuccessStatusCode(statusCode)) {
            gDataResponse = GDataResponse.parse(entity);
            throwIfQuotaError(gDataResponse);
            clearPhotosQuotaFlag();
            // A success reply is expected to carry a Location header; its value is the URL used by
            // resume and by every chunk PUT.
            Header locationHeader = response.getFirstHeader("Location");
            uploadInfo.setUploadUrl(locationHeader.getValue());
            Log.d(TAG, "UPLOAD_START: uploadUrl=" + uploadInfo.getUploadUrl());
            // The stream was just opened and is at position 0, so no skip is needed before the
            // first chunk.
            uploadInfo.setBytesUploaded(0);
            uploadChunks(is);
        } else if (statusCode == HttpStatus.SC_BAD_REQUEST) {
            Log.i(TAG, "GDataUploadConnector.start: upload failed (bad payload, file too large) " + statusCode);
            safeConsumeContent(entity);
            throw new BadPayloadException("HTTP response code " + statusCode);
        } else if (statusCode >= HttpStatus.SC_INTERNAL_SERVER_ERROR
                && statusCode < 600) {
            Log.i(TAG, "GDataUploadConnector.start: transient error "
                    + statusCode);
            safeConsumeContent(entity);
            throw new IOException("GData HTTP response code " + statusCode);
        } else {
            String logMessage = "GDataUploadConnector.start: unexpected initial response "
                    + statusCode;
            Log.w(TAG, logMessage);
            safeConsumeContent(entity);
            throw new UnexpectedResponseException(logMessage);
        }
    }

    /**
     * Queries an existing session with an empty PUT. A 308 with a range moves the stream to the
     * server's offset and continues uploading; a 200/201 means the upload already finished; any
     * other reply, or an unparsable range, drops the session via resetUploadAndRetry.
     */
    private void resume(InputStream is)
            throws ClientProtocolException, IOException, PicasaQuotaException,
            SAXException, UnexpectedResponseException, BadPayloadException,
            MediaFileChangedException {
        GDataResponse gDataResponse;
        HttpUriRequest request = getResumeRequest(uploadInfo.getUploadUrl());
        HttpResponse response = executeWithAuthRetry(request);
        int statusCode = getStatusCode(response);
        HttpEntity entity;
        long bytesUploaded;
        if (isIncompeteStatusCode(statusCode)
                && response.containsHeader("range")) {
            clearPhotosQuotaFlag();
            Header rangeHeader = response.getFirstHeader("range");
            HttpEntity consumeEntity = response.getEntity();
            safeConsumeContent(consumeEntity);
            // For example, "bytes=0-524287" yields 524288, the number of bytes the server holds.
            bytesUploaded = parseRangeHeaderEndByte(rangeHeader.getValue());
            if (bytesUploaded < 0) {
                resetUploadAndRetry();
            } else {
                // The stream handed to startUpload starts at byte 0, so skipping bytesUploaded
                // positions it at the first byte the server lacks; skipHelper throws if the file
                // is shorter than that.
                skipHelper(is, bytesUploaded);
                is.mark(GDATA_RESUMABLE_UPLOAD_CHUNK_SIZE);
                uploadInfo.setBytesUploaded(bytesUploaded);
                uploadChunks(is);
            }
        } else if (isSuccessStatusCode(statusCode)) {
            entity = getEntity(response);
            gDataResponse = GDataResponse.parse(entity);
            throwIfQuotaError(gDataResponse);
            clearPhotosQuotaFlag();
            Log.w(TAG, "nothing to resume, upload already completed");
            // Marks the upload complete so the listener sees bytesUploaded == bytesTotal without
            // any data being sent.
            uploadInfo.setBytesUploaded(uploadInfo.getBytesTotal());
            this.listener.onSuccess(uploadInfo, gDataResponse);
        } else {
            // Unexpected response to the resume request: drop the upload
            // session and start over with a new one.
            Log.w(TAG, "unexpected resume response " + statusCode);
            Log.w(TAG, "retrying with the new upload sesion");
            entity = response.getEntity();
            safeConsumeContent(entity);
            resetUploadAndRetry();
        }
    }

    /**
     * Sends one chunk per iteration until all bytes are acknowledged or onProgress returns false.
     * Only a 200/201 ends the upload successfully; a 308 advances bytesUploaded to the server's
     * offset and loops; 400, 5xx and other codes throw. The stream must be positioned at
     * bytesUploaded on entry.
     */
    private void uploadChunks(InputStream is)
            throws ClientProtocolException, IOException, PicasaQuotaException,
            SAXException, UnexpectedResponseException, BadPayloadException,
            MediaFileChangedException {
        GDataResponse gDataResponse;
        HttpUriRequest request;
        HttpResponse response;
        HttpEntity entity;
        while ((uploadInfo.getBytesUploaded() < uploadInfo.getBytesTotal())
                && this.listener.onProgress(uploadInfo)) {
            // upload the data to the server
            long bytesUploaded = uploadInfo.getBytesUploaded();
            // Example: total 1,200,000, uploaded 1,048,576 gives remaining 151,424, which is at
            // most 524,288, so this is the last chunk and 151,424 bytes are sent; the int cast is
            // safe because it only happens when remaining fits in one chunk.
            long remainingBytes = uploadInfo.getBytesTotal() - bytesUploaded;
            boolean isLastChunk = (remainingBytes <= GDATA_RESUMABLE_UPLOAD_CHUNK_SIZE);
            int bytesToWrite = isLastChunk ? (int) remainingBytes : GDATA_RESUMABLE_UPLOAD_CHUNK_SIZE;
            // The mark lets a partial acceptance rewind to this chunk's start; the read limit
            // equals the chunk size, so the marked bytes stay in the buffer.
            is.mark(GDATA_RESUMABLE_UPLOAD_CHUNK_SIZE);
            try {
                // A short read, or -1 at end of stream, means the file shrank since bytesTotal was
                // measured.
                int bytesRead = readFullyOrToEof(is, buffer, 0, bytesToWrite);
                if (bytesRead != bytesToWrite) {
                    String msg = "UPLOAD_SIZE_DATA_MISMATCH: " + "Expected "
                            + bytesToWrite + " bytes from file, read "
                            + bytesRead;
                    throw new MediaFileChangedException(msg);
                }
            } catch (IOException e) {
                // read errors are reported as network failures
                throw new ClientProtocolException(e);
            }
            // Before the final bytes are sent, the file is checked again: its current length (-1
            // if no path resolves, which never equals the positive bytesTotal) and, if one was
            // stored, its fingerprint.
            if (isLastChunk) {
                long currFileSize = getCurrentFileLength(
                        this.context.getContentResolver(),
                        uploadInfo.getContentUri());
                // With no stored fingerprint, only the length comparison can detect a change.
                boolean fingerprintMatches = uploadInfo.getFingerprint() == null;
                if (!fingerprintMatches) {
                    Fingerprint currentFingerprint =
                        Fingerprint.fromUri(
                                this.context.getContentResolver(),
                                uploadInfo.getContentUri());
                    fingerprintMatches =
                        currentFingerprint.equals(uploadInfo.getFingerprint());
                }
                if ((uploadInfo.getBytesTotal() != currFileSize)
                        || !fingerprintMatches) {
                    String msg = String.format("UPLOAD_SIZE_DATA_MISMATCH: "
                            + "uploadInfo.bytesTotal=%d; currFileSize=%d; "
                            + "uploadUrl=%s; fingerprintMatches=%b",
                            uploadInfo.getBytesTotal(), currFileSize,
                            uploadInfo.getUploadUrl(), fingerprintMatches);
                    throw new MediaFileChangedException(msg);
                }
            }
            request = getUploadRequest(uploadInfo.getUploadUrl(),
                    uploadInfo.getMimeType(), bytesUploaded, bytesToWrite,
                    uploadInfo.getBytesTotal(), buffer);
            response = executeWithAuthRetry(request);
            int statusCode = getStatusCode(response);
            long responseBytes = -1;
            // The server answers 200/201 only once it holds every byte, so the upload is marked
            // complete and the loop ends.
            if (isSuccessStatusCode(statusCode)) {
                entity = getEntity(response);
                gDataResponse = GDataResponse.parse(entity);
                throwIfQuotaError(gDataResponse);
                // The size reported by the server is only logged, not compared with bytesTotal.
                long gDataSize = gDataResponse.getPhotoSize();
                Log.d(TAG, String.format("UPLOAD_SUCCESS: "
                        + "gPhoto:size=%d; uploadUrl=%s; "
                        + "fingerprint matches", gDataSize,
                        uploadInfo.getUploadUrl()));
                uploadInfo.setBytesUploaded(uploadInfo.getBytesTotal());
                this.listener.onSuccess(uploadInfo, gDataResponse);
                break;
            } else if (isIncompeteStatusCode(statusCode)) {
                Header rangeHeader = response.getFirstHeader("range");
                entity = response.getEntity();
                safeConsumeContent(entity);
                if (rangeHeader != null) {
                    responseBytes = parseRangeHeaderEndByte(rangeHeader.getValue());
                }
                // Also reached when the header is absent, since responseBytes stays -1.
                if (responseBytes < 0) {
                    String logMessage = "GDataUploadConnector.chunkUpload: malformed or missing range header ";
                    Log.w(TAG, logMessage);
                    throw new UnexpectedResponseException(logMessage);
                }
                // When the server took the whole chunk, the stream is already positioned after it
                // and no rewind is needed.
                if (responseBytes < bytesToWrite + bytesUploaded) {
                    // back to the start of this chunk, then past the part the server accepted
                    is.reset();
                    // Math.max keeps the skip non-negative, so skipHelper's negative-amount check
                    // is never hit here.
                    skipHelper(is, Math.max(0L, responseBytes - bytesUploaded));
                }
                uploadInfo.setBytesUploaded(responseBytes);
            } else if (statusCode == HttpStatus.SC_BAD_REQUEST) {
                Log.i(TAG, "GDataUploadConnector.start: upload failed (bad payload, file too large) " + statusCode);
                entity = response.getEntity();
                safeConsumeContent(entity);
                throw new BadPayloadException("HTTP response code " + statusCode);
            } else if (statusCode >= HttpStatus.SC_INTERNAL_SERVER_ERROR
                    && statusCode < 600) {
                Log.i(TAG, "GDataUploadConnector.start: transient error "
                        + statusCode);
                entity = response.getEntity();
                safeConsumeContent(entity);
                throw new IOException("GData HTTP response code "
                        + statusCode);
            } else {
                String logMessage = "GDataUploadConnector.chunkUpload: unexpected upload response "
                        + statusCode;
                Log.w(TAG, logMessage);
                entity = response.getEntity();
                safeConsumeContent(entity);
                throw new UnexpectedResponseException(logMessage);
            }
        }
    }

    /**
     * Accepts a number of bytes and reads iteratively until all are read or EOF occurs.
     */
    private static int readFullyOrToEof(
            InputStream is, byte[] b, int offset, int byteCount)
            throws IOException {
        // Returns -1 only if the very first read hits end of stream; later EOF returns the partial
        // count, which callers must compare with byteCount.
        int totalRead = is.read(b, offset, byteCount);
        if (totalRead == -1) {
            return -1;
        }
        while (totalRead < byteCount) {
            int bytesJustRead = is.read(b, offset + totalRead,
                    byteCount - totalRead);
            if (bytesJustRead == -1) {
                break;
            }
            totalRead += bytesJustRead;
        }
        return totalRead;
    }

    /**
     * If the preference is set, this method will return a status code
     * that is a server error instead of the actual code.  Otherwise, it returns
     * the actual code returned by the server.
     */
    private static int fakeHttpErrorIndex = 0;

    /**
     * With DEBUG_FORCE_COMM_ERRORS on, the counter is incremented before the modulo, so calls 1–7
     * return 503 and call 8 (8 % 8 == 0) returns the real code and resets the counter. Each
     * request usually calls this twice (in executeWithAuthRetry and in the caller), and each call
     * advances the counter.
     */
    private int getStatusCode(HttpResponse response) {
        int statusCode = response.getStatusLine().getStatusCode();
        if (PrefKey.DEBUG_FORCE_COMM_ERRORS.getBoolean(prefs)
                && ((++fakeHttpErrorIndex % 8) != 0)) {
            // fake code that will trigger the sync failure
            Log.w(TAG, "getStatusCode: forcing SC_SERVICE_UNAVAILABLE(503) status code; orig="
                            + response.getStatusLine());
            statusCode = HttpStatus.SC_SERVICE_UNAVAILABLE;
        } else {
            fakeHttpErrorIndex = 0;
            Log.d(TAG, "getStatusCode: status=" + response.getStatusLine());
        }
        return statusCode;
    }

    /**
     * Skips exactly n bytes by reading them one at a time, since
     * {@link InputStream#skip(long)} may skip fewer bytes than requested.
     *
     * @param n is the number of bytes.
     *
     * @return The actual number of bytes skipped.
     *
     * @throws IOException if n is negative or the whole amount could not be skipped.
     */
    static long skipHelper(InputStream in, long n) throws IOException {
        if (n < 0) {
            throw new IOException("can't skip negative amounts: " + n);
        }
        long actual = 0;
        while (actual < n) {
            int ch = in.read();
            if (ch < 0) {
                break;
            }
            actual++;
        }
        if (actual != n) {
            throw new IOException(
                    String.format("skip failed: actual=%d; requested=%d;",
                            actual, n));
        }
        return actual;
    }

    /**
     * Searched with find(), so the first "bytes=start-end" anywhere in the value is used, and only
     * the end number is read.
     */
    private static final Pattern RE_RANGE_HEADER =
            Pattern.compile("bytes=(\\d+)-(\\d+)");

    /**
     * Returns the inclusive end byte plus one, which is the next offset to send; returns -1 for a
     * null value or one without a matching range.
     */
    private long parseRangeHeaderEndByte(String rangeHeaderValue) {
        long endByte = -1;
        if (rangeHeaderValue != null) {
            Matcher matcher = RE_RANGE_HEADER.matcher(rangeHeaderValue);
            if (matcher.find()) {
                endByte = Long.parseLong(matcher.group(2));
                endByte += 1;
            }
        }
        return endByte;
    }

    /**
     * Clearing the URL makes the next startUpload take the start() path and open a new session
     * from byte 0.
     */
    private void resetUploadAndRetry() {
        uploadInfo.setUploadUrl(null);
        uploadInfo.setBytesUploaded(0);
        this.listener.onRetry(uploadInfo);
    }

    /**
     * Splits the template at the first blank line: text before it is headers, and the rest,
     * including the blank line's own CRLFs, becomes the POST body. If the template has no blank
     * line, or begins with one, the whole template is parsed as headers and no body is sent.
     */
    static HttpUriRequest getInitialRequest(Uri baseUrl, String requestTemplate)
            throws UnsupportedEncodingException {
        HttpPost initialRequest = new HttpPost(baseUrl.toString());
        String entityString = null;
        int headerEndIndex = requestTemplate.indexOf("\r\n\r\n");
        String headersAsText = requestTemplate;
        if (headerEndIndex > 0) {
            headersAsText = requestTemplate.substring(0, headerEndIndex);
            entityString = requestTemplate.substring(headerEndIndex);
        }
        HashMap<String, String> headers = UploadIntentConstants.parseHeaders(headersAsText);
        for (String headerName : headers.keySet()) {
            String headerValue = headers.get(headerName);
            // setHeader replaces any header of the same name already on the request.
            initialRequest.setHeader(headerName, headerValue);
        }
        if (entityString != null) {
            StringEntity requestEntity = new StringEntity(entityString);
            // With no entity content type, the only Content-Type sent is one the template's
            // headers supply.
            requestEntity.setContentType((String) null);
            initialRequest.setEntity(requestEntity);
        }
        return initialRequest;
    }

    static HttpUriRequest getResumeRequest(String resumeUrl) {
        HttpPut resumeRequest = new HttpPut(resumeUrl);
        resumeRequest.setHeader("Content-Range", "bytes */*");
        return resumeRequest;
    }

    static HttpUriRequest getUploadRequest(
            String baseUrl, String mimeType, long bytesUploaded,
            int bytesToWrite, long totalBytes, byte[] b) {
        HttpPut chunkRequest = new HttpPut(baseUrl);
        // The Content-Range end is inclusive. Example: offset 524,288 with 524,288 bytes and total
        // 1,200,000 gives "bytes 524288-1048575/1200000".
        long endByte = bytesToWrite + bytesUploaded - 1;
        chunkRequest.setHeader("Content-Range", "bytes " + bytesUploaded + "-" + endByte + "/" + totalBytes);
        chunkRequest.setHeader("Content-Type", mimeType);
        // Only the first bytesToWrite bytes of the shared buffer are sent. The buffer is refilled
        // for the next chunk, so this request must finish before the next read; until then the
        // bytes can be sent again when executeWithAuthRetry repeats the request.
        ByteArrayEntity entity = new ByteArrayEntity(b, 0, bytesToWrite);
        // The explicit Content-Type header set above stays the only one sent.
        entity.setContentType((String) null);
        chunkRequest.setEntity(entity);
        return chunkRequest;
    }

    /**
     * Both 200 and 201 count as the server's final acknowledgement.
     */
    private boolean isSuccessStatusCode(int statusCode) {
        return statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_CREATED;
    }

    private boolean isIncompeteStatusCode(int statusCode) {
        return statusCode == SC_PERMANENT_REDIRECT;
    }

    /**
     * Retries at most once, and only with an authorizer and a 401/403 status (possibly
     * debug-forced). The fresh token replaces the Authorization header on the same request object,
     * the first response body is consumed to free the connection, and the second response is
     * returned whatever its status.
     */
    private HttpResponse executeWithAuthRetry(HttpUriRequest request)
            throws ClientProtocolException, IOException {
        Log.d(TAG, "executeWithAuthRetry: starting httpClient.execute #1");
        HttpResponse response = httpClient.execute(request);
        int statusCode = getStatusCode(response);
        if ((authorizer != null) && ((statusCode == HttpStatus.SC_UNAUTHORIZED) || (statusCode == HttpStatus.SC_FORBIDDEN))) {
            authToken = authorizer.getFreshAuthToken(uploadInfo.getAccount(), authToken);
            request.setHeader("Authorization", "GoogleLogin auth=" + authToken);
            Log.d(TAG, "executeWithAuthRetry: starting httpClient.execute #2");
            safeConsumeContent(response.getEntity());
            response = httpClient.execute(request);
        }
        return response;
    }

    /**
     * Buffers the response entity; returns null if it has zero length.
     */
    private HttpEntity getEntity(HttpResponse response) throws IOException {
        BufferedHttpEntity entity = new BufferedHttpEntity(response
                .getEntity());
        if (entity.getContentLength() == 0) {
            safeConsumeContent(entity);
            entity = null;
        }
        return entity;
    }

    /**
     * A "LimitQuota" error code sets the PHOTOS_NEED_QUOTA preference and throws; startUpload then
     * drops the session and reports a network failure.
     */
    private void throwIfQuotaError(GDataResponse gDataResponse)
            throws PicasaQuotaException {
        if ("LimitQuota".equals(gDataResponse.getErrorCode())) {
            PrefsEditor.create(prefs)
                    .putBoolean(PrefKey.PHOTOS_NEED_QUOTA.name(), true)
                    .apply();
            throw new PicasaQuotaException(gDataResponse.getErrorCode());
        }
    }

    /**
     * Called after accepted server replies, so the quota flag lasts only until the server accepts
     * work again; the preference is written only when the flag is set.
     */
    private void clearPhotosQuotaFlag() {
        if (PrefKey.PHOTOS_NEED_QUOTA.getBoolean(prefs)) {
            PrefsEditor.create(prefs)
                    .putBoolean(PrefKey.PHOTOS_NEED_QUOTA.name(), false)
                    .apply();
        }
    }

    /**
     * Returns -1 when the content URI doesn't resolve to a file path; File.length also gives 0 for
     * a missing file, and neither value can equal the positive bytesTotal.
     */
    private long getCurrentFileLength(
            ContentResolver contentResolver, Uri contentUri) {
        long currentFileLength = -1;
        String path = MediaStoreUtils.getFilePath(contentResolver, contentUri);
        if (path != null) {
            currentFileLength = new File(path).length();
        }
        return currentFileLength;
    }

    /**
     * Releases any resources associated with the HttpEntity (as necessary) but swallows
     * any IOExceptions, which are not interesting at this point.
     */
    private void safeConsumeContent(HttpEntity entity) {
        if (entity != null) {
            try {
                entity.consumeContent();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Thrown by uploadChunks when the source changes mid-upload; startUpload passes it to
     * listener.onMediaFileChanged.
     */
    public static class MediaFileChangedException extends Exception {
        private static final long serialVersionUID = 5420305698016321607L;

        public MediaFileChangedException(String msg) {
            super(msg);
        }
    }
}
