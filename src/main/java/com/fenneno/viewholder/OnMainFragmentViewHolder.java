/*
 * Generic holder taking a fragment and a view; its constructor stores neither.
 */
package com.fenneno.viewholder;

import android.view.View;

public class OnMainFragmentViewHolder<F> {

    public OnMainFragmentViewHolder(F fragment, View v) {
    }
}
