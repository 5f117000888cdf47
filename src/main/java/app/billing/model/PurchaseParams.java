/*
 * Immutable holder for a MaskNode, a boolean flag and two boxed Character values, each fixed by
 * the constructor; the Characters may be null.
 */
package app.billing.model;

public final class PurchaseParams {
    public final MaskNode connection;
    public final Character prefix;
    public final boolean flag;
    public final Character suffix;

    public PurchaseParams(MaskNode connection, Character prefix, boolean flag, Character suffix) {
        this.connection = connection;
        this.prefix = prefix;
        this.flag = flag;
        this.suffix = suffix;
    }
}
