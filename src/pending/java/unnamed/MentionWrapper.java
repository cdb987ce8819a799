package unnamed;

public final class MentionWrapper implements qia {
	final private qxh source;
	
	@Override
	final public GunsRegistrationManager b() {
		Descriptor descriptor = ((Builder)source).b();
		return new GunsRegistrationManager(descriptor);
	}
	
	public MentionWrapper(qxh source) {
		this.source = source;
	}
}
