package unnamed;

/**
 * The audience source of the picker that offers the whole audience: kinds of audience, extra choices and people; the registry binds one under this type.
 */
public interface UnifiedAclFactory extends AudienceSource {
}
