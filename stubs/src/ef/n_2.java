// Stand-in for the Paytm assist (EasyPay) overlay (SDK not served): d is the fragment it shows.
package ef;

import androidx.fragment.app.Fragment;

public final class n_2 {

    public Fragment d;
}
