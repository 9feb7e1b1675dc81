/*
 * Builds a drop-down popup that lists the apps in a JSON asset and shows it below an anchor view.
 * The constructor does all the setup: it inflates the list layout, fills an AppListAdapter from
 * loadAppList and wraps the view in a focusable PopupWindow. show, dismiss and isShowing forward
 * to that window. The caller's listener is called from the window's own dismiss callback, so it
 * hears of every close.
 */
package com.alretra.book;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alretra.book.szbf.adapter.AppListAdapter;
import com.alretra.book.szbf.model.AppInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * Popup under the top bar that lists the recommended apps.
 */
public class ILookYiPopWindow {

    private static final String TAG = ILookYiPopWindow.class.getSimpleName();

    /**
     * The recommended apps in assets, bound to AppInfo by its stored field names.
     */
    private static final String APP_LIST = "applist.json";

    private final PopupWindow mPopupWindow;

    private final View mAnchor;

    /**
     * Read when the popup closes, not when it is built, so a listener set after the constructor is
     * still called; null means no one is told.
     */
    private OnDismissListener mListener;

    public ILookYiPopWindow(Context context, View anchor) {
        mAnchor = anchor;
        View view = LayoutInflater.from(context).inflate(R.layout.recom_activity, null);
        AppListAdapter adapter = new AppListAdapter(context);
        adapter.changeDataSet(loadAppList(context));
        ((ListView) view.findViewById(R.id.recommended_listview)).setAdapter(adapter);

        // Focusable, so a tap outside or Back closes it; either way the listener hears of it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });
    }

    /**
     * Parses the whole asset as a JSON array. On an IOException it logs the error and returns null
     * instead of a list.
     */
    private static List<AppInfo> loadAppList(Context context) {
        try {
            Reader reader = new InputStreamReader(context.getAssets().open(APP_LIST), "UTF-8");
            try {
                // The anonymous TypeToken subclass keeps the generic element type at run time, so
                // Gson builds AppInfo objects rather than maps.
                return new Gson().fromJson(reader, new TypeToken<List<AppInfo>>() {}.getType());
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Couldn't read " + APP_LIST, e);
            return null;
        }
    }

    /**
     * Replaces any earlier listener; null stops the notifications.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

    public void show() {
        mPopupWindow.showAsDropDown(mAnchor);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public interface OnDismissListener {
        public void onDismiss();
    }
}
