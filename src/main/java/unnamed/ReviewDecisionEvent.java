package unnamed;

/**
 * The decision on a held post, sent up from its review card: the card's texts as the card hands
 * them on, the member whose post it is, and whether the post is approved (else rejected).
 */
public final class ReviewDecisionEvent implements Event {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String memberId;
    public final boolean approved;

    private ReviewDecisionEvent(String firstText, String secondText, String thirdText, String memberId, boolean approved) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.memberId = memberId;
        this.approved = approved;
    }

    public static ReviewDecisionEvent create(String firstText, String secondText, String thirdText, String memberId, boolean approved) {
        return new ReviewDecisionEvent(firstText, secondText, thirdText, memberId, approved);
    }
}
