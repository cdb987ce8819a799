package unnamed;

/** The content of a collection's alert dialog: a title and a body. */
public interface AlertContentView {
    void setTitle(String title);

    void setBody(String body);
}
