/*
 * Immutable value naming an encoding, with equality and hash taken only from the name string.
 */
package transport;

public final class Encoding
{
    public final String name;
    
    public Encoding(final String name) {
        // Rejects null up front so equals and hashCode never meet a null name.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding)o).name);
    }
    
    @Override
    public int hashCode() {
        // XORs the string hash with a fixed constant, so equal names still give equal hashes.
        return this.name.hashCode() ^ 0xF4243;
    }
    
    @Override
    public String toString() {
        return androidx.activity.f_2.j(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
