package unnamed;

import android.content.Context;
import android.net.Uri;

/** What an UploadTask is made from: the request, and how its bytes are read and preprocessed. */
public final class ColorPicker {
    public final Context context;
    public final UploadRequest request;
    /** The bytes to upload; the request's own uri unless they were copied elsewhere. */
    public Uri uri;
    public ImagePreprocessor preprocessor;
    /** The request's kind; 0 is unset. */
    public int kind;
    /** One of UploadStatus's values, 0 while unknown. */
    public int uploadState;

    public ColorPicker(Context context, UploadRequest request) {
        this.context = context;
        this.request = request;
        this.uri = request.uri;
    }
}
