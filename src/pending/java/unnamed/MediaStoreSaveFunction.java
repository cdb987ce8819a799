/*
 * Copies a local file into a media store entry whose uri arrives as the function's input, then
 * clears the entry's pending flag and chains a follow-up task. apply first opens the destination
 * for writing, with checks that depend on its scheme. It then copies bytes from the path of
 * primary and runs a content update through the saver's mediaStore. Finally it transforms that
 * update future on the saver's executor. Any exception, checked or not, leaves apply unwrapped
 * through rethrow.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.FileUtils;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Saves a file into the media store at a destination uri (moved from AsyncDispatchFunction case 11,
 * with its MediaStoreSaver constructor, which nothing calls).
 */
public final class MediaStoreSaveFunction implements AsyncFunction {
    public final Object primary;
    public final Object secondary;

    /**
     * primary holds the source file uri whose path is read. secondary holds the saver that
     * supplies the context, mediaStore and executor.
     */
    public MediaStoreSaveFunction(MediaStoreSaver secondary, Uri primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            MediaStoreSaver adapter = (MediaStoreSaver) this.secondary;
            Uri mediaInfo = (Uri) this.primary;
            Uri destinationUri = (Uri) input;
            Context context = adapter.context;

            // A null input means no entry was created upstream. In that case nothing is opened and
            // the call fails with IOException.
            if (destinationUri == null) {
                throw new IOException("Could not create new entry in MediaStore");
            }

            String callingPackage = context.getPackageName();
            UriOpenOptions options;
            {
                // The options are strict and carry a matcher for this app's own package name. They
                // are used by the content and file checks below.
                OptionsBuilder builder = UriOpenOptions.builder();
                builder.applyDefaults();
                builder.strict = true;
                builder.addMatcher(new PackageMatcher(callingPackage));
                options = builder.build();
            }

            ContentResolver contentResolver = context.getContentResolver();
            Uri targetUri = SafeUriOpener.normalize(destinationUri);
            String scheme = targetUri.getScheme();
            AssetFileDescriptor descriptor;
            // android.resource uris are opened without the canOpen or descriptor checks that the
            // other two schemes get. Any scheme other than android.resource, content and file is
            // rejected.
            if ("android.resource".equals(scheme)) {
                descriptor = contentResolver.openAssetFileDescriptor(targetUri, "w");
            } else if ("content".equals(scheme)) {
                if (!SafeUriOpener.canOpen(context, targetUri, 2, options)) {
                    throw new FileNotFoundException("Can't open content uri.");
                }
                descriptor = contentResolver.openAssetFileDescriptor(targetUri, "w");
                SafeUriOpener.checkDescriptor(descriptor);
            } else {
                if (!"file".equals(scheme)) {
                    throw new FileNotFoundException("Unsupported scheme");
                }
                descriptor = contentResolver.openAssetFileDescriptor(targetUri, "w");
                SafeUriOpener.checkDescriptor(descriptor);
                // When validation fails, the descriptor is closed before throwing. A plain
                // IOException is wrapped as FileNotFoundException with the original as its cause.
                try {
                    SafeUriOpener.validateFile(context, descriptor.getParcelFileDescriptor(), targetUri, options);
                } catch (FileNotFoundException e) {
                    SafeUriOpener.closeOnError(descriptor, e);
                    throw e;
                } catch (IOException e) {
                    FileNotFoundException validationError = new FileNotFoundException("Validation failed.");
                    validationError.initCause(e);
                    SafeUriOpener.closeOnError(descriptor, validationError);
                    throw validationError;
                }
            }

            OutputStream outputStream = null;
            // A stream is created only when a descriptor came back. If creating it fails, the
            // descriptor is closed and the error is rethrown as FileNotFoundException.
            if (descriptor != null) {
                try {
                    outputStream = descriptor.createOutputStream();
                } catch (IOException e) {
                    FileNotFoundException streamError = new FileNotFoundException("Unable to create stream");
                    streamError.initCause(e);
                    SafeUriOpener.closeOnError(descriptor, streamError);
                    throw streamError;
                }
            }

            // Both streams are closed when the copy ends, whether it succeeds or fails.
            try (OutputStream copyTarget = outputStream;
                    InputStream inputStream = new FileInputStream(mediaInfo.getPath())) {
                FileUtils.copy(inputStream, copyTarget);
            }

            ContentValues contentValues = new ContentValues();
            // Setting is_pending to 0 marks the media store entry as finished. This runs only
            // after the copy has completed without throwing.
            contentValues.put("is_pending", Integer.valueOf(0));

            {
                ClientContext context2 = adapter.mediaStore;
                {
                    ContentUpdate updateFunction = new ContentUpdate(destinationUri, (ContentValues) contentValues, 0);
                    input = context2.runUpdate(updateFunction);
                }
            }

            {
                // The update future is transformed with ProcessingTask kind 13 for the destination
                // uri, on the saver's executor, and that future is returned.
                ProcessingTask f = new ProcessingTask((Uri) destinationUri, 13);
                input = Futures2.transform((ListenableFuture) input, f, adapter.executor);
                return (ListenableFuture) input;
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it unchecked lets checked IOExceptions leave apply
            // as they are.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
