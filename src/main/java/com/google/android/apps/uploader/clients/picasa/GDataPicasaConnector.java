/*
 * Talks to the photo service's GData album feed over HTTP for one account, starting a new
 * background thread for each call. getAlbums fetches the user's album feed and createAlbum posts
 * an Atom entry for a new album; both send their request through executeWithAuthRetry, which
 * attaches the account's token and retries once with a fresh token on 401 or 403. A successful
 * body goes to parseAlbumResponse, which turns it into an Album list sorted by title. Every error
 * status, network error and parse error reaches the listener's failed method, and every listener
 * callback runs on the worker thread, not the caller's.
 */
package com.google.android.apps.uploader.clients.picasa;

import android.util.Xml;

import com.google.android.apps.uploader.ApplicationException;
import com.google.android.apps.uploader.Authorizer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.InputStreamEntity;
import org.xml.sax.SAXException;

public class GDataPicasaConnector implements PicasaConnector {

    /**
     * Where the album feed is: the system property debug.uploader.picasa_url points it at another
     * server (this machine's, in tests); else the service's own address.
     */
    private static String feedUrl() {
        return System.getProperty("debug.uploader.picasa_url", "https://picasaweb.google.com/")
                + "data/feed/api/user/default/";
    }

    private final HttpClient client;

    public GDataPicasaConnector(HttpClient client) {
        this.client = client;
    }

    @Override
    public void getAlbums(final String account, final Authorizer authorizer,
            final OnAlbumChangeListener listener) {
        
        // The request runs on its own thread so the caller is not blocked; the listener is called
        // from this thread.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // The fields parameter asks only for each entry's title and gphoto:id, the two
                    // elements PicasaAlbumHandler reads.
                    String url = feedUrl() +
                        "?v=2&fields=entry(title,gphoto:id)";
                    HttpGet req = new HttpGet(url);
                    HttpResponse response =
                        executeWithAuthRetry(client, req, account, authorizer);
                    StatusLine statusLine = response.getStatusLine();
                    if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                        // A 200 response holds a whole feed, so the parser starts at the feed
                        // element.
                        listener.albumsChanged(parseAlbumResponse(account, response, true /*parseFeed*/));
                    }
                    else {
                        // Reading out the rest of the body releases the connection before the
                        // failure is reported; the status line's reason phrase becomes the error
                        // message.
                        response.getEntity().consumeContent();
                        listener.failed(new ApplicationException(statusLine.getReasonPhrase()));
                    }
                }
                catch (ApplicationException e) {
                  listener.failed(e);
                }
                catch (IOException e) {
                    // Network errors are wrapped so the listener sees a single exception type.
                    listener.failed(new ApplicationException(e));
                }
            }
        };
        t.start();
    }

    @Override
    public void createAlbum(final String account, final Authorizer authorizer,
        final String albumTitle, final String access, final OnAlbumChangeListener listener) {
        
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    String url = feedUrl();
                    HttpPost req = new HttpPost(url);
                    // This request adds its own Authorization header, and executeWithAuthRetry
                    // replaces it, so only one is sent.
                    String authToken = authorizer.getAuthToken(account);
                    req.addHeader("Authorization", "GoogleLogin auth=" + authToken);
                    req.addHeader("Content-Type", "application/atom+xml");
                    InputStream iStream = new ByteArrayInputStream(
                            PicasaRequestUtils.getNewAlbumMetadata(albumTitle, access).getBytes());
                    // Length -1 leaves the stream's length unknown; the buffered copy can be sent again.
                    req.setEntity(new BufferedHttpEntity(new InputStreamEntity(iStream, -1)));
                    HttpResponse response = executeWithAuthRetry(client, req, account, authorizer);
                    StatusLine statusLine = response.getStatusLine();
                    // Creation answers 201 Created with the single new entry, hence parseFeed
                    // false.
                    if (statusLine.getStatusCode() == HttpStatus.SC_CREATED) {
                        listener.albumsChanged(parseAlbumResponse(account, response, false/* parseFeed */));
                    } else {
                        response.getEntity().consumeContent();
                        listener.failed(new ApplicationException(statusLine.getReasonPhrase()));
                    }
                } catch (ApplicationException e) {
                    listener.failed(e);
                } catch (IOException e) {
                    listener.failed(new ApplicationException(e));
                }
            }
        };

        t.start();
    }

    public static HttpResponse executeWithAuthRetry(HttpClient client, HttpUriRequest req, String account, Authorizer authorizer)
        throws IOException {
        
        // setHeader replaces any Authorization header already on the request.
        String authToken = authorizer.getAuthToken(account);
        req.setHeader("Authorization", "GoogleLogin auth=" + authToken);
        
        HttpResponse response = client.execute(req);
        StatusLine statusLine = response.getStatusLine();
        // Only 401 and 403 trigger the one retry; any other status, and whatever the retry
        // returns, goes back to the caller unchanged.
        if (statusLine.getStatusCode() == HttpStatus.SC_UNAUTHORIZED ||
            statusLine.getStatusCode() == HttpStatus.SC_FORBIDDEN) {
          // The rejected body is drained so the connection can be reused for the second request.
          response.getEntity().consumeContent();
          // The rejected token goes to getFreshAuthToken along with the account, and the result is
          // sent on the repeated request.
          authToken = authorizer.getFreshAuthToken(account, authToken);
          req.setHeader("Authorization", "GoogleLogin auth=" + authToken);
          // The same request object is executed again, so its entity must be repeatable; an
          // InputStreamEntity alone can be read only once.
          response = client.execute(req);
        }

        return response;
    }

    private List<Album> parseAlbumResponse(String account, HttpResponse response,
        boolean parseFeed) throws ApplicationException {
      
      try {
        PicasaAlbumHandler albumHandler = new PicasaAlbumHandler(account, parseFeed);
        InputStream iStream = response.getEntity().getContent();
        // The stream is closed in finally, even when parsing throws.
        try {
            Xml.parse(iStream, Xml.Encoding.UTF_8, albumHandler.getContentHandler());
        }
        finally {
            iStream.close();
        }
        // The list comes back sorted by title.
        return albumHandler.getAlbums();
      }
      catch (IOException e) {
        // Read errors and XML errors both become ApplicationException, the checked type the worker
        // threads catch.
        throw new ApplicationException(e);
      }
      catch (SAXException e) {
          throw new ApplicationException(e);
      }
    }
}
