package unnamed;

public interface Converter {
  // verifiers that the message info of the files names and no file defines
  EnumVerifier ACTIVITY_DETAILS_VERIFIER = EnumVerifier.OPEN;
  EnumVerifier ACTIVITY_OBJECT_VERIFIER = EnumVerifier.OPEN;
  EnumVerifier ACTIVITY_REF_VERIFIER = EnumVerifier.OPEN;

  Object convert(Object in);

}
