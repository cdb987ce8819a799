package unnamed;

public interface HasResult {
    Outcome getResult();
}
