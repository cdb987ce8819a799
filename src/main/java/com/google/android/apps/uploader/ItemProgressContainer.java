/*
 * Lets a caller hand over the progress bar and percent label that show an item's progress.
 */
package com.google.android.apps.uploader;

import android.widget.ProgressBar;
import android.widget.TextView;

public interface ItemProgressContainer {

  public void setItemProgressBar(ProgressBar bar);

  public void setItemPercentTextView(TextView tv);
}
