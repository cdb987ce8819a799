// Stand-in for com.google.android.volley.AndroidHttpClient (outside code): an Apache HttpClient
// that sends the given user agent, handing on to httpclient's DefaultHttpClient, with a pool of
// connections so that several threads can use it at once (the request queue has two).
package com.google.android.volley;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.HttpInetSocketAddress;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeLayeredSocketFactory;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public final class AndroidHttpClient extends DefaultHttpClient {
    private AndroidHttpClient() {
        super(new PoolingClientConnectionManager(schemes()));
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        AndroidHttpClient client = new AndroidHttpClient();
        HttpProtocolParams.setUserAgent(client.getParams(), userAgent);
        return client;
    }

    /**
     * http, and https through the Java platform's TLS: the Android framework that hosts the app
     * holds an older copy of httpclient's own TLS socket factory, which this client cannot use.
     */
    private static SchemeRegistry schemes() {
        SchemeRegistry schemes = new SchemeRegistry();
        schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        schemes.register(new Scheme("https", 443, new TlsSocketFactory()));
        return schemes;
    }

    /** TLS sockets that check the server's certificate against the trusted ones and its name. */
    private static final class TlsSocketFactory implements SchemeLayeredSocketFactory {
        /**
         * A context made now, trusting the certificates of the store that the standard settings
         * (javax.net.ssl.trustStore, its type and password) now name, else the platform's.
         */
        private static javax.net.ssl.SSLSocketFactory tls() throws IOException {
            try {
                KeyStore trusted = null;
                String path = System.getProperty("javax.net.ssl.trustStore");
                if (path != null) {
                    trusted = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType",
                            KeyStore.getDefaultType()));
                    String password = System.getProperty("javax.net.ssl.trustStorePassword");
                    try (InputStream in = new FileInputStream(path)) {
                        trusted.load(in, password == null ? null : password.toCharArray());
                    }
                }
                TrustManagerFactory trust =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(trusted);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, trust.getTrustManagers(), null);
                return context.getSocketFactory();
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException("No TLS", e);
            }
        }

        private static Socket checked(SSLSocket socket) throws IOException {
            SSLParameters parameters = socket.getSSLParameters();
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            socket.setSSLParameters(parameters);
            socket.startHandshake();
            return socket;
        }

        @Override
        public Socket createSocket(HttpParams params) throws IOException {
            return new Socket();
        }

        @Override
        public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress,
                InetSocketAddress localAddress, HttpParams params) throws IOException {
            Socket plain = socket != null ? socket : new Socket();
            if (localAddress != null) {
                plain.bind(localAddress);
            }
            plain.connect(remoteAddress, HttpConnectionParams.getConnectionTimeout(params));
            plain.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
            // The name checked is the one that the request gave (an address stays an address).
            String host = remoteAddress instanceof HttpInetSocketAddress
                    ? ((HttpInetSocketAddress) remoteAddress).getHttpHost().getHostName()
                    : remoteAddress.getHostString();
            return createLayeredSocket(plain, host, remoteAddress.getPort(), params);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpParams params)
                throws IOException {
            return checked((SSLSocket) tls().createSocket(socket, target, port, true));
        }

        @Override
        public boolean isSecure(Socket socket) {
            return socket instanceof SSLSocket;
        }
    }
}
