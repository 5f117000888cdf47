/*
 * Value object holding a non-null payload, a priority and an Integer code, exposed through the
 * three accessors of c_2 and compared against any c_2 by those accessors.
 */
package transport;

import transport.c_2;
import transport.d_2;

public final class Event<T> extends c_2<T>
{
    /**
     * Fixed at null, so a() always returns null and equality requires the other side's a() to be
     * null too.
     */
    public final Integer code = null;
    public final T payload;
    public final d_2 priority;
    
    @Override
    public final Integer a() {
        return this.code;
    }
    
    @Override
    public final T b() {
        return this.payload;
    }
    
    @Override
    public final d_2 c() {
        return this.priority;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return b;
        }
        // Accepts any c_2, not only other Event instances, and compares through its accessors.
        if (o instanceof c_2) {
            final c_2 other = (c_2)o;
            final Integer code = this.code;
            Label_0106: {
                if (code == null) {
                    if (other.a() != null) {
                        break Label_0106;
                    }
                }
                else if (!code.equals(other.a())) {
                    break Label_0106;
                }
                // Payload and priority are compared with their own equals, so both are expected to
                // be non-null here.
                if (!this.payload.equals(other.b()) || !this.priority.equals(other.c())) {
                    break Label_0106;
                }
                return b;
            }
            b = false;
            return b;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Integer code = this.code;
        int hashCode = 0;
        if (code != null) {
            hashCode = code.hashCode();
        }
        // With code null the first term is 0 ^ 0xF4243; each later step multiplies by 1000003 and
        // XORs in the next field's hash.
        return (((hashCode ^ 0xF4243) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Event{code=");
        sb.append(this.code);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append("}");
        return sb.toString();
    }
    
    public Event(final Object payload, final d_2 priority) {
        // Only the payload is checked for null; priority is stored as given.
        if (payload != null) {
            this.payload = (T)payload;
            this.priority = priority;
            return;
        }
        throw new NullPointerException("Null payload");
    }
}
