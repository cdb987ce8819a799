package unnamed;

/** The number of ratings of each number of stars. */
public final class StarCounts {
    public int fiveStarCount;
    public int fourStarCount;
    public int threeStarCount;
    public int twoStarCount;
    public int oneStarCount;
}
