/*
 * Sends one upload as a resumable MASF HTTP request and turns its outcomes into UploadListener
 * callbacks. startUpload puts the auth token into the upload's request template and has
 * MasfUploadRequestParser build the request around the caller's stream. It then submits the
 * request through a MASFProvider, which by default forwards to the MobileServiceMux singleton.
 * RetryingListener sorts each response into success, auth error or other failure, and allows one
 * fresh-token retry per listener. The in-flight request is kept in a field so cancelUpload can
 * reach it, and each terminal callback clears it.
 */
package com.google.android.apps.uploader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.uploader.googlemobile.masf.InputStreamProvider;
import com.google.android.apps.uploader.googlemobile.masf.MobileServiceMux;
import com.google.android.apps.uploader.googlemobile.masf.protocol.Request;
import com.google.android.apps.uploader.googlemobile.masf.protocol.Response;
import com.google.android.apps.uploader.googlemobile.masf.services.resume.ResumableHttpRequest;
import com.google.android.apps.uploader.googlemobile.masf.services.resume.ResumableRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings("deprecation")
public class MasfUploadConnector implements UploadConnector {

  /**
   * Appended to the upload ticket to form the request id when refreshAuth is set, so a re-sent
   * upload gets a different id from its first attempt.
   */
  private static final String REFRESH_SUFFIX = "REFRESHED";

  /**
   * The request now in flight, or null; set by startUpload and cleared by the listener's success,
   * failure, retry and cancel callbacks.
   */
  private ResumableHttpRequest currentUploadRequest;

  private static final int UPLOAD_WINDOW_SIZE = 3;

  private MASFProvider masfProvider;

  protected Context context;

  public MasfUploadConnector(Context applicationContext) {
    this.context = applicationContext;
    masfProvider = new DefaultMASFProvider();
  }

  /**
   * Uses the given provider in place of the MobileServiceMux-backed default; this constructor does
   * not set context.
   */
  public MasfUploadConnector(MASFProvider masfProvider) {
    this.masfProvider = masfProvider;
  }

  public void startUpload(final UploadInfo info, final InputStream in, final Authorizer authorizer,
      boolean refreshAuth, final UploadListener listener) {
    // Wraps the caller's stream for the request; dispose closes that same stream.
    InputStreamProvider data = new InputStreamProvider() {
      public InputStream getInputStream() {
        return in;
      }

      public void dispose() {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      // Uses the upload's known total size and falls back to in.available() when that is zero or
      // negative. Example: bytesTotal 0 and 5000 bytes available gives 5000. If available()
      // throws, the nonpositive value is returned as is.
      public int getStreamLength() {
        int len = (int) info.getBytesTotal();
        if (len <= 0) {
          try {
            len = in.available();
          } catch (IOException e) {}
        }
        return len;
      }
    };

    // Every %=_auth_token_=% placeholder in the template is replaced with the account's token;
    // with no authorizer or a null token the template is used unchanged.
    String template = info.getRequestTemplate();
    if (authorizer != null) {
      String authToken = authorizer.getAuthToken(info.getAccount());
      if (authToken != null) {
        template = template.replaceAll("%=_auth_token_=%", authToken);
      } else {
        Log.e("MediaUploader", "got null authToken");
      }
    }

    MasfUploadRequestParser parser = new MasfUploadRequestParser();
    currentUploadRequest = parser.createUploadRequest(info.getUrl(), template, data);
    // Example: ticket abc with refreshAuth true gives request id abcREFRESHED.
    String requestId = info.getUploadTicket() + (refreshAuth ? REFRESH_SUFFIX : "");
    currentUploadRequest.setRequestId(requestId);
    Log.d("MediaUploader", "Uploading ticketID: " + currentUploadRequest.getRequestId());
    currentUploadRequest.setMaximumWindowSize(UPLOAD_WINDOW_SIZE);

    // Passing !refreshAuth allows a retry only on a first attempt, so an auth failure on a
    // refreshed upload ends as an application failure.
    RetryingListener l = new RetryingListener(context, info.getAccount(), authorizer, !refreshAuth) {
      @Override
      public void onRequestSuccess(Response onSuccess) {
        listener.onSuccess(info, null);
        currentUploadRequest = null;
      }

      @Override
      public void onRequestFailed(NetworkException e) {
        listener.onNetworkFailure(info, e);
        currentUploadRequest = null;
      }

      @Override
      public void onRequestFailed(ApplicationException e) {
        listener.onApplicationFailure(info, e);
        currentUploadRequest = null;
      }

      @Override
      public void onRequestRetry(String newAuthToken) {
        listener.onRetry(info);
        currentUploadRequest = null;
      }

      @Override
      public void onRequestCanceled() {
        currentUploadRequest = null;
      }

      @Override
      public void onRequestProgress(long bytesUploaded, long secondsRemaining) {
        // Progress is written into the shared UploadInfo before the listener is told, so the
        // listener reads the current byte count from info.
        info.setBytesUploaded(bytesUploaded);
        listener.onProgress(info);
      }
    };

    currentUploadRequest.setListener(l);
    masfProvider.submitResumableRequest(currentUploadRequest);
  }

  public void cancelUpload() {
    Log.d("MediaUploader", "Canceling current upload request " + currentUploadRequest);
    // Does nothing when no request is in flight.
    if (currentUploadRequest != null) {
      masfProvider.cancelResumableRequest(currentUploadRequest);
    }
  }

  /**
   * Adapts MASF's two listener interfaces to a smaller callback set: subclasses implement success,
   * both failure kinds and retry, and may override cancel and progress.
   */
  public abstract static class RetryingListener implements Request.Listener, ResumableRequest.Listener {
    private Context context;

    private boolean canRetry;

    private Authorizer authorizer;

    private String authToken;

    private String account;

    public RetryingListener(Context context, String account, Authorizer authorizer,
        boolean canRetry) {
      this.context = context;
      this.authorizer = authorizer;
      this.account = account;
      // The token fetched here is kept so a later refresh can hand it to getFreshAuthToken as the
      // old token.
      if (authorizer != null) {
        this.authToken = authorizer.getAuthToken(account);
      }
      this.canRetry = canRetry;
    }

    public final void requestCompleted(Request request, Response response) {
      completed(response);
    }

    public final void requestCompleted(ResumableRequest request, Response response) {
      completed(response);
    }

    /**
     * Exactly one callback fires per response. Example: 201 calls onRequestSuccess; 403 with
     * canRetry and a nonempty fresh token calls onRequestRetry; 403 otherwise fails with
     * failed_server_auth; 500 logs the status and first body line, then fails with
     * failed_bad_response.
     */
    private void completed(final Response response) {
      boolean done;
      if (isSuccessResponse(response.getStatusCode())) {
        done = true;
        onRequestSuccess(response);
      } else {
        done = false;
        if (isAuthErrorResponse(response.getStatusCode())) {
          Log.d("MediaUploader", "Authentication failed");
          if (canRetry && authorizer != null) {
            Log.d("MediaUploader", "Retrying");
            // canRetry is cleared before the token is fetched, so even a failed refresh uses up
            // the single retry.
            canRetry = false;
            authToken = authorizer.getFreshAuthToken(account, authToken);
            if (!TextUtils.isEmpty(authToken)) {
              onRequestRetry(authToken);
              done = true;
            } else {
              Log.w("MediaUploader", "Could not refresh authToken.");
            }
          } else {
            Log.w("MediaUploader", "Did not refresh authToken.");
          }
          if (!done) {
            onRequestFailed(new ApplicationException(context.getString(R.string.failed_server_auth),
                true));
          }
        } else {
          try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(response
                .getInputStream()));
            String line = reader.readLine();
            Log.w("MediaUploader", "Unexpected response " + response.getStatusCode() + " "
                + line);
          } catch (IOException e) {
            Log.w("MediaUploader", "Unexpected response");
          }
          onRequestFailed(new ApplicationException(context.getString(R.string.failed_bad_response)));
        }
      }
    }

