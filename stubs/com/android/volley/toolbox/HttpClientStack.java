// Stand-in for Volley's com.android.volley.toolbox.HttpClientStack (outside code): an HttpStack
// on an Apache HttpClient.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.params.HttpConnectionParams;

public class HttpClientStack implements HttpStack {
    private final HttpClient client;

    public HttpClientStack(HttpClient client) {
        this.client = client;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request, ByteArrayPool pool) throws IOException {
        byte[] body = request.getPostBody();
        HttpUriRequest httpRequest;
        // Only GET or POST is chosen here, by whether a body exists, while Volley's stack follows
        // the request's own method, such as PUT or DELETE.
        if (body != null) {
            HttpPost post = new HttpPost(request.getUrl());
            post.addHeader("Content-Type", request.getPostBodyContentType());
            post.setEntity(new ByteArrayEntity(body));
            httpRequest = post;
        } else {
            httpRequest = new HttpGet(request.getUrl());
        }
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            httpRequest.setHeader(header.getKey(), header.getValue());
        }
        HttpConnectionParams.setConnectionTimeout(httpRequest.getParams(), request.getTimeoutMs());
        HttpConnectionParams.setSoTimeout(httpRequest.getParams(), request.getTimeoutMs());
        HttpResponse response = client.execute(httpRequest);
        Map<String, String> headers = new HashMap<>();
        for (Header header : response.getAllHeaders()) headers.put(header.getName(), header.getValue());
        HttpEntity entity = response.getEntity();
        InputStream in = entity != null ? entity.getContent() : null;
        return new NetworkResponse(response.getStatusLine().getStatusCode(),
                BasicNetwork.readFully(in, pool), headers);
    }
}
