/*
 * Creates a new ResourceEncoder on each get() from the entity-type handler map that the wrapped
 * ClassMapFactory provider supplies.
 */
package unnamed;

import java.util.Map;

public final class ResourceEncoderProvider implements Factory2 {

  private final Provider2 sourceProvider;

  public ResourceEncoderProvider(Provider2 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final ResourceEncoder get() {
    Map source = ((ClassMapFactory) this.sourceProvider).get();
    return new ResourceEncoder(source);
  }
}
