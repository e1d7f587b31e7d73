/*
 * Launcher activity that fills its content view with the stamp-card fragment and, when the user is
 * not logged in, opens the login screen on top.
 */
package com.jaldaza.NA1800011.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenneno.activity.BaseActivity;
import com.jaldaza.NA1800011.fragment.StampFragment;

public class MainActivity extends BaseActivity<Void> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().add(android.R.id.content, new StampFragment()).commit();
        // The fragment is added first, so the stamp request starts even when the login screen is
        // shown over it.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
