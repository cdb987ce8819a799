/*
 * Exposes a single accessor for the circles data service stub.
 */
package unnamed;

public abstract interface PersonDataHolder
{
  public abstract CirclesDataServiceStub getPage();
}
