package com.zenremex.easypay.ui.fragment.news;

/**
 * Per-channel state kept by SlidingViewModel across page re-creation and handed to each
 * NewsFragment; the channel pages keep nothing in it yet.
 */
public class SubPresenter {
}
