/*
 * Immutable value object describing a vote change on one poll option: which poll, post and option,
 * and whether the vote is set or deleted. Equality and hashing cover all four fields and accept
 * any MutatePollDataEventBase. It therefore equals any other implementation whose getters return
 * the same values.
 */
package unnamed;

final class MutatePollDataEvent extends MutatePollDataEventBase
{
  private final String pollId;
  private final String socialPostId;
  private final String optionId;
  private final int action;

  public MutatePollDataEvent(String pollId, String socialPostId, String optionId, int action)
  {
    // Each string is rejected when null, so equals, hashCode and toString can use the fields
    // without null checks.
    if (pollId == null) {
      throw new NullPointerException("Null pollId");
    }
    this.pollId = pollId;
    if (socialPostId == null) {
      throw new NullPointerException("Null socialPostId");
    }
    this.socialPostId = socialPostId;
    if (optionId == null) {
      throw new NullPointerException("Null optionId");
    }
    this.optionId = optionId;
    this.action = action;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ((o instanceof MutatePollDataEventBase)) {
      MutatePollDataEventBase that = (MutatePollDataEventBase)o;
      return (pollId.equals(that.getPollId())) && 
        (socialPostId.equals(that.getSocialPostId())) && 
        (optionId.equals(that.getOptionId())) && 
        (action == that.getAction());
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    int h = 1;
    // Each field is mixed into h by multiplying by 1000003 and then XORing in its hash, so field
    // order affects the result.
    h *= 1000003;
    h ^= pollId.hashCode();
    h *= 1000003;
    h ^= socialPostId.hashCode();
    h *= 1000003;
    h ^= optionId.hashCode();
    h *= 1000003;
    Utils.checkEnumValue(action);
    h ^= action;
    return h;
  }

  @Override
  public final String toString() {
    // An action of 1 prints as DELETE_VOTE, and every other value prints as SET_VOTE.
    String str1 = pollId; String str2 = socialPostId; String str3 = optionId; String str4 = 
      action == 1 ? "DELETE_VOTE" : "SET_VOTE"; return "MutatePollDataEvent{pollId=" + str1 + ", socialPostId=" + str2 + ", optionId=" + str3 + ", action=" + str4 + "}";
  }

  @Override
  public final String getOptionId()
  {
    return optionId;
  }

  @Override
  public final String getPollId()
  {
    return pollId;
  }

  @Override
  public final String getSocialPostId()
  {
    return socialPostId;
  }

  @Override
  public final int getAction()
  {
    return action;
  }
}
