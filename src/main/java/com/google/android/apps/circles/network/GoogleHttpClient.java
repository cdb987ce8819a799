/*
 * Sends authenticated POST requests for one account and service, and downloads bitmaps. Each POST
 * path builds an entity (protocol buffer or URL-encoded form), prepareConnectionForRequest opens a
 * connection with auth, locale and compression headers, the entity is written, the status must be
 * 200, cookies go to handleCookie, and the possibly compressed body is decoded. Subclasses hook in
 * through getActionTokenHeader, handleCookie and getClientSettings, whose preferences file is
 * named per subclass and account. Bitmap downloads retry once after an OutOfMemoryError.
 */
package com.google.android.apps.circles.network;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.os.NetworkOnMainThreadException;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.network.ClientVersion;
import com.google.android.apps.plus.network.UserAgent;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * Facade for a connection to a specific Google app, such as Plus.
 */
public abstract class GoogleHttpClient {
  private static final String TAG = "GoogleHttpClient";

  /**
   * Sent as Accept-Encoding; getUncompressedInputStream decodes exactly these two encodings.
   */
  public static final String ALLOWED_CONTENT_ENCODINGS = "gzip, deflate";
  
  /**
   * Thrown by checkResponseCode for any status other than 200, keeping the code so callers can
   * tell, e.g., 401 from 500.
   */
  protected static class UnexpectedResponseCodeException extends IOException {
    private static final long serialVersionUID = 1L;
    private final int mResponseCode;
    public UnexpectedResponseCodeException(int responseCode) {
      super("Unexpected HTTP response code: " + responseCode);
      mResponseCode = responseCode;
    }
    public int getResponseCode() {
      return mResponseCode;
    }
  }

  /**
   * Timeout for socket I/O, in milliseconds. This applies to both connections and
   * reads.
   */
  private static final int TIMEOUT_IN_MS = 30000;

  private final Context mContext;

  private final Account mAccount;

  private final String mServiceName;

  private final String mUserAgent;

  private final String mClientVersion;

  private final String mSettingsFilename;

  private final Locale mLocale;

  /**
   * Query parameter name that addLocale appends.
   */
  private static final String KEY_LOCALE = "hl";

  public GoogleHttpClient(Account account, Context context, String serviceName,
      Locale locale) {
    this(account, context, serviceName, ClientVersion.from(context), locale);
  }

  /**
   * @deprecated clients should pass the locale explicitly.
   */
  @Deprecated
  public GoogleHttpClient(Account account, Context context, String serviceName) {
    // A null locale makes every request fall back to the default locale for Accept-Language.
    this(account, context, serviceName, ClientVersion.from(context), null);
  }

  protected GoogleHttpClient(Account account, Context context, String serviceName,
      int clientVersion, Locale locale) {
    mAccount = account;
    mContext = context;
    mServiceName = serviceName;
    // The suffix is part of the User-Agent sent on every request made here.
    mUserAgent = UserAgent.from(context) + " (gzip)";
    mClientVersion = Integer.toString(clientVersion);
    // Keyed by the concrete subclass name and the account name, so each subclass and account pair
    // gets its own preferences file; account must be non-null here.
    mSettingsFilename = getClass().getName() + "-" + account.name;
    mLocale = locale;
  }
  
  /**
   * Set the timeout for the given connection.
   */
  private static void setTimeouts(HttpURLConnection urlConnection) {
    // Both limits are 30 s, so a stalled connect or read ends in an IOException instead of waiting
    // indefinitely.
    urlConnection.setConnectTimeout(TIMEOUT_IN_MS);
    urlConnection.setReadTimeout(TIMEOUT_IN_MS);
  }

  public static InputStream getUncompressedInputStream(URLConnection urlConnection)
      throws IOException {
    // The body is wrapped by Content-Encoding: gzip gets a GZIP decoder, deflate a raw inflater,
    // and anything else, including no header, is returned as is.
    InputStream inputStream = urlConnection.getInputStream();
    String contentEncoding = urlConnection.getContentEncoding();
    if ("gzip".equalsIgnoreCase(contentEncoding)) {
      inputStream = new GZIPInputStream(inputStream);
    } else if ("deflate".equalsIgnoreCase(contentEncoding)) {
      // The true flag makes the inflater expect raw deflate data without a zlib header.
      Inflater inflater = new Inflater(true);
      inputStream = new InflaterInputStream(inputStream, inflater);
    }
    return inputStream;
  }

  /**
   * Download the given image from the given URL.
   */
  public Bitmap downloadBitmap(String url) throws IOException {
    // If decoding runs out of memory, one collection is requested and the download is repeated
    // once; a second OutOfMemoryError propagates to the caller.
    try {
      return downloadBitmapHelper(url);
    } catch (OutOfMemoryError ex) {
      Log.e(TAG, "OutOfMemoryError: Attempting to recover...");
      System.gc();
      return downloadBitmapHelper(url);
    }
  }

