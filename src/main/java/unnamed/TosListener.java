package unnamed;

/** Told whether the user accepted the mobile terms of service (AcceptMobileTosActivity binds one). */
public interface TosListener {
    void onTosAccepted();

    void onTosDeclined();
}
