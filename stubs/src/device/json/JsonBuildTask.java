// Stand-in for a merged Kotlin lambda of the device-risk SDK (cn.zenbedex.mobrisk, not served)
// that builds the device JSON: kind 5 copies one DeviceInfo field (a) of the object b into the
// JSON c under the field's name; kind 6 puts the device id b and the detail object c into the
// result a as device_id and device_detail.
package device.json;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuildTask extends Lambda implements Function0 {

    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public JsonBuildTask(Object a, Object b, Object c, int kind) {
        super(0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            if (kind == 5) {
                Field field = (Field) a;
                field.setAccessible(true);
                Object value = b == null ? null : field.get(b);
                ((JSONObject) c).put(field.getName(), value == null ? JSONObject.NULL : value);
            } else {
                JSONObject json = (JSONObject) a;
                json.put("device_id", b == null ? JSONObject.NULL : b);
                json.put("device_detail", c);
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
