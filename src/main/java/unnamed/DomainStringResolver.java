package unnamed;

/**
 * Gives the text that tells a domain's members what they see (LocalizedStringResolver fills the
 * collexion visibility message with the domain's name). The other role of the name StringResolver
 * (a holder of one backing object) stays under that name.
 */
public interface DomainStringResolver {
    String resolveString(String domainName);
}
