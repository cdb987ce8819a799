package unnamed;

/** Names one process of the app whose metrics are kept: its name, its number and whether it is the main one. */
public final class ProcessKey {
    public final String name;
    public final int id;
    public final boolean isMain;

    private ProcessKey(String name, int id, boolean isMain) {
        this.name = name;
        this.id = id;
        this.isMain = isMain;
    }

    public static ProcessKey create(String name, int id, boolean isMain) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        return new ProcessKey(name, id, isMain);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProcessKey)) {
            return false;
        }
        ProcessKey other = (ProcessKey) o;
        return name.equals(other.name) && id == other.id && isMain == other.isMain;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + id) * 31 + (isMain ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ProcessKey{name=" + name + ", id=" + id + ", isMain=" + isMain + "}";
    }
}
