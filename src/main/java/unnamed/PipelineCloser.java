package unnamed;

/**
 * The closer of a closing pipeline ({@link ClosingPipeline}): one for the whole pipeline, handed
 * to each of its steps.
 */
public final class PipelineCloser {
}
