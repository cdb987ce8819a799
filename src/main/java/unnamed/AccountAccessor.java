package unnamed;

/**
 * Gives a services API's client the account that a sign-in resolved (DispatchRunnable2 case 7 hands
 * it to the client's connection). Play services are not part of this build (see ApiClient).
 */
public interface AccountAccessor {
}
