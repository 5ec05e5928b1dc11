/*
 * Checks AnimationAdapter by wrapping a plain three-row adapter in a subclass whose single
 * animator counts its own starts. The first layout must start one animation per new row. A later
 * rebind of a row already shown must not start another, and must put alpha, scale, translation and
 * rotation back to their defaults. With setShouldAnimate(false), a rebind starts nothing either.
 */
package com.renlavel.gps.tracker.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationAdapterTest {

    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }
    }

    static class FadeInAdapter extends AnimationAdapter {

        /**
         * Counts onAnimationStart calls, so it rises by one for each animator the adapter starts.
         */
        int started;

        FadeInAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            super(adapter);
        }

        @Override
        protected Animator[] getAnimators(View view) {
            Animator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    started++;
                }
            });
            return new Animator[]{animator};
        }
    }

    @Test
    public void newRowsAnimateOnceAndReboundRowsAreReset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, notifyItemChanged rebinds the same view in place and no change
        // animation alters its alpha, so row below stays the view under check.
        list.setItemAnimator(null);
        Rows rows = new Rows();
        FadeInAdapter adapter = new FadeInAdapter(rows);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the queued layout, so the three rows are created and bound before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        assertEquals("row 2", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals(3, adapter.started);

        View row = list.getChildAt(0);
        // Moves every property the adapter resets away from its default, so the asserts below show
        // that the rebind restored each one.
        row.setAlpha(0.5f);
        row.setScaleX(2f);
        row.setScaleY(2f);
        row.setTranslationY(10f);
        row.setRotation(45f);
        rows.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();

        // Still three: row 0 was animated at its first bind and is not animated again.
        assertEquals(3, adapter.started);
        assertEquals(1f, row.getAlpha(), 0f);
        assertEquals(1f, row.getScaleX(), 0f);
        assertEquals(1f, row.getScaleY(), 0f);
        assertEquals(0f, row.getTranslationY(), 0f);
        assertEquals(0f, row.getRotation(), 0f);

        adapter.setShouldAnimate(false);
        rows.notifyItemChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Still three after the change to row 1 made with animation switched off.
        assertEquals(3, adapter.started);
    }
}
