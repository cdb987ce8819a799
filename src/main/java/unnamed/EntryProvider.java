/*
 * Exposes one CreateSquarePeer through its only method, getEntry.
 */
package unnamed;

public interface EntryProvider {

  CreateSquarePeer getEntry();

}
