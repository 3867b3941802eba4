// Stand-in for the ads overlay intent data (ads internals are not served): b URL, c MIME type,
// d package, e component ("package/class"), r intent flags, t a prebuilt intent.
package h8;

import android.content.Intent;

public final class a_2 {

    public String b;
    public String c;
    public String d;
    public String e;
    public String r;
    public Intent t;
}
