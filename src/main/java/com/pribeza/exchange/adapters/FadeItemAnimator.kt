/*
 * Fades items in and out of a RecyclerView and slides moved items from their old position to their
 * new one, all on one fast-out-slow-in curve. Each animate method starts its view animation at
 * once. It reports start and finish through the matching dispatch calls, which RecyclerView needs
 * in order to know when each item animation is over. Change animations are not overridden, so
 * DefaultItemAnimator runs them with the change duration set here.
 */
package com.pribeza.exchange.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class FadeItemAnimator : DefaultItemAnimator() {

    /**
     * Shared by all three animations so they ease the same way.
     */
    private val interpolator: TimeInterpolator = FastOutSlowInInterpolator()

    init {
        // Durations are in milliseconds, and the fades take longer than moves and changes.
        addDuration = 500
        removeDuration = 500
        moveDuration = 350
        changeDuration = 350
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView

        view.animate()
            .alpha(0f)
            .setDuration(removeDuration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    dispatchRemoveStarting(holder)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Restore alpha so the recycled view is visible again
                    view.alpha = 1f
                    dispatchRemoveFinished(holder)
                }
            })
            .start()

        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        // Starts fully transparent so the fade-in begins from nothing; otherwise a newly bound
        // view would already be at full alpha and the animation would show no change.
        view.alpha = 0f

        view.animate()
            .alpha(1f)
            .setDuration(addDuration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    dispatchAddStarting(holder)
                }

                override fun onAnimationEnd(animation: Animator) {
                    dispatchAddFinished(holder)
                }
            })
            .start()

        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        val deltaX = toX - fromX
        val deltaY = toY - fromY

        // There is nothing to animate, but the move must still be reported as finished or
        // RecyclerView keeps waiting for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }

        // Offsets the view back by the distance it moved, so it is drawn at its old spot and then
        // animates to zero. For fromY 100 and toY 300, deltaY is 200 and the view starts at
        // translationY -200.
        view.translationX = (-deltaX).toFloat()
        view.translationY = (-deltaY).toFloat()
        view.animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(moveDuration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    dispatchMoveStarting(holder)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clears the offsets even when the animation ends early, so a recycled view is
                    // not left displaced.
                    view.translationX = 0f
                    view.translationY = 0f
                    dispatchMoveFinished(holder)
                }
            })
            .start()

        return false
    }
}
