/*
 * Interface for objects that hand out an AuthorNameView header.
 */
package unnamed;

public interface AuthorViewProvider {
    AuthorNameView getAuthorView();
}
