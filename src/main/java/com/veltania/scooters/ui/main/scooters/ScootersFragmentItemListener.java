package com.veltania.scooters.ui.main.scooters;

import unnamed.ScooterItem;

/** Hands a tapped row of the pairing list to the screen, which pairs it. */
public final class ScootersFragmentItemListener implements ScooterPairAdapter.ItemActionListener {
    public final ScootersFragment fragment;

    public ScootersFragmentItemListener(ScootersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScooterAction(ScooterItem scooterItem, int position) {
        // The adapter position goes on unchanged with the tapped item.
        fragment.pair(scooterItem, position);
    }
}
