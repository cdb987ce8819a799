package unnamed;

/**
 * A request to run a background job once, built from its builder's id, spec and tags.
 */
public final class SingleJobRequest extends JobRequest {
  public SingleJobRequest(DetailsPeer builder) {
    super(builder.requestId, (JobSpec) builder.workSpec, builder.tags);
  }
}