  private Bitmap downloadBitmapHelper(String url) throws IOException {
    // Unlike the POST paths, this sends only the User-Agent header and reads the body without a
    // status check or content decoding.
    URL urlObject = new URL(url);
    HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
    urlConnection.setRequestProperty("User-Agent", mUserAgent);
    setTimeouts(urlConnection);

    Bitmap bitmap = null;
    InputStream inputStream = null;
    try {
      inputStream = urlConnection.getInputStream();
      // FlushedInputStream lets the decoder skip bytes reliably; decodeStream returns null when
      // the data is not a decodable image.
      bitmap = BitmapFactory.decodeStream(new FlushedInputStream(inputStream));
    } finally {
      if (inputStream != null) {
        inputStream.close();
      }
    }
    return bitmap;
  }

  /**
   * Download the given image from the given URL.  This will POST the given form data
   * to the given URL.
   */
  public Bitmap downloadBitmap(String url, String formData) throws IOException {
    try {
      return downloadBitmapHelper(url, formData);
    } catch (OutOfMemoryError ex) {
      Log.e(TAG, "OutOfMemoryError: Attempting to recover...");
      System.gc();
      return downloadBitmapHelper(url, formData);
    }
  }

  private Bitmap downloadBitmapHelper(String url, String formData)
      throws IOException {
    // Same POST steps as execute, but the body is decoded as a bitmap instead of a message and
    // cookies are not processed.
    HttpEntity requestEntity = createUrlEncodedFormEntity(formData);
    HttpURLConnection urlConnection = prepareConnectionForRequest(url, requestEntity);

    Bitmap bitmap = null;
    OutputStream outputStream = null;
    InputStream inputStream = null;
    try {
      outputStream = urlConnection.getOutputStream();
      requestEntity.writeTo(outputStream);

      checkResponseCode(urlConnection);

      inputStream = getUncompressedInputStream(urlConnection);
      bitmap = BitmapFactory.decodeStream(new FlushedInputStream(inputStream));
    } finally {
      closeStreams(inputStream, outputStream);
    }
    return bitmap;
  }
  
  private static HttpEntity createUrlEncodedFormEntity(String formData)
      throws UnsupportedEncodingException {
    // The form data is passed as an already encoded query string.
    AbstractHttpEntity formEntity = new StringEntity(formData, "UTF-8");
    // This content type is copied onto the request header by prepareConnectionForRequest.
    formEntity.setContentType("application/x-www-form-urlencoded; charset=UTF-8");
    return formEntity;
  }

  /**
   * Sends the given request and reads the response message.
   * 
   * @param url the URL for the request
   * @param request a {@link MessageLite} or an encoded form string to send
   * @param response the builder used to read the response
   * @return the response message
   * @throws IOException if an I/O error occurs
   */
  public <T extends MessageLite> T execute(String url, Object request,
      MessageLite.Builder response) throws IOException {
    // Any request that is not a MessageLite is cast to String, so other types fail with a
    // ClassCastException.
    HttpEntity requestEntity = null;
    if (request instanceof MessageLite) {
      requestEntity = new ProtocolBufferEntity((MessageLite) request);
    } else {
      requestEntity = createUrlEncodedFormEntity((String) request);
    }
    HttpURLConnection urlConnection = prepareConnectionForRequest(url, requestEntity);

    OutputStream outputStream = null;
    InputStream inputStream = null;
    try {
      // The body must be written before checkResponseCode, since asking for the response code
      // sends the request.
      outputStream = urlConnection.getOutputStream();
      requestEntity.writeTo(outputStream);

      checkResponseCode(urlConnection);

      // Cookies are only handled after a 200; a failed status throws first.
      processCookies(urlConnection);

      inputStream = getUncompressedInputStream(urlConnection);
      // The unchecked cast relies on the builder producing a T.
      return (T) readMessage(inputStream, response);
    } finally {
      closeStreams(inputStream, outputStream);
    }
  }

  /**
   * Posts form data and discards the response body, with the same status check and cookie handling
   * as the message variant.
   */
  public void execute(String url, String formData) throws IOException {
    HttpEntity requestEntity = createUrlEncodedFormEntity(formData);
    HttpURLConnection urlConnection = prepareConnectionForRequest(url, requestEntity);

    InputStream inputStream = null;
    OutputStream outputStream = null;
    try {
      outputStream = urlConnection.getOutputStream();
      requestEntity.writeTo(outputStream);

      checkResponseCode(urlConnection);
      
      processCookies(urlConnection);

      inputStream = getUncompressedInputStream(urlConnection);
      // The body is consumed by skipping until skip reports zero bytes.
      if (inputStream != null) {
        long skipped = 0;
        while ((skipped = inputStream.skip(Long.MAX_VALUE)) > 0) {
          // Drain the response body.
        }
      }
    } finally {
      closeStreams(inputStream, outputStream);
    }
  }

  protected SharedPreferences getClientSettings() {
    return mContext.getSharedPreferences(mSettingsFilename, Context.MODE_PRIVATE);
  }

