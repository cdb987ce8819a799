/*
 * Asks a help holder's feedback client for the files of a feedback report, named by a log uri and
 * a context uri, and waits for the request to end. Only kind 8 is handled.
 */
package unnamed;

import android.net.Uri;
import java.util.concurrent.Callable;

/**
 * Case 8 of MultiTaskCallable's second set, split off: asks the feedback client for the files of
 * a feedback report.
 */
public final class FeedbackFileCallable implements Callable {
  private int kind;
  public Object first;
  public Object second;
  public Object third;

  @Override
  public final Object call() throws Exception {
    switch (kind) {
      case 8:
        FeedbackHolder holder = (FeedbackHolder) third;
        // The holder's lazy handle makes the client when it is first asked for.
        FeedbackClient client = (FeedbackClient) holder.clientHolder.get();
        // The log uri goes first and the context uri second, in the constructor's order.
        FileUriPair fileUriPair = new FileUriPair((Uri) first, (Uri) second);
        RequestBuilder requestBuilder = RequestBuilders.newBuilder();
        requestBuilder.request = new FileUriTask(fileUriPair, 5);
        requestBuilder.features = new ApiFeature[]{FeedbackFeatures.REQUIRED_FEATURE};
        requestBuilder.disableAutoResolve();
        requestBuilder.code = 7803;
        // Waits on the caller's thread for the submitted request to end.
        return (Void) ConsentHelpers.awaitTask(client.execute(requestBuilder.build()));
    }
    // Reached for every kind but 8.
    throw new IllegalArgumentException("No task of kind " + kind);
  }

  public FeedbackFileCallable(FeedbackHolder holder, Uri logUri, Uri contextUri, int kind) {
    this.kind = kind;
    third = holder;
    first = logUri;
    second = contextUri;
  }
}
