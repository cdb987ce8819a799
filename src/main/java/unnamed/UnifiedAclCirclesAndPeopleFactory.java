package unnamed;

/**
 * The audience source of the picker that offers circles and people; the registry binds one under this type.
 */
public interface UnifiedAclCirclesAndPeopleFactory extends AudienceSource {
}
