/*
 * Supplies two FutureSource instances, a primary one and a secondary one.
 */
package unnamed;

public interface  Fetchable{

	FutureSource fetchPrimary();
	FutureSource fetchSecondary();
}
