package network;

import rj.a0_2;

/**
 * Each call builds a new request; implementations choose the target.
 */
public interface RequestFactory {
    a0_2 createRequest();
}
