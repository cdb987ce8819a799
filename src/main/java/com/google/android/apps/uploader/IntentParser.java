/*
 * Turns an upload intent for a supported target string into the list of uploads it requests.
 */
package com.google.android.apps.uploader;

import android.content.Intent;

import java.io.IOException;
import java.util.List;

public interface IntentParser {

  boolean supports(String target);
  List<UploadInfo> parse(Intent intent) throws IOException;

}
