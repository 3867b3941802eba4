package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Collects a dialog's icon, title, message, item list and buttons in params, then builds an
 * AppCompat alert dialog from them. Callers may fill params directly (e.g. the item list of a picker).
 */
public class AlertDialogBuilder {
    public final Context context;
    public final Params params = new Params();

    /**
     * What the dialog shows. A button without text is left out; items replace the message; an
     * iconId of 0 shows no icon.
     */
    public static final class Params {
        public int iconId;
        public CharSequence title;
        public CharSequence message;
        public CharSequence[] items;
        public DialogInterface.OnClickListener onClickListener;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (params.iconId != 0) {
            builder.setIcon(params.iconId);
        }
        if (params.title != null) {
            builder.setTitle(params.title);
        }
        if (params.items != null) {
            builder.setItems(params.items, params.onClickListener);
        } else if (params.message != null) {
            builder.setMessage(params.message);
        }
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
