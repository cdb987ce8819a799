package unnamed;

/** What an account activation (OutOfBoxTask) asks: the flow it runs in and the terms' acceptance, if any. */
public final class ActivationRequest {
    public int flowType;
    public TosAcceptance tosAcceptance;
}
