package unnamed;

/** Sent when the photo of a contributor is clicked; names the contributor by gaia id. */
public abstract class ContributorEvent implements Event {
    public abstract String getGaiaId();
}
