/*
 * Holds the views of StampFragment and exposes the QR code layout to it.
 */
package com.jaldaza.NA1800011.viewholder;

import android.view.View;

import com.jaldaza.NA1800011.fragment.StampFragment;
import com.fenneno.viewholder.OnMainFragmentViewHolder;

public class StampViewHolder extends OnMainFragmentViewHolder<StampFragment> {

    public View qr_layout;

    public StampViewHolder(StampFragment fragment, View v) {
        super(fragment, v);

    }
}
