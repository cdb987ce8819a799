package unnamed;

/** The settings that a services API's client is built with (CommonUtils.buildClientLegacy). */
public class ClientConfig {
}
