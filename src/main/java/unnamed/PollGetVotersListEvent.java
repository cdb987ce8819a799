/*
 * Immutable value object carrying a poll id, its total voter count and its option list, with
 * equality, hashing and text output over all three. The id and the list must be non-null, or the
 * constructor throws.
 */
package unnamed;

import java.util.List;

final class PollGetVotersListEvent extends PollGetVotersListEventBase
{
  private final String pollId;
  private final long totalVoters;
  private final List pollOptions;

  public PollGetVotersListEvent(String pollId, long totalVoters, List pollOptions)
  {
    if (pollId == null) {
      throw new NullPointerException("Null pollId");
    }
    this.pollId = pollId;
    this.totalVoters = totalVoters;
    if (pollOptions == null) {
      throw new NullPointerException("Null pollOptions");
    }
    this.pollOptions = pollOptions;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PollGetVotersListEventBase and compares the lists by their own equals.
    if ((o instanceof PollGetVotersListEventBase)) {
      PollGetVotersListEventBase that = (PollGetVotersListEventBase)o;
      return (pollId.equals(that.getPollId())) && 
        (totalVoters == that.getTotalVoters()) && 
        (pollOptions.equals(that.getPollOptions()));
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pollId.hashCode();
    h *= 1000003;
    long temp10 = totalVoters;
    // Folds the long into an int by XORing its high and low halves: totalVoters 4294967301, which
    // is 2^32 + 5, gives 1 ^ 5 = 4.
    h ^= (int)(temp10 ^ temp10 >>> 32);
    h *= 1000003;
    h ^= pollOptions.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    String str1 = pollId; long str2 = totalVoters; String str3 = pollOptions
      .toString();return "PollGetVotersListEvent{pollId=" + str1 + ", totalVoters=" + str2 + ", pollOptions=" + str3 + "}";
  }

  @Override
  public final long getTotalVoters()
  {
    return totalVoters;
  }

  @Override
  public final String getPollId()
  {
    return pollId;
  }

  @Override
  public final List getPollOptions()
  {
    return pollOptions;
  }
}
