package com.fenneno.m;

import com.jaldaza.NA1800011.R;

public class M {

    public static class string {
        public static final int login_caution_required_app = R.string.login_caution_required_app;
        public static final int caution_clear_data = R.string.caution_clear_data;
        public static final int confirm_exit = R.string.confirm_exit;
    }
}
