/*
 * Lays a poll out as vertical option bars followed by one voter label. prepareOptionBars makes and
 * reuses bars and records the count that getBarWidthRatio divides by, so it must run first.
 * bindVoterList and setLabel fill in the label, and clear resets the label and bars and hides the
 * poll view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.polls.PollOptionBarView;
import com.google.android.apps.plus.polls.StandardPollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a poll with text options only: the option bars one under the other, then the voter count
 * line. The layout has no images, header photo or dividers.
 */
public final class StandardPollViewPeer implements PollBinder {
  private final Context context;
  private final StandardPollView pollView;
  private final TracingContext clickHandler;
  private final TextView voterLabel;
  private final List optionBars = new ArrayList();
  private int optionCount;

  public StandardPollViewPeer(Context context, StandardPollView pollView, TracingContext clickHandler) {
    this.context = context;
    this.pollView = pollView;
    this.clickHandler = clickHandler;
    this.voterLabel = new TextView(context);
    voterLabel.setVisibility(View.GONE);
    // The label is added before any bar exists, and bars are later inserted at indexes below it,
    // so the label always stays last.
    pollView.addView(voterLabel);
  }

  @Override
  public float getBarWidthRatio() {
    // optionCount starts at 0, so calling this before prepareOptionBars, or after
    // prepareOptionBars(0), fails here. The result is the measured width split evenly: 600 pixels
    // over 3 options gives 200.
    Preconditions.checkState(optionCount != 0, "Poll option bar width is zero.");
    return (float) ((double) pollView.getMeasuredWidth() / optionCount);
  }

  @Override
  public List prepareOptionBars(int optionCount) {
    // Bars are made as needed and kept for reuse; the ones beyond optionCount are hidden.
    while (optionBars.size() < optionCount) {
      PollOptionBarView optionBar = new PollOptionBarView(pollView.getContext());
      optionBar.getPeer().setVertical(true);
      pollView.addView(optionBar, optionBars.size());
      optionBars.add(optionBar);
    }
    for (int i = 0; i < optionBars.size(); i++) {
      ((View) optionBars.get(i)).setVisibility(i < optionCount ? View.VISIBLE : View.GONE);
    }
    this.optionCount = optionCount;
    // The returned list holds every kept bar, hidden ones included: once 4 bars exist,
    // prepareOptionBars(2) hides bars 2 and 3 but still returns all 4.
    return optionBars;
  }

  @Override
  public void bindImages(List images) {}

  @Override
  public void bindVoterList(String pollId, long totalVoters, List options) {
    // With no voters, the label's background and listener are left as they are; only clear removes
    // them.
    if (totalVoters > 0) {
      TypedArray attrs = context.obtainStyledAttributes(new int[] {
          android.R.attr.selectableItemBackground
      });
      int selectorResId = attrs.getResourceId(0, 0);
      attrs.recycle();
      voterLabel.setBackgroundResource(selectorResId);
      voterLabel.setOnClickListener(clickHandler.wrapClickListener(
          CommonUtils.toEventSender(PollGetVotersListEventBase.create(pollId, totalVoters, options)),
          "Clicked on poll voters list intent."));
    }
  }

  @Override
  public void setLabel(CharSequence label) {
    voterLabel.setText(label);
    voterLabel.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void clear() {
    setLabel(null);
    voterLabel.setOnClickListener(null);
    // Removing the listener does not make the view unclickable, so clickability is turned off
    // separately.
    voterLabel.setClickable(false);
    voterLabel.setBackgroundResource(0);
    for (int i = 0; i < optionBars.size(); i++) {
      ((PollOptionBarView) optionBars.get(i)).getPeer().clear();
    }
    pollView.setVisibility(View.GONE);
  }

  @Override
  public void setHeader(ThumbnailSpec header) {}

  @Override
  public void setDividerVisible(boolean visible) {}
}
