package unnamed;

/**
 * The audience source of the picker that offers circles only; the registry binds one under this type.
 */
public interface UnifiedAclCirclesFactory extends AudienceSource {
}
