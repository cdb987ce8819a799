package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * The file storage that the data stores write through: it turns the uris they name into files.
 */
public class FileStorage {
    /** The file that a "file:" uri names; any other uri is an error. */
    public Object convert(Uri uri, ConversionOptions options) throws IOException {
        if (!"file".equals(uri.getScheme())) {
            throw new MalformedUriException("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new MalformedUriException("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new MalformedUriException("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }
}
