/*
 * Removes a person by id; RemovePersonDialog calls it on confirm.
 */
package unnamed;

public interface PersonRemover {
    void removePerson(String personId);
}
