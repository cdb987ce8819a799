/*
 * Fills a SourceAndMetadata view from a layout resource and keeps its action button, media view,
 * title and subtitle, plus spacing dimensions read from resources. measureText places texts one
 * after another in a row, and each result feeds the next call. The shared currentBaseline keeps
 * the lowest baseline seen so far. Nothing in this class lowers it, so a caller starting a new row
 * must reset it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.plus.cards.socialpost.SourceAndMetadata;
import com.google.android.libraries.social.media.ui.MediaView;

public final class SourceAndMetadataViewHolder
{
  public final SourceAndMetadata sourceAndMetadataView;
  public final TooltipLayout touchHelper;
  public final int gap;
  public final int titleSpacing;
  public final int subtitleSpacing;
  public final int actionSpacing;
  public final Button actionButton;
  public final MediaView mediaView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final Context context;
  public int currentBaseline;

  public SourceAndMetadataViewHolder(WrappedContext container, SourceAndMetadata sourceAndMetadataView)
  {
    this.sourceAndMetadataView = sourceAndMetadataView;
    this.touchHelper = new TooltipLayout(sourceAndMetadataView, null);
    this.context = this.sourceAndMetadataView.getContext();
    Resources resources = this.sourceAndMetadataView.getResources();
    this.gap = resources.getDimensionPixelOffset(2131167435);
    this.titleSpacing = resources.getDimensionPixelOffset(2131167445);
    this.subtitleSpacing = resources.getDimensionPixelOffset(2131167446);
    this.actionSpacing = resources.getDimensionPixelOffset(2131167447);
    // attachToRoot true adds the inflated children to the view itself, which the findViewById
    // lookups below rely on; a missing id leaves that field null.
    LayoutInflater.from(container).inflate(2131624264, this.sourceAndMetadataView, true);
    this.actionButton = ((Button)this.sourceAndMetadataView.findViewById(2131429255));
    this.mediaView = ((MediaView)this.sourceAndMetadataView.findViewById(2131429257));
    this.titleText = ((TextView)this.sourceAndMetadataView.findViewById(2131429253));
    this.subtitleText = ((TextView)this.sourceAndMetadataView.findViewById(2131429254));
  }

  /**
   * Adds one text to a horizontal row. The text is measured at most the remaining width
   * (AT_MOST). Its width plus an optional gap is moved from available to measured
   * width. Heights are aligned on the baseline.
   */
  public final SourceViewMeasurements measureText(TextView text, SourceViewMeasurements measurements, int heightMeasureSpec, boolean addSpacing)
  {
    SourceViewMeasurementsBuilder outMeasurements = SourceViewMeasurements.builder();

    int spec = View.MeasureSpec.makeMeasureSpec(measurements.availableWidth, View.MeasureSpec.AT_MOST);
    text.measure(spec, heightMeasureSpec);
    int requiredWidth = text.getMeasuredWidth();

    // The gap is added after this text only when asked. availableWidth can fall below zero if the
    // text plus the gap exceed it.
    int extraSpace = addSpacing ? gap : 0;
    int widthWithSpacing = requiredWidth + extraSpace;

    outMeasurements.setAvailableWidth(measurements.availableWidth - widthWithSpacing);
    outMeasurements.setMeasuredWidth(measurements.measuredWidth + widthWithSpacing);

    int textBaseline = text.getBaseline();
    int textHeight = text.getMeasuredHeight();

    // Example with height 40 and currentBaseline 30: a text with baseline 36 and height 44 gives
    // max(40 + 6, 44) = 46 and a new baseline of 36. A text with baseline 20 and height 30 gives
    // max(40, 30 + 10) = 40.
    if (textBaseline > currentBaseline)
    {
      outMeasurements.setMeasuredHeight
        (Math.max(measurements.measuredHeight + textBaseline - currentBaseline, textHeight));
      currentBaseline = textBaseline;
    }
     else
    {
      outMeasurements.setMeasuredHeight
        (Math.max(measurements.measuredHeight, 
        textHeight + currentBaseline - textBaseline));
    }
    return outMeasurements.build();
  }
}
