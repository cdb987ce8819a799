package unnamed;

public final class ShareWrapper implements qia {
	final private qxh source;
	
	@Override
	final public GunsRegistrationManager b() {
		Descriptor descriptor = ((Builder)source).b();
		return new GunsRegistrationManager(descriptor);
	}
	
	public ShareWrapper(qxh source) {
		this.source = source;
	}
}
