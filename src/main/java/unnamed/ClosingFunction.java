package unnamed;

/**
 * A step of a closing pipeline ({@link ClosingPipeline}): makes the step's value from the value
 * before it, with the pipeline's closer at hand.
 */
public interface ClosingFunction {
  Object apply(PipelineCloser closer, Object input);
}
