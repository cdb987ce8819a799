package unnamed;

/** Closes a screen for the parts of it that do not hold the activity (bound in its services). */
public interface ActivityFinisher {
    void finishActivity();
}
