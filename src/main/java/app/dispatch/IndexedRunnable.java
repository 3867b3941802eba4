/*
 * Runs one UI-thread task picked by kind, and the only task shown builds a UpiView's app grid from
 * a list of CFUPIApp entries. It clears the grid and the view's card list, then adds one card per
 * app up to six and records each card in cardViews for later selection. Finally it shows or hides
 * the show-more text depending on whether apps were cut off. It creates and attaches views, so it
 * belongs on the UI thread.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.callbacks.SwitchClickListener;
import app.checkout.view.PaymentOptionClickListener;
import app.checkout.view.UpiView;

/**
 * The app's int-keyed UI-thread tasks. Kind 18 fills a UPI section's app grid: at most six apps
 * (the grid is 3x2), each a card with the app's icon and name whose tap selects that app; with
 * more apps, "show more" opens the full list (SwitchClickListener's default kind).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Case 18 falls into default, so every kind, not just 18, builds the grid; target must
            // be a UpiView and payload a List of CFUPIApp, or the casts throw ClassCastException.
            case 18:
            default: {
                UpiView upiView = (UpiView) target;
                List apps = (List) payload;
                GridLayout grid = upiView.appGrid;
                // Clearing both the grid and cardViews first means a rerun with a new list
                // replaces the old cards instead of adding to them.
                grid.removeAllViews();
                upiView.cardViews.clear();
                Context context = grid.getContext();
                // Example: with 9 apps the limit is min(9, 6) = 6, so apps 0 to 5 get cards and
                // the rest appear only through show more; an empty list adds no card.
                for (int i = 0, limit = Math.min(apps.size(), 6); i < limit; i++) {
                    CFUPIApp app = (CFUPIApp) apps.get(i);
                    MaterialCardView card = new MaterialCardView(context);
                    LinearLayout content = new LinearLayout(context);
                    content.setOrientation(LinearLayout.VERTICAL);
                    content.setGravity(Gravity.CENTER);
                    ImageView icon = new ImageView(context);
                    String base64Icon = app.getBase64Icon();
                    if (base64Icon != null) {
                        try {
                            // Base64.decode throws IllegalArgumentException on bad input, which is
                            // caught below; bytes that are not an image make decodeByteArray
                            // return null, and the icon stays blank.
                            byte[] bytes = Base64.decode(base64Icon, Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            icon.setImageBitmap(bitmap);
                        } catch (IllegalArgumentException e) {
                            // An icon that does not decode leaves the card without one.
                        }
                    }
                    TextView name = new TextView(context);
                    name.setText(app.getDisplayName());
                    content.addView(icon);
                    content.addView(name);
                    card.addView(content);
                    // updateSelection matches cards by their tag, the app id.
                    card.setTag(app.getAppId());
                    card.setOnClickListener(new PaymentOptionClickListener(upiView, card, app));
                    upiView.cardViews.add(card);
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.topMargin = 8;
                    params.setGravity(Gravity.CENTER);
                    // Weight 1 on each column spec lets the columns share the grid width evenly,
                    // and FILL stretches each card across its cell.
                    params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
                    card.setLayoutParams(params);
                    grid.addView(card);
                }
                if (apps.size() > 6) {
                    upiView.showMoreText.setVisibility(View.VISIBLE);
                    // The listener gets the full list, not just the first six, so the expanded
                    // view can offer every app.
                    upiView.showMoreText.setOnClickListener(new SwitchClickListener(8, upiView, apps));
                } else {
                    upiView.showMoreText.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
