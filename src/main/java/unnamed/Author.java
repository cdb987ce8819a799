package unnamed;

/** The writer of a review (OneProfileAboutReviewView): their id, photo and profile (name). */
public final class Author {
    public String id;
    public String photoUrl;
    public PersonProfile profile;
}
