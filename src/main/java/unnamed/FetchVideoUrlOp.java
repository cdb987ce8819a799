/*
 * Posts a request for a video and reads the JSON reply into url and durationMillis. parseResponse
 * decodes the body, checks success, then walks the top-level object, skipping keys it does not
 * use.
 */
package unnamed;

import android.content.Context;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;

public final class FetchVideoUrlOp extends BaseApiOperation {
    public int durationMillis;
    public String url;

    public FetchVideoUrlOp(final Context context, final ClientFactory account, final String url) {
        super(context, account, "POST", new ApiRequest(
                context, account.accountId), url);
    }

    @Override
    public final void parseResponse(final ByteBuffer byteBuffer, final String contentType)
            throws IOException {
        // The body is decoded with the platform default charset, and checkSuccess runs before any
        // JSON is read.
        final String readBytes = new String(AndroidUtil.readBytes(byteBuffer));
        checkSuccess();
        final JsonReader jsonReader = new JsonReader(new StringReader(readBytes));
        jsonReader.beginObject();
        String playType = null;
        int durationMillis = 0;
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (nextName.equals("durationMillis")) {
                durationMillis = jsonReader.nextInt();
            } else if (nextName.equals("playType")) {
                // Lowercased so the comparison with full below ignores case.
                playType = jsonReader.nextString().toLowerCase();
            } else if (nextName.equals("url")) {
                url = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (playType == null || "full".equals(playType) || !playType.endsWith("")) {
            this.durationMillis = durationMillis;
            return;
        }
        // On this path the duration comes from playType: its last two characters are dropped, the
        // remainder parsed as an integer and multiplied by 1000, overriding the JSON
        // durationMillis; a non-numeric remainder throws NumberFormatException.
        this.durationMillis = Integer.parseInt(playType.substring(0, playType.length() - 2)) * 1000;
    }
}
