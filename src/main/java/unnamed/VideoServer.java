package unnamed;

import android.net.Uri;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpService;

/**
 * The state of the local HTTP server through which a video fragment plays a video: the video's
 * address and stream, and the socket, service and tasks that the fragment starts and stops.
 */
public final class VideoServer {
    /** The server listens on this machine only. */
    public static final InetAddress address = InetAddress.getLoopbackAddress();

    public final Uri uri;
    public final VideoStreamSource streamProvider;
    public Executor executor;
    public ExecutorService ownExecutor;
    public ServerSocket socket;
    public HttpParams httpParams;
    public HttpService httpService;
    public Future pendingTask;
    public Future fallbackTask;

    public VideoServer(Uri uri, VideoStreamSource streamProvider, Executor executor) {
        this.uri = uri;
        this.streamProvider = streamProvider;
        this.executor = executor;
    }
}
