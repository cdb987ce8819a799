/*
 * Lists four key names for a stream's tokens and fetch timestamps.
 */
package unnamed;

interface StreamTokenKeys {
    public static final String[] SYNC_KEYS = {"token", "stream_token", "server_timestamp", "stream_fetch_timestamp"};
}