  /**
   * If closing the input throws, the output is still closed before that error is rethrown.
   */
  private void closeStreams(InputStream inputStream, OutputStream outputStream)
      throws IOException {
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (Throwable e) {
        if (outputStream != null) {
          outputStream.close();
        }
        throw e;
      }
    }
    if (outputStream != null) {
      outputStream.close();
    }
  }

  private static MessageLite readMessage(InputStream inputStream,
      MessageLite.Builder builder) throws IOException {
    // mergeFrom reads to the end of the stream; a message missing required fields is reported as
    // an IOException instead of being returned.
    builder.mergeFrom(inputStream);
    if (builder.isInitialized()) {
      return builder.build();
    } else {
      throw new IOException("Error reading protocol buffer from input stream");
    }
  }

  protected void checkResponseCode(HttpURLConnection urlConnection) throws IOException {
    int responseCode = urlConnection.getResponseCode();
    // Any status other than 200, including other 2xx codes and redirects, is an error; 403 and 404
    // also log the URL.
    if (responseCode != HttpURLConnection.HTTP_OK) {
      if (responseCode == HttpURLConnection.HTTP_FORBIDDEN
          || responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
        Log.w(TAG, "Invalid url: " + urlConnection.getURL());
      }
      throw new UnexpectedResponseCodeException(responseCode);
    }
  }

  private HttpURLConnection prepareConnectionForRequest(String url,
      HttpEntity requestEntity) throws IOException {
    // Throws before any network work when called on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // No networking calls on the main thread.
      throw new NetworkOnMainThreadException();
    }
    URL urlObject = new URL(url);
    HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
    // Every request here is a POST with a body; Content-Length is set only when the entity reports
    // a size of zero or more.
    urlConnection.setDoOutput(true);
    urlConnection.setRequestMethod("POST");
    Header contentTypeHeader = requestEntity.getContentType();
    urlConnection.addRequestProperty(contentTypeHeader.getName(), contentTypeHeader.getValue());
    long contentLength = requestEntity.getContentLength();
    if (contentLength >= 0) {
      urlConnection.addRequestProperty("Content-Length", Long.toString(contentLength));
    }

    setTimeouts(urlConnection);

    // Redirects are not followed.
    urlConnection.setInstanceFollowRedirects(false);

    // Set the HTTP headers.
    String serviceToken = Accounts.getServiceToken(mAccount, mContext, mServiceName);
    // Each request asks Accounts for the token for this account and service name.
    urlConnection.setRequestProperty(
        "Authorization", "GoogleLogin auth=" + serviceToken);
    urlConnection.setRequestProperty("X-Mobile-Google-Client", "1");
    urlConnection.setRequestProperty("X-Mobile-Google-Client-Version", mClientVersion);
    urlConnection.setRequestProperty("User-Agent", mUserAgent);
    urlConnection.setRequestProperty("X-Wap-Proxy-Cookie", "none");
    urlConnection.setRequestProperty("Cache-Control", "no-cache, no-transform");

    // Uses the client's locale if given, else the default, e.g. Locale.CANADA_FRENCH gives
    // "fr-CA".
    String locale = (mLocale != null) ? LanguageCode.from(mLocale) : LanguageCode.getDefault();
    urlConnection.setRequestProperty("Accept-Language", locale);
    // Accept compressed responses.
    urlConnection.setRequestProperty("Accept-Encoding", ALLOWED_CONTENT_ENCODINGS);
    // Subclasses may add one extra header derived from the entity; the base class adds none.
    Header actionHeader = getActionTokenHeader(requestEntity);
    if (actionHeader != null) {
      urlConnection.setRequestProperty(actionHeader.getName(), actionHeader.getValue());
    }
    return urlConnection;
  }
  
  /** Appends the locale query parameter with the given locale. 
   *  If locale is null, the system default locale is used
   */
  public static String addLocale(String uri, Locale locale) {
    // Locale.toString is used, so Locale.US gives hl=en_US with an underscore, unlike the
    // hyphenated Accept-Language value.
    if (locale == null) {
      locale = Locale.getDefault();
    }

    return Uri.parse(uri).buildUpon()
      .appendQueryParameter(KEY_LOCALE, locale.toString())
      .build()
      .toString();
  }

  public Locale getLocale() {
    return mLocale;
  }

  /**
   * Subclasses may supply an action token header for the request.
   * 
   * @return the header to add, or null for none
   */
  protected <T> Header getActionTokenHeader(T entity) {
    return null;
  }

  protected void handleCookie(Cookie cookie) {
    // Derived classes should override this if necessary.
  }

  /** Process all response cookies after a request. */
  private void processCookies(HttpURLConnection connection) {
    // Each Set-Cookie header is parsed and each cookie passed to handleCookie in header order;
    // malformed ones are logged and dropped by the parser.
    List<Cookie> cookies = CookieParser.parse(connection);
    for (Cookie cookie : cookies) {
      handleCookie(cookie);
    }
  }
}
