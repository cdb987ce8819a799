package unnamed;

/**
 * The audience source of the picker that offers people only; the registry binds one under this type.
 */
public interface UnifiedAclPeopleFactory extends AudienceSource {
}
