/*
 * Login screen that inflates its layout and wires the close button to back navigation and the
 * sign-up link to sign-up mode. It shows the extra name field in sign-up mode and hides it when
 * returning to login mode.
 */
package com.jaldaza.NA1800011.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenneno.activity.BaseLoginActivity;
import com.fenneno.viewholder.BaseLoginActivityViewHolder;
import com.jaldaza.NA1800011.R;

public class LoginActivity extends BaseLoginActivity<BaseLoginActivityViewHolder> {

    private EditText signup_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The holder is built from the inflated views, so it must come after setContentView or
        // both lookups return null.
        holder = new BaseLoginActivityViewHolder(
                findViewById(R.id.caution_require_signin), findViewById(R.id.login_close));
        holder.login_close.setOnClickListener(v -> doBack());
        findViewById(R.id.signup).setOnClickListener(v -> moveToSignUpPage());
        signup_name = findViewById(R.id.signup_name);
    }

    @Override
    protected void moveToLoginPage() {
        setMode(Mode.LOGIN);
        // Clearing the name before hiding it keeps a typed sign-up name from carrying over into a
        // later sign-up.
        signup_name.setText("");
        signup_name.setVisibility(View.GONE);
    }

    @Override
    protected void moveToSignUpPage() {
        setMode(Mode.SIGNUP);
        signup_name.setVisibility(View.VISIBLE);
    }
}
