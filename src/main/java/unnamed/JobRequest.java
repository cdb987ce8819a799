package unnamed;

/**
 * A request to run a background job: its id, its spec and its tags, as they stood when it was
 * built.
 */
public class JobRequest {
  public final Object id;
  public final JobSpec spec;
  public final Object tags;

  public JobRequest(Object id, JobSpec spec, Object tags) {
    this.id = id;
    this.spec = spec;
    this.tags = tags;
  }
}
