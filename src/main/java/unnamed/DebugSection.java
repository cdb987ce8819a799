package unnamed;

/** A section of a debug dump (AccountStoreDumper lists its sections; nothing reads them yet). */
public interface DebugSection {
}
