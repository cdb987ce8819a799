package unnamed;

/** A place's average rating, in thousandths of a star (4500: 4.5 stars), and how many rated. */
public final class RatingInfo {
    public Integer averageRating;
    public Integer reviewCount;
}
