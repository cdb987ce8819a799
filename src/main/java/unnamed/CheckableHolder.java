package unnamed;

/** The holder of a card whose check box a bulk selection ticks (the members it already holds). */
public interface CheckableHolder {
    void markChecked();
}
