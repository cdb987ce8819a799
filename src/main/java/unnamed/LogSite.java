/*
 * Immutable record of where a log call was made: class, method, line and file, fixed at
 * construction and read back through getters.
 */
package unnamed;

/** The place in the code that a log call was made at. */
public final class LogSite {
    private final String className;
    private final String methodName;
    private final int lineNumber;
    private final String fileName;

    /**
     * No range is checked, so any line number, even zero or negative, is kept as given.
     */
    public LogSite(String className, String methodName, int lineNumber, String fileName) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
        this.fileName = fileName;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getFileName() {
        return fileName;
    }
}