    // 401, 403 and 405 are all treated as authentication failures
    private static boolean isAuthErrorResponse(int statusCode) {
      return statusCode == 401
          || statusCode == 403
          || statusCode == 405;
    }

    private static boolean isSuccessResponse(int statusCode) {
      return statusCode == 200 || statusCode == 201;
    }

    /**
     * A failed plain Request is reported as an application failure, while a failed
     * ResumableRequest (below) becomes a network failure wrapping the exception.
     */
    public final void requestFailed(Request request, Exception response) {
      onRequestFailed(new ApplicationException(context.getString(R.string.failed_bad_response)));
    }

    public final void requestFailed(ResumableRequest request, Exception exception) {
      onRequestFailed(new NetworkException(exception));
    }

    public abstract void onRequestFailed(NetworkException e);

    public abstract void onRequestFailed(ApplicationException e);

    public abstract void onRequestSuccess(Response response);

    public abstract void onRequestRetry(String newAuthToken);

    public final void requestCancelled(ResumableRequest request) {
      onRequestCanceled();
    }

    public final void requestProgress(ResumableRequest request, long bytesUploaded,
        long secondsRemaining) {
      onRequestProgress(bytesUploaded, secondsRemaining);
    }

    public void onRequestCanceled() {}

    public void onRequestProgress(long bytesUploaded, long secondsRemaining) {}
  }

  /**
   * Covers request submission and cancellation, so a different implementation can be passed to the
   * second constructor.
   */
  public interface MASFProvider {
    void submitRequest(Request request);

    void submitResumableRequest(ResumableHttpRequest request);

    void cancelResumableRequest(ResumableHttpRequest request);
  }

  /**
   * Each call fetches the singleton again, so it relies on MasfConfig.initMasf having initialized
   * the mux.
   */
  public static class DefaultMASFProvider implements MASFProvider {

    public void submitRequest(Request request) {
      MobileServiceMux.getSingleton().submitRequest(request);
    }

    public void submitResumableRequest(ResumableHttpRequest request) {
      MobileServiceMux.getSingleton().submitResumableRequest(request);
    }

    public void cancelResumableRequest(ResumableHttpRequest request) {
      MobileServiceMux.getSingleton().cancelResumableRequest(request);
    }
  }
}
