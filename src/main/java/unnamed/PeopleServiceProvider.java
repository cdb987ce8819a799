/*
 * An entry point interface through which PeopleServiceInstaller obtains the PageLoader to bind.
 */
package unnamed;

public interface PeopleServiceProvider {
   PageLoader getPeopleService();
}
