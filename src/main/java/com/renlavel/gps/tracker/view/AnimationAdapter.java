/*
 * Wraps another RecyclerView adapter and plays an entrance animation the first time each position
 * is bound while the list moves forward. Creating, binding and recycling holders, item counts, ids
 * and view types are all handed to the wrapped adapter. lastAnimatedPosition holds the highest
 * position animated so far. Subclasses supply the animators for an item view. Holders at or below
 * that position are reset instead. Observers are registered on both adapters, so change notices
 * from the wrapped one reach the RecyclerView.
 */
package com.renlavel.gps.tracker.view;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.AdapterDataObserver;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationAdapter extends Adapter<ViewHolder> {

    private Adapter<ViewHolder> wrappedAdapter;

    private int animationDuration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Starts at -1 so that position 0 counts as new on the first bind.
     */
    private int lastAnimatedPosition = -1;

    /**
     * When false, every bind takes the reset path, and lastAnimatedPosition stops moving.
     */
    private boolean shouldAnimate = true;

    public AnimationAdapter(Adapter<ViewHolder> wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    /**
     * Called once per animated bind; each returned animator gets the duration and interpolator
     * here and is started at once.
     */
    protected abstract Animator[] getAnimators(View view);

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        wrappedAdapter.onBindViewHolder(viewHolder, position);

        // Example: binding 0, 1 and 2 animates each and leaves lastAnimatedPosition at 2;
        // scrolling back rebinds 1, which is reset. NO_POSITION (-1) never passes the check.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (shouldAnimate && adapterPosition > lastAnimatedPosition) {
            for (Animator anim : getAnimators(viewHolder.itemView)) {
                anim.setDuration(animationDuration).start();
                anim.setInterpolator(interpolator);
            }
            lastAnimatedPosition = adapterPosition;
        } else {
            // A reused holder may still carry half-finished transforms from an earlier animation;
            // the reset clears them.
            ViewResetHelper.resetViewState(viewHolder.itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
