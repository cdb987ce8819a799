package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Callable;

import org.apache.http.ConnectionClosedException;
import org.apache.http.HttpException;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;

/**
 * Runs a video fragment's local server: takes each connection that the video player opens and
 * answers its requests, one connection at a time, until the server's socket is closed or the task
 * is cancelled.
 */
public final class ServerAcceptTask implements Callable<Void> {
    private final VideoServer server;

    public ServerAcceptTask(VideoServer server) {
        this.server = server;
    }

    @Override
    public Void call() {
        while (!Thread.currentThread().isInterrupted() && !server.socket.isClosed()) {
            Socket socket;
            try {
                socket = server.socket.accept();
            } catch (IOException e) {
                // The socket was closed: the server stops.
                return null;
            }
            DefaultHttpServerConnection connection = new DefaultHttpServerConnection();
            try {
                connection.bind(socket, server.httpParams);
                while (connection.isOpen() && !Thread.currentThread().isInterrupted()) {
                    server.httpService.handleRequest(connection, new BasicHttpContext());
                }
            } catch (ConnectionClosedException e) {
                // The player closed the connection.
            } catch (IOException | HttpException e) {
                android.util.Log.w("VideoServer", "Request failed", e);
            } finally {
                try {
                    connection.shutdown();
                } catch (IOException e) {
                    // Nothing more to close.
                }
            }
        }
        return null;
    }
}
