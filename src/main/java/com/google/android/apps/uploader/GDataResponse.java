/*
 * Parses an XML response body from an HTTP entity into an immutable value holding an error code,
 * photo id, size, timestamp, media URL and a list of stream ids. parse streams the entity content
 * through a SAX handler, which collects element text into per-tag buffers and reads the url
 * attribute of media:content; the handler's getters then convert those buffers and the results are
 * copied into a new GDataResponse. A null entity yields a response with size -1 and null strings
 * and list. Across callbacks, the handler's sbText points at the buffer of the tracked element
 * currently open, or is null.
 */
package com.google.android.apps.uploader;

import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Represents an Atom response object as returned by the GData web
 * service; parses raw data from an HttpEntity into an object with the
 * relevant fields.
 */
public class GDataResponse {

    /**
     * Holds the text of the code element: an empty string when the element is absent from a parsed
     * body, and null only for a null entity.
     */
    private final String errorCode;
    private final long photoId;
    private final long photoSize;
    private final long photoTimestamp;
    private final String photoUrl;
    private final List<String> streamIds;

    private GDataResponse() {
        this.errorCode = null;
        this.photoId = 0L;
        // A size of -1 marks the null-entity case, since a parsed response turns a missing or
        // unparsable size into 0.
        this.photoSize = -1L;
        this.photoTimestamp = 0L;
        this.photoUrl = null;
        this.streamIds = null;
    }

    private GDataResponse(
        final String errorCode,
                final long photoId,
                final long photoSize,
            final long photoTimestamp,
        final String photoUrl,
            final List<String> streamIds) {
        this.errorCode = errorCode;
        this.photoId = photoId;
        this.photoSize = photoSize;
        this.photoTimestamp = photoTimestamp;
        this.photoUrl = photoUrl;
        this.streamIds = streamIds;
    }

