/*
 * Factory taking a name, an Encoding and a converter, and returning a u_2.
 */
package transport;

import transport.e_2;

import m7.u_2;

public interface TransportFactory
{
    u_2 create(final String name, final Encoding encoding, final e_2 converter);
}
