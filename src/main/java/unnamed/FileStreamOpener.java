/*
 * Opens a new FileInputStream on each openStream call, from either a File or a path string.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileStreamOpener implements InputStreamSource {
    public final Object source;
    @Override
    public final InputStream openStream() throws FileNotFoundException {
		// Kind 0 casts source to File and opens its absolute path. Any other kind casts source to
		// String, so the kind must match the constructor that was used.
		switch (this.kind) {
			case 0:
				Object source = this.source;
				return new FileInputStream(((File) source).getAbsolutePath());
			default:
				Object source0 = this.source;
				return new FileInputStream((String) source0);
		}
	}

	private final int kind;

	public FileStreamOpener(File file, int i) {
		this.kind = i;
		this.source = file;
	}

	public FileStreamOpener(String str, int i) {
		this.kind = i;
		this.source = str;
	}
}
