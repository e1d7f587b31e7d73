/*
 * Base activity offering shared helpers: a typed view-holder slot, access to the shared config, a
 * login check against the private "user" preferences, and a yes/no confirmation dialog. Back
 * presses go through the overridable doBack, which by default just finishes this activity.
 */
package com.fenneno.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.fenneno.Config;
import com.fenneno.R;
import com.fenneno.view.YesNoDialog;

public class BaseActivity<T> extends Activity {

    protected T holder;

    public ProgressDialog progressDialog;

    public Config getConfig() {
        return Config.instance;
    }

    public boolean isLogin() {
        return getSharedPreferences("user", MODE_PRIVATE).getBoolean("is_login", false);
    }

    public boolean isShowProgressDialog() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void showYesNoDialog(String message, YesNoDialog.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> listener.onClick())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    public void showExitDialog() {
        // Confirming finishes this activity and those below it in the task that share its
        // affinity.
        showYesNoDialog(getString(R.string.confirm_exit), this::finishAffinity);
    }

    public void doBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }
}
