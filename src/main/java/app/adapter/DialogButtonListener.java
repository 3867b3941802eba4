/*
 * Handles the two buttons of the bank confirmation dialog. It reaches the host activity, the
 * account and the row through the BankSwitchListener that built it. Confirming marks the bank
 * through setBankEnabled(0, id) and locks the row's text and icon. Cancelling unchecks the toggle.
 * Both paths dismiss the dialog.
 */
package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.rendanix.games.ManangeBankActivity;

public final class DialogButtonListener implements View.OnClickListener {
    public final int which;
    public final BankSwitchListener owner;
    public final AlertDialog dialog;
public DialogButtonListener(BankSwitchListener owner,AlertDialog dialog,int which) {
	this.which=which;
	this.owner=owner;   
	this.dialog=dialog;

}

	@Override
	public final void onClick(View v) {
 
	    // Only code 0 confirms; every other code takes the cancel path.
	    switch (which) {
		case 0:
			 {
				   // Three hops: switch listener, then adapter, then that adapter's owner, which
				   // must be an Activity.
				   Activity activity = (Activity) owner.owner.owner;
				           
				         if (activity instanceof ManangeBankActivity) {
				             ((ManangeBankActivity) activity).setBankEnabled(0, owner.account.getId());
				         }
				        
				      owner.holder.divider.setVisibility(View.VISIBLE);
				           
				           
				    // After confirming, the toggle stays usable while the title, subtitle and icon
				    // are disabled; the title and icon are also made non-focusable.
				    BankAccountViewHolder viewHolder =owner.holder;
				    SwitchCompat enable = viewHolder.toggle;
				    enable.setEnabled(true);
				    TextView acname = viewHolder.titleView;
				    acname.setEnabled(false);
				    acname.setFocusable(false);
				    TextView accountnumber = viewHolder.subtitleView;
				    accountnumber.setEnabled(false);
				    ImageView trash = viewHolder.icon;
				    trash.setEnabled(false);
				    trash.setFocusable(false);
				          
				  dialog.dismiss();
			}
			
				              
		    break;
		// If the dialog's switch listener is also attached to this toggle, setChecked(false) fires
		// it with false, which calls setBankEnabled(1, id) and hides the divider once more.
		default:
			owner.holder.divider.setVisibility( View.GONE);
	        owner.holder.toggle.setChecked(false);
		      dialog.dismiss();

        break;
    }
	    
	}
}
