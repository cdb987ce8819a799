package unnamed;

/** One view of a post: its id, where it was made, and whether it was reported already. */
public final class ActivityView {
  public final String activityId;
  public final String creationSource;
  public boolean reported;

  public ActivityView(String activityId, String creationSource) {
    this.activityId = activityId;
    this.creationSource = creationSource;
  }
}
