/*
 * Binds the fifteen required views of the fragment_menu_recent_locations layout to public final
 * fields, among them an EditText, a RecyclerView, several ConstraintLayout rows and a
 * MaterialCardView. inflate builds the tree from the layout and hands its root to bind. bind looks
 * up each child by ID in a fixed order and constructs the object only when all are found;
 * otherwise it throws with the first missing ID. The root is cast to ConstraintLayout and returned
 * by getRoot.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

/**
 * Instances come only from bind, so none of the public view fields is null, and being final none
 * of them can be pointed at a different view later.
 */
public final class FragmentMenuRecentLocationsBinding implements ViewBinding {
    public final ConstraintLayout clCurrentLocation;
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clSavedPlaces;
    public final MaterialCardView cvAddLocation;
    public final EditText etSearch;
    public final ImageView ivClose;
    public final ImageView ivCompass;
    public final ImageView ivIcCompass;
    public final ImageView ivPen;
    public final RecyclerView rvRecentLocations;
    /**
     * Private because getRoot is the ViewBinding accessor for it; its type matches the cast bind
     * applies to the root.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCurrentAddress;
    public final TextView tvCurrentAddressTitle;
    public final TextView tvNearby;
    public final TextView tvOrderDetails;
    public final TextView tvRecentLocations;

    /**
     * Only bind calls this, after checking every argument for null, so the constructor stores the
     * values without checks; the arguments are positional, and five are TextViews and four
     * ImageViews, so swapping two in bind's call would still compile.
     */
    private FragmentMenuRecentLocationsBinding(ConstraintLayout rootView, ConstraintLayout clCurrentLocation, ConstraintLayout clHeader, ConstraintLayout clSavedPlaces, MaterialCardView cvAddLocation, EditText etSearch, ImageView ivClose, ImageView ivCompass, ImageView ivIcCompass, ImageView ivPen, RecyclerView rvRecentLocations, TextView tvCurrentAddress, TextView tvCurrentAddressTitle, TextView tvNearby, TextView tvOrderDetails, TextView tvRecentLocations) {
        this.rootView = rootView;
        this.clCurrentLocation = clCurrentLocation;
        this.clHeader = clHeader;
        this.clSavedPlaces = clSavedPlaces;
        this.cvAddLocation = cvAddLocation;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivCompass = ivCompass;
        this.ivIcCompass = ivIcCompass;
        this.ivPen = ivPen;
        this.rvRecentLocations = rvRecentLocations;
        this.tvCurrentAddress = tvCurrentAddress;
        this.tvCurrentAddressTitle = tvCurrentAddressTitle;
        this.tvNearby = tvNearby;
        this.tvOrderDetails = tvOrderDetails;
        this.tvRecentLocations = tvRecentLocations;
    }

    /**
     * Returns the exact view bind received, the layout's own top view, even when inflate attached
     * it to a parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching; the returned root is detached, and its
     * layout_ attributes produce no layout parameters because there is no container.
     */
    public static FragmentMenuRecentLocationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuRecentLocationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed because with true LayoutInflater would return the parent, and
        // bind would then search and cast the wrong view; the parent still supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_menu_recent_locations, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID name and are nested, so the first null stops the
     * search and later IDs are never tried; at most one absent view is reported per call.
     */
    public static FragmentMenuRecentLocationsBinding bind(View rootView) {
        // id always holds the ID currently being searched and is not reassigned after a failure,
        // so the error names the right view; if tv_nearby and tv_recent_locations are both absent,
        // tv_nearby is reported because it comes first.
        int id = R.id.cl_current_location;
        ConstraintLayout clCurrentLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCurrentLocation != null) {
            id = R.id.cl_header;
            ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeader != null) {
                id = R.id.cl_saved_places;
                ConstraintLayout clSavedPlaces = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clSavedPlaces != null) {
                    id = R.id.cv_add_location;
                    MaterialCardView cvAddLocation = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (cvAddLocation != null) {
                        id = R.id.et_search;
                        // Each cast assumes the view under that ID has the stated class; a view of
                        // another type under et_search would fail with ClassCastException here,
                        // not with the missing-view message.
                        EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (etSearch != null) {
                            // R.id.iv_close is the same ID used by the other menu layouts.
                            // The lookup is scoped to this rootView, so it finds this layout's
                            // close button only.
                            id = R.id.iv_close;
                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivClose != null) {
                                id = R.id.iv_compass;
                                ImageView ivCompass = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivCompass != null) {
                                    id = R.id.iv_ic_compass;
                                    ImageView ivIcCompass = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivIcCompass != null) {
                                        id = R.id.iv_pen;
                                        ImageView ivPen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivPen != null) {
                                            id = R.id.rv_recent_locations;
                                            // bind only finds the RecyclerView and sets no adapter
                                            // on it; attaching an adapter is left to the code that
                                            // uses this binding.
                                            RecyclerView rvRecentLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (rvRecentLocations != null) {
                                                id = R.id.tv_current_address;
                                                TextView tvCurrentAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvCurrentAddress != null) {
                                                    id = R.id.tv_current_address_title;
                                                    TextView tvCurrentAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCurrentAddressTitle != null) {
                                                        id = R.id.tv_nearby;
                                                        TextView tvNearby = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNearby != null) {
                                                            id = R.id.tv_order_details;
                                                            TextView tvOrderDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvOrderDetails != null) {
                                                                id = R.id.tv_recent_locations;
                                                                TextView tvRecentLocations = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRecentLocations != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the root is cast rather than searched, so a
                                                                    // non-ConstraintLayout root throws
                                                                    // ClassCastException here.
                                                                    return new FragmentMenuRecentLocationsBinding((ConstraintLayout) rootView, clCurrentLocation, clHeader, clSavedPlaces, cvAddLocation, etSearch, ivClose, ivCompass, ivIcCompass, ivPen, rvRecentLocations, tvCurrentAddress, tvCurrentAddressTitle, tvNearby, tvOrderDetails, tvRecentLocations);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/entry name of the ID that failed, for example
        // one ending in id/cl_header when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The mismatch surfaces as a NullPointerException carrying that name after a fixed prefix,
        // so code catching NullPointerException around bind also catches this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
