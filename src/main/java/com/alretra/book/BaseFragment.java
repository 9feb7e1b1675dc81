package com.alretra.book;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * The hosting activity's top bar (topbar_view in main_activity); null in other activities.
     */
    public View getTopBarView() {
        return getActivity().findViewById(R.id.topbar_view);
    }
}
