package unnamed;

/**
 * A vote change on a poll; only MutatePollDataEvent is created.
 */
public abstract class MutatePollDataEventBase
  implements Event
{
  public static MutatePollDataEventBase create(String pollId, String socialPostId, String optionId, int action)
  {
    return new MutatePollDataEvent(pollId, socialPostId, optionId, action);
  }

  public abstract String getPollId();

  public abstract String getSocialPostId();

  public abstract String getOptionId();

  public abstract int getAction();
}
