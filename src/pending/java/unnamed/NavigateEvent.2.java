package unnamed;

public abstract class NavigateEvent implements Event {
    public abstract ProfileData getAccount();
}
