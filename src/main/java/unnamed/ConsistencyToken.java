/*
 * Holds a server-issued token string together with its expiry time on the elapsed-realtime clock,
 * both in one object behind a volatile field, so a reader gets the value and its expiry as one
 * pair. getToken returns null once that time is reached.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ConsistencyToken {

    public volatile Object token;

    public final String getToken() {
        Object result = this.token;
        if (result == null) {
            return null;
        }
        // Expiry is inclusive: at exactly the stored millisecond the token already counts as gone.
        if (SystemClock.elapsedRealtime() >= ((FingerprintResult) result).second) {
            return null;
        }
        return (String) ((FingerprintResult) result).first;
    }

    public final void setToken(ConsistencyTokenProto token) {
        String s = token.value;
        long l = token.ttlSeconds;

        FingerprintResult obj;
        // A zero or negative ttl clears any held token. Example: a ttl of 30 at an uptime of 1000
        // ms expires at 31000 ms.
        if (l <= 0) {
            obj = null;
        } else {
            long j = SystemClock.elapsedRealtime();
            long expiry = TimeUnit.SECONDS.toMillis(l);
            obj = new FingerprintResult(s, j + expiry);
        }

        this.token = obj;
    }
}
