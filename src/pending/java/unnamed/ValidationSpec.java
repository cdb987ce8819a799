package unnamed;

final class ValidationSpec {
   static final FieldSpec SPEC = FieldSpec.of(ExtensionType.STRING, "", ExtensionType.STRING, "");
}
