/*
 * Accepts upload, retry and delete requests on the caller's thread and runs each one as a task on
 * the inherited Worker's queue thread. Every request first calls setActive(true), and its task
 * ends with setActive(false) and then uploadService.stopForegroundIfDone(), so isActive() stays
 * true from submission until the last task has finished. Intents are sent to the first
 * IntentParser that supports their target. Parsed uploads get their initial state from the
 * service, are stored in the UploadsQueue, and the service is told new work exists. onCreate must
 * run before any request, because the tasks use the parsers and queue it stores.
 */
package com.google.android.apps.uploader;

import android.content.Intent;
import android.util.Log;

import com.google.android.apps.uploader.utils.Worker;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

class InsertManager extends Worker {
  private final UploadService uploadService;
  private PicasaIntentParser picasaParser = null;
  private Collection<IntentParser> intentParsers;
  private UploadsQueue queue;
  
  /**
   * Guards both active and pending. pending counts tasks that have been submitted but have not yet
   * run to completion.
   */
  private Object activeLock = new Object();
  private boolean active; // guarded by activeLock
  private int pending; // guarded by activeLock
  
  InsertManager(UploadService uploadService) {
    super("UploadService InsertManager");
    this.uploadService = uploadService;
  }
  
  /**
   * Keeps the first parser of type PicasaIntentParser. picasaParser stays null when none matches,
   * and that null value is what checkNotNull receives.
   */
  void onCreate(Collection<IntentParser> intentParsers, UploadsQueue queue) {
    super.onCreate();
    this.intentParsers = intentParsers;
    this.queue = queue;
    for (IntentParser parser : intentParsers) {
      if (parser instanceof PicasaIntentParser) {
        picasaParser = (PicasaIntentParser)parser;
        break;
      }
    }
    Preconditions.checkNotNull(picasaParser);    
  }
  
  boolean isActive() {
    synchronized (activeLock) {
      return active;
    }
  }

  /**
   * For example, with two inserts submitted, pending is 2. When the first finishes, pending is 1
   * and active stays true. When the second finishes, pending is 0 and active depends only on
   * workIsInQueue().
   */
  private void setActive(boolean value) {
    synchronized (activeLock) {
      if (value) {
        pending++;
        this.active = true;
      } else {
        pending--;
        this.active = pending > 0 || workIsInQueue();
      }
    }
  }
  
  /** next 3 private methods run on worker queue thread */

  void insertUploadFromIntent(final Intent intent) {
    // Marked active before execute, so isActive() is already true when this method returns, even
    // if the worker has not picked up the task yet.
    setActive(true);
    execute(new Runnable() {
      public void run() {
        parseIntent(intent);
        uploadService.triggerPendingUploads();
        // Cleared before stopForegroundIfDone, so the inactive state is already recorded when the
        // service makes that check.
        setActive(false);
        uploadService.stopForegroundIfDone();
      }
    });
  }

  void retryUpload(final UploadInfo upload) {
    setActive(true);
    execute(new Runnable() {
      public void run() {
        retryUploadNow(upload);
        setActive(false);
        uploadService.stopForegroundIfDone();
      }
    });
  }
  
  
  void deleteUpload(final UploadInfo upload) {
    setActive(true);
    execute(new Runnable() {
      public void run() {
        queue.delete(upload);
        // After the row is deleted, any upload in progress is interrupted and the retry policy is
        // reset.
        uploadService.interruptCurrentUpload();
        uploadService.resetRetryPolicy();
        setActive(false);
        uploadService.stopForegroundIfDone();
      }
    });
  }

  /**
   * UPLOAD and UPLOAD_MULTIPLE go to a parser, RETRY re-queues one stored upload, and WAKEUP only
   * triggers pending uploads. Any other action is ignored. If the parser throws IOException, or no
   * parser supports the target, nothing is queued.
   */
  private void parseIntent(Intent intent) {
    Log.d("MediaUploader", "UploadService.onHandleIntent: " + intent);
    if ("com.google.android.apps.uploader.action.UPLOAD".equals(intent.getAction())
        || "com.google.android.apps.uploader.action.UPLOAD_MULTIPLE".equals(intent.getAction())) {
      List<UploadInfo> newUploads = null;
      String target = intent.getStringExtra("target");

      // only the first parser that supports the target is used
      for (IntentParser parser : intentParsers) {
        if (parser.supports(target)) {
          try {
            newUploads = parser.parse(intent);
          } catch (IOException e) {
            Log.e("MediaUploader", "failed to parse intent ", e);
            return;
          }
          queueNewUploads(newUploads);
          break;
        }
      }
    } else if ("com.google.android.apps.uploader.action.UPLOAD_RETRY".equals(intent.getAction())) {
      // Defaults to -1 when the extra is missing. If readUploadInfo finds nothing, retryUploadNow
      // receives null and does nothing.
      long guid = intent.getLongExtra("com.google.android.apps.uploader.extra.guid", -1);
      retryUploadNow(queue.readUploadInfo(guid));
    } else if ("com.google.android.apps.uploader.action.UPLOAD_WAKEUP".equals(intent.getAction())) {
      uploadService.triggerPendingUploads();
    }
  }

  /**
   * Each upload's state is initialised before queue.add, so the stored rows carry that state. The
   * service is only notified once the whole list has been added.
   */
  private void queueNewUploads(List<UploadInfo> uploads) {
    Log.d("MediaUploader", "" + "UploadService.queueNewUploads: " + uploads);
    for (UploadInfo upload : uploads) {
      uploadService.initUploadState(upload);
    }
    queue.add(uploads);
    uploadService.notifyUploadRequestAvailable();
  }

  /**
   * Re-initialises the state of an existing upload, persists it with updateState, and resets the
   * retry policy before triggering uploads. A null upload is skipped.
   */
  private void retryUploadNow(UploadInfo upload) {
    if (upload != null) {
      uploadService.initUploadState(upload);
      queue.updateState(upload);
      Log.d("MediaUploader", "UploadService.retryUploadNow: " + upload);
      uploadService.resetRetryPolicy();
      uploadService.triggerPendingUploads();
    }
  }
}
