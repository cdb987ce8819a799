package com.google.android.apps.circles.realtimechat.xmpp;

/**
 * The XMPP stanzas that the client writes: stream opening, STARTTLS, token authentication,
 * resource binding, and the push subscription and push messages that carry the chat's data.
 */
final class Commands {
    private static final String NS_TLS = "urn:ietf:params:xml:ns:xmpp-tls";
    private static final String NS_SASL = "urn:ietf:params:xml:ns:xmpp-sasl";
    private static final String NS_BIND = "urn:ietf:params:xml:ns:xmpp-bind";
    static final String NS_PUSH = "google:push";
    static final String TOKEN_MECHANISM = "X-GOOGLE-TOKEN";

    private Commands() {
    }

    /** Opens (or reopens) the client's stream. */
    static String startStream() {
        return "<stream:stream xmlns=\"jabber:client\""
                + " xmlns:stream=\"http://etherx.jabber.org/streams\" version=\"1.0\">";
    }

    /** Asks the server to upgrade the connection to TLS. */
    static String startTls() {
        return "<starttls xmlns=\"" + NS_TLS + "\"/>";
    }

    /** Authenticates with the service token, sent Base64-encoded as SASL's initial response. */
    static String authenticate(String token) {
        return "<auth xmlns=\"" + NS_SASL + "\" mechanism=\"" + TOKEN_MECHANISM + "\">"
                + Base64.encode(utf8(token)) + "</auth>";
    }

    /** Binds the stream to the given resource; the server answers with the full JID. */
    static String bindToResource(String resource) {
        return "<iq type=\"set\" id=\"bind\"><bind xmlns=\"" + NS_BIND + "\"><resource>"
                + escape(resource) + "</resource></bind></iq>";
    }

    /** Subscribes the user's bare JID to pushes from the given address. */
    static String subscribe(String bareJid, String fullJid, String address) {
        return "<iq type=\"set\" to=\"" + escape(bareJid) + "\" from=\"" + escape(fullJid)
                + "\" id=\"subscribe\"><subscribe xmlns=\"" + NS_PUSH + "\"><item channel=\""
                + escape(address) + "\" from=\"" + escape(address) + "\"/></subscribe></iq>";
    }

    /** Pushes Base64-encoded data to the given address. */
    static String push(String bareJid, String fullJid, String address, String data) {
        return "<message to=\"" + escape(bareJid) + "\" from=\"" + escape(fullJid) + "\">"
                + "<push xmlns=\"" + NS_PUSH + "\" channel=\"" + escape(address) + "\">"
                + "<recipient to=\"" + escape(address) + "\"/><data>" + escape(data)
                + "</data></push></message>";
    }

    private static byte[] utf8(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
