/*
 * Holds the login screen's sign-in caution text and close button, which the activity passes in
 * after inflating its layout.
 */
package com.fenneno.viewholder;

import android.view.View;
import android.widget.TextView;

public class BaseLoginActivityViewHolder {

    public TextView caution_require_signin;
    public View login_close;

    public BaseLoginActivityViewHolder(TextView caution_require_signin, View login_close) {
        this.caution_require_signin = caution_require_signin;
        this.login_close = login_close;
    }
}
