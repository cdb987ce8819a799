package unnamed;

/** The settings that the metric transmitter is made with. */
public interface TransmitterConfig {
}
