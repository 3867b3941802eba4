// Stand-in for a payment SDK's result callback (not served): b(result) receives the outcome.
package callbacks;

import java.io.Serializable;

public interface SerializableCallback {

    void b(Serializable result);
}
