/*
 * read splits the byte stream into stanzas with its own scanner, which counts element depth and
 * skips quoted text inside tags, then parses one stanza with a pull parser that ignores
 * namespaces. Parsing records the root element's direct children and the trimmed text of a jid
 * inside bind or of data inside push into mEventData; the root's local name and those children
 * then choose the event. mEventData is only ever overwritten, so getEventData gives the text last
 * captured by any read.
 */
package com.google.android.apps.circles.realtimechat.xmpp;

import android.util.Xml;

import com.google.android.apps.circles.realtimechat.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one event from the server's XMPP stream: the next top-level stanza (skipping the XML
 * declaration and the stream's opening tag), or the stream's end. It reads a byte at a time so that
 * nothing past the stanza is taken from the stream; the next reader goes on from there.
 */
class MessageReader {
    /** The events that the client acts on; OTHER is any stanza it doesn't handle. */
    enum Event {
        END_OF_STREAM,
        TLS_REQUIRED,
        PROCEED_WITH_TLS,
        AUTHENTICATION_REQUIRED,
        AUTHENTICATION_SUCCEEDED,
        AUTHENTICATION_FAILED,
        UNEXPECTED_FEATURES,
        STREAM_READY,
        JID_AVAILABLE,
        DATA_RECEIVED,
        OTHER
    }

    private final InputStream mInput;
    private final boolean mDebug;
    private String mEventData;

    MessageReader(InputStream input, boolean debug) {
        mInput = input;
        mDebug = debug;
    }

    /** The JID of JID_AVAILABLE or the Base64 data of DATA_RECEIVED. */
    String getEventData() {
        return mEventData;
    }

    /** Blocks until the next event arrives and returns it. */
    Event read() throws IOException, XmlPullParserException {
        String stanza = readStanza();
        if (stanza == null) {
            return Event.END_OF_STREAM;
        }
        if (mDebug) {
            Log.i("Received: " + stanza);
        }
        return parse(stanza);
    }

    /** The next top-level element as text, or null at the stream's end. */
    private String readStanza() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Counts the elements of the current stanza left open; text at depth 0, such as whitespace
        // between stanzas, is dropped.
        int depth = 0;
        while (true) {
            int c = mInput.read();
            if (c < 0) {
                return null;
            }
            if (c != '<') {
                if (depth > 0) {
                    out.write(c);
                }
                continue;
            }
            String tag = readTag();
            if (tag == null) {
                return null;
            }
            if (depth == 0) {
                // The stream's own opening tag stays open for the whole session, so it and the XML
                // declaration are skipped and not counted.
                if (tag.startsWith("<?") || isStreamStart(tag)) {
                    continue;
                }
                // A closing tag at depth 0 can only close the stream itself, which ends reading as
                // end of input does.
                if (tag.startsWith("</")) {
                    return null;
                }
            }
            out.write(tag.getBytes(StandardCharsets.UTF_8));
            // For example, <iq> takes depth to 1, <bind> to 2, </bind> back to 1 and </iq> to 0,
            // which returns the stanza; a self-closing <proceed/> at depth 0 returns at once.
            if (tag.startsWith("</")) {
                depth--;
            } else if (!tag.endsWith("/>")) {
                depth++;
            }
            if (depth == 0) {
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
    }

    /** The rest of a tag whose '<' was read, through its '>', or null at the stream's end. */
    private String readTag() throws IOException {
        ByteArrayOutputStream tag = new ByteArrayOutputStream();
        tag.write('<');
        // Holds the open quote character, so a '>' inside an attribute value such as from="a>b"
        // does not end the tag.
        int quote = 0;
        while (true) {
            int c = mInput.read();
            if (c < 0) {
                return null;
            }
            tag.write(c);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == '>') {
                return new String(tag.toByteArray(), StandardCharsets.UTF_8);
            }
        }
    }

    private static boolean isStreamStart(String tag) {
        // Only an opening stream tag is skipped; a self-closing one goes through as a stanza.
        return tag.startsWith("<stream:stream") && !tag.endsWith("/>");
    }

    private Event parse(String stanza) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        // Without namespace processing, names keep their prefixes, as in stream:features, which
        // localName strips.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(stanza));
        List<String> path = new ArrayList<String>();
        List<String> children = new ArrayList<String>();
        String text = null;
        for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlPullParser.START_TAG) {
                path.add(localName(parser.getName()));
                // Path length 2 means a direct child of the root, so only those names reach
                // children.
                if (path.size() == 2) {
                    children.add(path.get(1));
                }
                // Text restarts at each start tag and stops at each end tag, so for a leaf element
                // it holds that element's whole content at its end tag.
                text = "";
            } else if (type == XmlPullParser.TEXT && text != null) {
                text += parser.getText();
            } else if (type == XmlPullParser.END_TAG) {
                String name = path.remove(path.size() - 1);
                String parent = path.isEmpty() ? null : path.get(path.size() - 1);
                if (("jid".equals(name) && "bind".equals(parent))
                        || ("data".equals(name) && "push".equals(parent))) {
                    mEventData = text.trim();
                }
                text = null;
            }
        }
        // The root name comes from the raw text: for <stream:features>, stanzaName gives
        // stream:features and localName gives features.
        String root = localName(stanzaName(stanza));
        if ("features".equals(root)) {
            // Checked in this order, so features that list both starttls and mechanisms give
            // TLS_REQUIRED.
            if (children.contains("starttls")) {
                return Event.TLS_REQUIRED;
            } else if (children.contains("mechanisms")) {
                return Event.AUTHENTICATION_REQUIRED;
            } else if (children.contains("bind")) {
                return Event.STREAM_READY;
            }
            return Event.UNEXPECTED_FEATURES;
        } else if ("proceed".equals(root)) {
            return Event.PROCEED_WITH_TLS;
        } else if ("success".equals(root)) {
            return Event.AUTHENTICATION_SUCCEEDED;
        } else if ("failure".equals(root)) {
            return Event.AUTHENTICATION_FAILED;
        } else if ("iq".equals(root) && mEventData != null && children.contains("bind")) {
            return Event.JID_AVAILABLE;
        } else if ("message".equals(root) && mEventData != null && children.contains("push")) {
            return Event.DATA_RECEIVED;
        }
        return Event.OTHER;
    }

    private static String stanzaName(String stanza) {
        int end = 1;
        while (end < stanza.length() && " \t\r\n/>".indexOf(stanza.charAt(end)) < 0) {
            end++;
        }
        return stanza.substring(1, end);
    }

    private static String localName(String name) {
        // With no colon, indexOf gives -1 and the whole name is kept.
        return name.substring(name.indexOf(':') + 1);
    }
}
