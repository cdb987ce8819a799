/*
 * Contract for starting, stopping and running fingerprint existence checks for an account.
 */
package unnamed;

public interface ExistenceChecker {
    void start();
    void stop();
    ExistenceCheckResponse checkExistence(ExistenceCheckRequest request);
}