    public static GDataResponse parse(HttpEntity entity) throws SAXException, IOException {
        if (entity == null)
            return new GDataResponse();
        final GDataContentHandler contentHandler = new GDataContentHandler();
        final InputStream stream = entity.getContent();
        try {
            Xml.parse(stream, Xml.Encoding.UTF_8, contentHandler);
        } finally {
            // Closing in finally releases the stream even when parsing throws; SAXException and
            // IOException still propagate to the caller.
            stream.close();
        }
        // The handler's getters are read only after parsing finishes, and the stream id list
        // handed over is the handler's own list object.
        final GDataResponse gr = new GDataResponse(contentHandler.getErrorCode(), contentHandler.getPhotoId(), contentHandler.getPhotoSize(),
                contentHandler.getTimestampMsec(), contentHandler.getPhotoUrl(), contentHandler.getStreamIds());
        Log.v("MediaUploader", "GDataResponse: " + gr);
        return gr;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public long getPhotoId() {
        return photoId;
    }

    public long getPhotoSize() {
        return photoSize;
    }

    public long getTimestampMsec() {
        return photoTimestamp;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<String> getStreamIds() {
        return streamIds;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final Formatter fmt = new Formatter(sb);
        fmt.format("errorCode=%s; photoId=%d; " +
                "size=%d; timestamp=%d; url=%s; streamIds=(",
                errorCode, photoId,
                photoSize, photoTimestamp, photoUrl);
        // streamIds is null only in the null-entity case; ids "a" and "b" print as "streamIds=(a
        // b)".
        if (streamIds != null)
            sb.append(TextUtils.join(" ", streamIds));
        sb.append(")");
        return sb.toString();
    }

    private static class GDataContentHandler extends DefaultHandler {

        /**
         * Keys are the qualified names registered in startDocument, so an element matches only
         * when written with exactly that prefix.
         */
        private final Map<String, StringBuilder> map = new HashMap<String, StringBuilder>();
        private List<String> streamIdList = new ArrayList<String>();

        private StringBuilder sbText;

        private String mediaContentUrl;

        private static final String TAG_CODE = "code";
        private static final String TAG_GPHOTO_ID = "gphoto:id";
        private static final String TAG_GPHOTO_SIZE = "gphoto:size";
        private static final String TAG_GPHOTO_TIMESTAMP = "gphoto:timestamp";
        private static final String TAG_GPHOTO_STREAM_ID = "gphoto:streamId";
        private static final String TAG_MEDIA_CONTENT = "media:content";

        private static final String ATTR_URL = "url";

        @Override
        public void startDocument() {
            // Repopulating here clears any results from an earlier document and guarantees each
            // tracked key has a buffer.
            map.clear();
            map.put(TAG_CODE, new StringBuilder());
            map.put(TAG_GPHOTO_ID, new StringBuilder());
            map.put(TAG_GPHOTO_SIZE, new StringBuilder());
            map.put(TAG_GPHOTO_STREAM_ID, new StringBuilder());
            map.put(TAG_GPHOTO_TIMESTAMP, new StringBuilder());
            mediaContentUrl = "";
            streamIdList.clear();
        }

        @Override
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
            // For a tracked tag, its buffer is emptied so a repeated element keeps only its last
            // text; any other element sets sbText to null and its text is ignored.
            this.sbText = this.map.get(qName);
            if (this.sbText == null) {
                if (TAG_MEDIA_CONTENT.contentEquals(qName))
                    parseMediaContentAttrs(attributes);
            }
            else
                this.sbText.setLength(0);
        }

        @Override
        public void characters(final char[] chars, final int start, final int length) {
            // Text of one element may arrive in several chunks, so each chunk is appended rather
            // than assigned.
            if (this.sbText != null)
                this.sbText.append(chars, start, length);
        }

        @Override
        public void endElement(final String uri, final String localName, final String qName) {
            // Every non-empty streamId element is added to the list in document order, while its
            // map buffer keeps only the last one.
            if (TAG_GPHOTO_STREAM_ID.contentEquals(qName) && sbText.length() > 0)
                streamIdList.add(sbText.toString());
            // Clearing sbText stops text after a closing tag, such as whitespace between elements,
            // from being appended to the last buffer.
            this.sbText = null;
        }

        public String getErrorCode() {
            return this.map.get(TAG_CODE).toString();
        }

        public long getPhotoId() {
            final String s = getStringFromMap(TAG_GPHOTO_ID);
            long l;
            try {
                // An empty value gives 0; text such as "12a" or " 42" makes parseLong throw, which
                // is logged and also gives 0.
                l = TextUtils.isEmpty(s) ? 0L : Long.parseLong(s);
            } catch (NumberFormatException ex) {
                Log.e("MediaUploader", "Unexpected exception parsing long \"" + s + "\":  ", ex);
                l = 0L;
            }
            return l;
        }

        public long getPhotoSize() {
            final String s = getStringFromMap(TAG_GPHOTO_SIZE);
            long l;
            try {
                l = TextUtils.isEmpty(s) ? 0L : Long.parseLong(s);
            } catch (NumberFormatException ex) {
                Log.e("MediaUploader", "Unexpected exception parsing long \"" + s + "\":  ", ex);
                l = 0L;
            }
            return l;
        }

        public long getTimestampMsec() {
            final String s = getStringFromMap(TAG_GPHOTO_TIMESTAMP);
            long l;
            try {
                l = TextUtils.isEmpty(s) ? 0L : Long.parseLong(s);
            } catch (NumberFormatException ex) {
                Log.e("MediaUploader", "Unexpected exception parsing long \"" + s + "\":  ", ex);
                l = 0L;
            }
            return l;
        }

        private String getStringFromMap(final String key) {
            final StringBuilder sb = this.map.get(key);
            // Returns null only for keys that startDocument did not register.
            return sb == null ? null : sb.toString();
        }

        public String getPhotoUrl() {
            // Stays "" when no media:content element or no url attribute was seen.
            return mediaContentUrl;
        }

        public List<String> getStreamIds() {
            return streamIdList;
        }

        private void parseMediaContentAttrs(Attributes attrs) {
            final int topLevelAttrs = attrs.getLength();
            for (int i = 0; i < topLevelAttrs; i++) {
                final String rawName = attrs.getQName(i);
                final String value = attrs.getValue(i);
                // Attributes are compared by qualified name, and the break keeps the first url
                // attribute found.
                if (ATTR_URL.contentEquals(rawName)) {
                    mediaContentUrl = value;
                    break;
                }
            }
        }

    }

}
