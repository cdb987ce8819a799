package unnamed;

/** A review of a place (OneProfileAboutReviewView): who wrote it, its title, text and rating. */
public final class Review {
    public String id;
    public Author author;
    public String title;
    public String description;
    /** The rating given, in stars; null when none was given. */
    public Integer rating;
    public ReviewAttributes attributes;
}
