package unnamed;

/** The user's answer to the terms of service that an activation carries: status 2 is accepted. */
public final class TosAcceptance {
    public int status;
}
