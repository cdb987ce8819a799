package unnamed;

/*
Event posted when the onboarding fragment is dismissed.
 */
public final class WelcomeModalEmptyCallback implements Event
{
}
