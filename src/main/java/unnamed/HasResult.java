package unnamed;

/**
 * Declares one accessor that returns a FactoryDecorator.
 */
public interface HasResult {
    FactoryDecorator getFactoryDecorator();
}
