/*
 * Namespace for the no-argument click callback used by yes/no dialogs.
 */
package com.fenneno.view;

public class YesNoDialog {

    public interface OnClickListener {
        void onClick();
    }
}
