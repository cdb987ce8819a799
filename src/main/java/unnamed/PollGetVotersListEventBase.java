/*
 * Abstract event type for requesting a poll's voter list; create() builds the concrete
 * PollGetVotersListEvent from an id, a count and options.
 */
package unnamed;

import java.util.List;

public abstract class PollGetVotersListEventBase
  implements Event
{
  public static PollGetVotersListEventBase create(String pollId, long totalVoters, List pollOptions)
  {
    return new PollGetVotersListEvent(pollId, totalVoters, pollOptions);
  }

  public abstract long getTotalVoters();

  public abstract String getPollId();

  public abstract List getPollOptions();
}
