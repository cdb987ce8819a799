package unnamed;

/** The reviews that one person wrote (OneProfileAboutReviewView.bindAlbum), in groups. */
public final class ReviewCollection {
    public ReviewGroup[] groups;
    public Author author;
}
