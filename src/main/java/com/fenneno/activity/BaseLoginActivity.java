/*
 * Base class for a screen that switches between a login page and a signup page, recording which
 * one is shown in a mode that starts as LOGIN. Subclasses implement the two page moves and call
 * setMode when they switch, because the back handling reads that mode. When the config marks login
 * as required for the app, onResume changes the caution text and hides the close button, and
 * doBack offers an exit dialog instead of simply closing.
 */
package com.fenneno.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import com.fenneno.R;
import com.fenneno.view.YesNoDialog;
import com.fenneno.viewholder.BaseLoginActivityViewHolder;

public abstract class BaseLoginActivity<T extends BaseLoginActivityViewHolder> extends BaseActivity<T> {

    private Mode mode = Mode.LOGIN;

    public enum Mode {
        LOGIN,
        SIGNUP,
    }

    /**
     * Subclasses that override this must call super, or the required-login text and close-button
     * changes are lost. INVISIBLE hides the close button but keeps its layout space.
     */
    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        // アプリ使用でログインが必須になっている時にテキストの表示を変更
        if (getConfig().isRequiredLoginApp) {
            holder.caution_require_signin.setText(R.string.login_caution_required_app);
            holder.login_close.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Back is ignored while a progress dialog is showing. A logged-in user always finishes the
     * screen. Otherwise, on the signup page both config branches ask for confirmation with the
     * clear-data caution, and a yes returns to the login page. On the login page, the
     * required-login case shows the exit dialog and the other case finishes.
     */
    @Override
    public void doBack() {
        if (isShowProgressDialog()) return;

        // アプリ使用でログインが必須になっている場合は他の挙動をさせる
        if (getConfig().isRequiredLoginApp) {
            if (isLogin()) {
                finish();
            } else {
                switch (mode) {
                    case LOGIN:
                        showExitDialog();
                        break;
                    case SIGNUP:
                        showYesNoDialog(getString(R.string.caution_clear_data), new YesNoDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                moveToLoginPage();
                            }
                        });
                        break;
                }
            }
        } else {
            if (isLogin()) {
                finish();
            } else {
                switch (mode) {
                    case LOGIN:
                        finish();
                        break;

                    case SIGNUP:
                        showYesNoDialog(
                                getString(R.string.caution_clear_data),
                                new YesNoDialog.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        moveToLoginPage();
                                    }
                                }
                        );
                        break;
                }
            }
        }

    }

    /**
     * Must be kept in step with the page actually displayed, since doBack chooses its dialog from
     * this value.
     */
    protected final void setMode(Mode mode) {
        this.mode = mode;
    }

    protected final Mode getMode() {
        return this.mode;
    }

    /**
     * サインアップページからログインページに移動する
     */
    protected abstract void moveToLoginPage();

    /**
     * ログインページからサインアップページに移動する
     */
    protected abstract void moveToSignUpPage();
}
