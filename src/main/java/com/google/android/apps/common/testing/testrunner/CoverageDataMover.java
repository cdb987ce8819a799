package com.google.android.apps.common.testing.testrunner;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import androidx.test.internal.util.Checks;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ProviderAuthority;
import unnamed.ProviderUris;

/**
 * Copies the coverage data from the app's private internal storage to a location shared with
 * test orchestrator.
 *
 * <p>The app process has access to its private internal storage, which test orchestrator can not
 * access. However test orchestrator can access an exported
 * {@link android.content.ContentProvider}.
 *
 * <p>Here we copy the coverage file to the {@link ProviderAuthority#INTERNAL_USE_ONLY} content
 * provider.
 */
public final class CoverageDataMover {

  public static final String COVERAGE_FILE_NAME = "coverage.ec";
  public static final String LOG_TAG = CoverageDataMover.class.getSimpleName();
  public static final int BUF_SIZE = 2048;

  /**
   * Moves coverage file from internal app storage to a shared storage which is available to
   * orchestrator.
   *
   * @param context a context
   * @param orchestratorCoverageFilePath the path to use as the output in the orchestrators
   *     environment
   */
  public static void moveCoverageFileToInternalDir(Context context, String orchestratorCoverageFilePath) {
    Checks.checkNotNull(context);
    Checks.checkNotNull(orchestratorCoverageFilePath);

    // Coverage is looked for only as coverage.ec in the app's files directory; if it is missing
    // there is nothing to move and the method returns quietly.
    File coverageFile = new File(context.getFilesDir(), COVERAGE_FILE_NAME);
    if (!coverageFile.exists()) {
      return;
    }

    Log.i(LOG_TAG, String.format(
        "Copying coverage file [%s] to test output.", coverageFile.getAbsolutePath()));

    try {
      // The stream comes from the provider, which orchestrator can read; the app cannot write to
      // orchestrator's storage directly.
      OutputStream outputStream =
          getInternalUseOutputStream(
              context.getContentResolver(), orchestratorCoverageFilePath);
      // Copy closes both streams, so the provider file is finished before the local file is
      // deleted.
      copy(new FileInputStream(coverageFile), outputStream);
      // A failed delete is only logged; the copy has already succeeded, so the move is not undone.
      if (!coverageFile.delete()) {
        Log.e(LOG_TAG, String.format(
            "Failed to delete original coverage file [%s]", coverageFile.getAbsolutePath()));
      }
    } catch (FileNotFoundException e) {
      // A missing provider file is turned into an unchecked failure rather than skipping coverage.
      throw new RuntimeException(e);
    }
  }

  private static OutputStream getInternalUseOutputStream(
      ContentResolver contentResolver, String remotePath) throws FileNotFoundException {
    Checks.checkNotNull(contentResolver);
    Checks.checkNotNull(remotePath);
    Uri uri = ProviderUris.buildUri(ProviderAuthority.INTERNAL_USE_ONLY, remotePath);

    ContentProviderClient client = contentResolver.acquireContentProviderClient(uri);
    // A null client means no provider answers for this authority, usually because the test
    // services package is not installed.
    if (client == null) {
      throw new RuntimeException(
          String.format("No content provider registered for: %s. Are all test services apks installed?",
              uri));
    }
    try {
      ParcelFileDescriptor pfd = client.openFile(uri, "w");
      // The stream closes the descriptor when closed, so the caller owns it through the stream
      // alone.
      return new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
    } catch (RemoteException e) {
      throw new RuntimeException("Unable to access content provider: " + uri, e);
    } finally {
      // Safe to release, we opened an independent pfd
      client.release();
    }
  }

  private static void copy(InputStream from, OutputStream to) {
    BufferedInputStream bis = new BufferedInputStream(from);
    BufferedOutputStream bos = new BufferedOutputStream(to);
    try {
      byte[] buf = new byte[BUF_SIZE];
      int amount;

      // Reads in chunks of BUF_SIZE until end of stream; only the bytes actually read are written.
      while ((amount = bis.read(buf)) != -1) {
        bos.write(buf, 0, amount);
      }
      // Flush inside the try so a write failure surfaces as an exception rather than being
      // swallowed by close.
      bos.flush();
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      try {
        // If closing the input throws, the output is not closed here.
        bis.close();
        bos.close();
      } catch (IOException e) {
        // Can't do much.
      }
    }
  }

  private CoverageDataMover() {
    // unused
  }
}
