package unnamed;

public final class TagWrapper implements qia {
	final private qxh source;
	
	@Override
	final public GunsRegistrationManager b() {
		Descriptor descriptor = ((Builder)source).b();
		return new GunsRegistrationManager(descriptor);
	}
	
	public TagWrapper(qxh source) {
		this.source = source;
	}
}
