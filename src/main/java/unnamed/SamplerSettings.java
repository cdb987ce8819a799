package unnamed;

/** The settings of the metrics sampler. */
public interface SamplerSettings {
}
