package unnamed;

import java.util.List;

/**
 * Shows a poll in one of the card's poll layouts: its option bars, their images, the header
 * photo, the voter count line and the dividers.
 */
public interface PollBinder {
  /** Pixels of bar per vote. */
  float getBarWidthRatio();

  /** Shows optionCount option bars and returns them, in order. */
  List prepareOptionBars(int optionCount);

  /** The options' photos (ThumbnailSpec each), in option order. */
  void bindImages(List images);

  /** Makes the voter count line open the voters of each option (PollOptionMessage each). */
  void bindVoterList(String pollId, long totalVoters, List options);

  void setLabel(CharSequence label);

  /** Returns the layout to its unbound, hidden state. */
  void clear();

  void setHeader(ThumbnailSpec header);

  void setDividerVisible(boolean visible);
}
