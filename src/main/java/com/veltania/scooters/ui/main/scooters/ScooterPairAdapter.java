/*
 * Shows a list of ScooterItem entries as RecyclerView rows. onCreateViewHolder builds a
 * pair-scooter binding and wraps it in a PairViewHolder. onBindViewHolder fills that holder with
 * the device name and a status icon chosen by the item's connection state ordinal. It runs an
 * animation on the icon only while the item is pairing, and sets a row click listener that reports
 * to the ItemActionListener given at construction. ListAdapter decides which rows need binding by
 * diffing new lists against the current one with ScooterItemDiffCallback.
 */
package com.veltania.scooters.ui.main.scooters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veltania.scooters.R;

import unnamed.BindingMappers;
import unnamed.BleUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConnectionState;
import unnamed.ScooterItem;
import unnamed.ScooterItemClickListener;
import unnamed.ScooterItemDiffCallback;
import unnamed.ViewHolderPairScooterBinding;

public final class ScooterPairAdapter extends ListAdapter {
    public final ItemActionListener listener;

    public ScooterPairAdapter(ScootersFragmentItemListener listener) {
        // ListAdapter uses this callback to compare each list passed to submitList with the
        // current one, so only rows whose items differ are rebound.
        super(new ScooterItemDiffCallback());
        // A null listener fails here with a NullPointerException, so every bound row has a
        // listener to report to.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PairViewHolder instances.
        PairViewHolder pairViewHolder = (PairViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pairViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ScooterItem scooterItem = (ScooterItem) item;
        ItemActionListener itemListener = this.listener;
        Intrinsics.checkNotNullParameter(itemListener, "listener");
        ViewHolderPairScooterBinding pairBinding = pairViewHolder.binding;
        // The name view's context is used to resolve the status drawables below.
        Context context = pairBinding.txtScooterName.getContext();
        String name = scooterItem.device.getName();
        pairBinding.txtScooterName.setText(name);
        int ordinal = scooterItem.status.ordinal();
        // Ordinal 1 selects ic_pairing, 2 selects ic_paired and 3 selects ic_failed, while 0 or
        // any ordinal above 3 falls back to ic_connect. Reordering the enum constants therefore
        // changes which icon a state gets.
        pairBinding.imgPairStatus.setImageDrawable(ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ContextCompat.getDrawable(context, R.drawable.ic_connect) : ContextCompat.getDrawable(context, R.drawable.ic_failed) : ContextCompat.getDrawable(context, R.drawable.ic_paired) : ContextCompat.getDrawable(context, R.drawable.ic_pairing) : ContextCompat.getDrawable(context, R.drawable.ic_connect));
        // Holders are recycled. A row that leaves the pairing state must have its animation
        // cleared here, or the icon would keep animating for whatever item is bound into that row
        // next.
        if (scooterItem.status == ConnectionState.PAIRING) {
            ImageView imageView = pairBinding.imgPairStatus;
            BleUtils.startAnimation(imageView);
        } else {
            pairBinding.imgPairStatus.clearAnimation();
        }
        // The listener captures the bind-time position and the item, so a click reports the item
        // as it was when bound.
        pairBinding.rootLayout.setOnClickListener(new ScooterItemClickListener(itemListener, position, 1, scooterItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingId = ViewHolderPairScooterBinding.DEFAULT_ID;
        DataBinderMapperImpl dataBinderMapperImpl = BindingMappers.mapper;
        ViewHolderPairScooterBinding pairBinding = (ViewHolderPairScooterBinding) ViewDataBinding.V(from, R.layout.view_holder_pair_scooter, null, null);
        Intrinsics.checkNotNullExpressionValue(pairBinding, "inflate(...)");
        return new PairViewHolder(pairBinding);
    }

    /**
     * Keeps the binding so each bind reaches the name text, status icon and root layout without
     * looking views up again; the binding's root becomes the holder's item view.
     */
    public static final class PairViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE;
        public final ViewHolderPairScooterBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        public PairViewHolder(ViewHolderPairScooterBinding pairBinding) {
            super(pairBinding.mRoot);
            this.binding = pairBinding;
        }
    }

    /**
     * Receives row actions along with the item and the adapter position it had when its row was
     * bound.
     */
    public static interface ItemActionListener {
        void onScooterAction(ScooterItem scooterItem, int position);
    }
}
