/*
 * Callback receiving an int code together with a raw ArrayList of results.
 */
package callbacks;

import java.util.ArrayList;

public interface ResultCallback {
    void onResult(int code, ArrayList results);
}
