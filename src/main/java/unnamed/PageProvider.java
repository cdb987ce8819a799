/*
 * Supplies a CirclesDataServiceStub; FullComponents declares the same method.
 */
package unnamed;

public interface PageProvider {
    CirclesDataServiceStub getPage();
}
