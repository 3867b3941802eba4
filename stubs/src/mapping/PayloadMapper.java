// Stand-in for a MoEngage payload mapper (MoEngage is not served): turns a push payload map into
// the JSON object the SDK stores.
package mapping;

import org.json.JSONObject;

import java.util.Map;

public final class PayloadMapper {

    private PayloadMapper() {
    }

    public static JSONObject build(Object serializer, Map payload) {
        return new JSONObject(payload);
    }
}
