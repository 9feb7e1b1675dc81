/*
 * Builds a Toast whose view is the app's toast layout holding the given text; the caller must
 * still call show().
 */
package com.alretra.book.view.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alretra.book.R;

/**
 * Toasts drawn with the app's own toast layout.
 */
public class BaseToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // Inflated without a parent, because the Toast shows the view in its own window.
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
        ((TextView) view.findViewById(R.id.message)).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
