package com.alretra.book;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alretra.book.szbf.fragment.AgentFindSafeFragment;

/**
 * The start: the top bar and, below it, the book fragment.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AgentFindSafeFragment takes its Context in its constructor and can't be re-created from
        // saved state, so a new one is always added.
        super.onCreate(null);
        setContentView(R.layout.main_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AgentFindSafeFragment(this))
                .commit();
    }
}
