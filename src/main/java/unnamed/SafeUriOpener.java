package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Checks before and after a URI is opened for writing: that a content URI's provider may be
 * written to, and that a file URI's descriptor is the file that the URI names (not one reached
 * through a link) and lies outside the app's private data.
 */
public final class SafeUriOpener {
    private SafeUriOpener() {
    }

    /** The URI with a lower-case scheme and its path without "." or ".." steps. */
    public static Uri normalize(Uri uri) {
        Uri normalized = uri.normalizeScheme();
        if ("file".equals(normalized.getScheme()) && normalized.getPath() != null) {
            String path = new File(normalized.getPath()).toURI().normalize().getPath();
            normalized = normalized.buildUpon().path(path).build();
        }
        return normalized;
    }

    /**
     * Whether the content URI's provider may be opened with the access mode (2: write). In strict
     * mode the provider's package must be one that the options allow.
     */
    public static boolean canOpen(Context context, Uri uri, int mode, UriOpenOptions options) {
        String authority = uri.getAuthority();
        if (authority == null) {
            return false;
        }
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, 0);
        if (provider == null) {
            return false;
        }
        if (options.strict && !options.allowsPackage(provider.packageName)) {
            return false;
        }
        if (mode == 2 && provider.writePermission != null && !provider.packageName.equals(context.getPackageName())) {
            return context.checkCallingOrSelfPermission(provider.writePermission) == 0;
        }
        return true;
    }

    public static void checkDescriptor(AssetFileDescriptor descriptor) throws FileNotFoundException {
        if (descriptor == null) {
            throw new FileNotFoundException("Content provider returned no descriptor.");
        }
    }

    public static void validateFile(Context context, ParcelFileDescriptor descriptor, Uri uri, UriOpenOptions options)
            throws IOException {
        File file = new File(uri.getPath());
        String canonical = file.getCanonicalPath();
        if (!canonical.equals(file.getAbsolutePath())) {
            throw new FileNotFoundException("The path is reached through a link.");
        }
        String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
        if (canonical.startsWith(dataDir + File.separator) && !options.allowsPackage(context.getPackageName())) {
            throw new FileNotFoundException("Can't open a file of the app's private data.");
        }
        try {
            StructStat opened = Os.fstat(descriptor.getFileDescriptor());
            StructStat named = Os.stat(canonical);
            if (opened.st_dev != named.st_dev || opened.st_ino != named.st_ino) {
                throw new FileNotFoundException("The descriptor is not the file that the URI names.");
            }
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    /** Closes the descriptor after a failure; a failure to close is added to the first one. */
    public static void closeOnError(AssetFileDescriptor descriptor, Throwable error) {
        try {
            descriptor.close();
        } catch (IOException closeError) {
            error.addSuppressed(closeError);
        }
    }
}
