/*
 * Two abstract actions, refresh and reset, that callers invoke without knowing the subclass.
 */
package unnamed;

public abstract class ActionCallback {
    public abstract void refresh();

    public abstract void reset();
}
