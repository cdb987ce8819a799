package unnamed;

/** Hears whether sharing is restricted to the account's domain (the audience picker's toggle). */
public interface DomainRestrictionListener {
    void setRestricted(boolean restricted);
}
