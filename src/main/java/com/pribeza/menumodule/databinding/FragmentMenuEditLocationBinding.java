/*
 * Inflates the fragment_menu_edit_location layout and gathers 24 of its child views, plus the
 * outer ConstraintLayout, into final fields. Both inflate overloads end in bind, which looks up
 * each id in a fixed order and throws on the first one it cannot find. The private constructor
 * therefore only ever receives a full set of non-null views. Callers show getRoot and then use the
 * public fields to set listeners, text and the map.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.pribeza.menumodule.R;

public final class FragmentMenuEditLocationBinding implements ViewBinding {
    /**
     * This is the same object that bind received, not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDeliveryOption;

    @NonNull
    public final ConstraintLayout clMap;

    @NonNull
    public final MaterialCardView cvEditPin;

    @NonNull
    public final MaterialCardView cvLeaveAtDoor;

    @NonNull
    public final MaterialCardView cvMeetAtDoor;

    @NonNull
    public final MaterialCardView cvRingBell;

    @NonNull
    public final MaterialCardView cvSave;

    /**
     * The four EditText fields are plain references. Reading or writing their text is left to the
     * caller, and the binding keeps no copy of it.
     */
    @NonNull
    public final EditText etBuildingNameOne;

    @NonNull
    public final EditText etPostalCode;

    @NonNull
    public final EditText etSpecialMessage;

    @NonNull
    public final EditText etStreetNumber;

    /**
     * This field is typed MaterialAutoCompleteTextView, while the delete-account binding reads the
     * same id as a plain AutoCompleteTextView. The view in this layout must be a
     * MaterialAutoCompleteTextView, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MaterialAutoCompleteTextView filledExposedDropdown;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLeaveAtDoor;

    @NonNull
    public final ImageView ivMeetAtDoor;

    @NonNull
    public final ImageView ivRingBell;

    /**
     * Holding the MapView does not drive it. The binding calls none of its lifecycle methods, so
     * any lifecycle calls the map needs must come from the host.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextInputLayout tilSelectAddressType;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDeliveryOption;

    @NonNull
    public final TextView tvLeaveAtDoor;

    @NonNull
    public final TextView tvMeetAtDoor;

    @NonNull
    public final TextView tvRingBell;

    /**
     * The constructor is private, so instances come only from bind, directly or through inflate,
     * after all lookups have succeeded. The argument order matches the field order. The call in
     * bind must keep that order, because neighbours such as cvLeaveAtDoor and cvMeetAtDoor share a
     * type and a swap would still compile.
     */
    private FragmentMenuEditLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDeliveryOption, @NonNull ConstraintLayout clMap, @NonNull MaterialCardView cvEditPin, @NonNull MaterialCardView cvLeaveAtDoor, @NonNull MaterialCardView cvMeetAtDoor, @NonNull MaterialCardView cvRingBell, @NonNull MaterialCardView cvSave, @NonNull EditText etBuildingNameOne, @NonNull EditText etPostalCode, @NonNull EditText etSpecialMessage, @NonNull EditText etStreetNumber, @NonNull MaterialAutoCompleteTextView filledExposedDropdown, @NonNull ConstraintLayout headerLayout, @NonNull ImageView ivBack, @NonNull ImageView ivLeaveAtDoor, @NonNull ImageView ivMeetAtDoor, @NonNull ImageView ivRingBell, @NonNull MapView mapView, @NonNull TextInputLayout tilSelectAddressType, @NonNull TextView tvAddress, @NonNull TextView tvDeliveryOption, @NonNull TextView tvLeaveAtDoor, @NonNull TextView tvMeetAtDoor, @NonNull TextView tvRingBell) {
        this.rootView = rootView;
        this.clDeliveryOption = clDeliveryOption;
        this.clMap = clMap;
        this.cvEditPin = cvEditPin;
        this.cvLeaveAtDoor = cvLeaveAtDoor;
        this.cvMeetAtDoor = cvMeetAtDoor;
        this.cvRingBell = cvRingBell;
        this.cvSave = cvSave;
        this.etBuildingNameOne = etBuildingNameOne;
        this.etPostalCode = etPostalCode;
        this.etSpecialMessage = etSpecialMessage;
        this.etStreetNumber = etStreetNumber;
        this.filledExposedDropdown = filledExposedDropdown;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.ivLeaveAtDoor = ivLeaveAtDoor;
        this.ivMeetAtDoor = ivMeetAtDoor;
        this.ivRingBell = ivRingBell;
        this.mapView = mapView;
        this.tilSelectAddressType = tilSelectAddressType;
        this.tvAddress = tvAddress;
        this.tvDeliveryOption = tvDeliveryOption;
        this.tvLeaveAtDoor = tvLeaveAtDoor;
        this.tvMeetAtDoor = tvMeetAtDoor;
        this.tvRingBell = tvRingBell;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView by hand means bind always gets the inflated root
        // rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_menu_edit_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuEditLocationBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the code after the block can still read
        // which lookup failed.
        int id;
        // Any break jumps past the return straight to the throw. For example, if
        // cl_delivery_option through cv_save are all found but et_building_name_one is absent, id
        // still holds R.id.et_building_name_one and the remaining 16 lookups are skipped.
        missingId: {
            id = R.id.cl_delivery_option;
            // findChildViewById searches the views below rootView, not rootView itself, so an id
            // placed on the outer ConstraintLayout would not be found.
            ConstraintLayout clDeliveryOption = ViewBindings.findChildViewById(rootView, id);
            if (clDeliveryOption == null) {
                break missingId;
            }

            id = R.id.cl_map;
            ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
            if (clMap == null) {
                break missingId;
            }

            id = R.id.cv_edit_pin;
            MaterialCardView cvEditPin = ViewBindings.findChildViewById(rootView, id);
            if (cvEditPin == null) {
                break missingId;
            }

            id = R.id.cv_leave_at_door;
            MaterialCardView cvLeaveAtDoor = ViewBindings.findChildViewById(rootView, id);
            if (cvLeaveAtDoor == null) {
                break missingId;
            }

            id = R.id.cv_meet_at_door;
            MaterialCardView cvMeetAtDoor = ViewBindings.findChildViewById(rootView, id);
            if (cvMeetAtDoor == null) {
                break missingId;
            }

            id = R.id.cv_ring_bell;
            MaterialCardView cvRingBell = ViewBindings.findChildViewById(rootView, id);
            if (cvRingBell == null) {
                break missingId;
            }

            id = R.id.cv_save;
            MaterialCardView cvSave = ViewBindings.findChildViewById(rootView, id);
            if (cvSave == null) {
                break missingId;
            }

            id = R.id.et_building_name_one;
            EditText etBuildingNameOne = ViewBindings.findChildViewById(rootView, id);
            if (etBuildingNameOne == null) {
                break missingId;
            }

            id = R.id.et_postal_code;
            EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (etPostalCode == null) {
                break missingId;
            }

            id = R.id.et_special_message;
            EditText etSpecialMessage = ViewBindings.findChildViewById(rootView, id);
            if (etSpecialMessage == null) {
                break missingId;
            }

            id = R.id.et_street_number;
            EditText etStreetNumber = ViewBindings.findChildViewById(rootView, id);
            if (etStreetNumber == null) {
                break missingId;
            }

            id = R.id.filled_exposed_dropdown;
            MaterialAutoCompleteTextView filledExposedDropdown = ViewBindings.findChildViewById(rootView, id);
            if (filledExposedDropdown == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_leave_at_door;
            ImageView ivLeaveAtDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaveAtDoor == null) {
                break missingId;
            }

            id = R.id.iv_meet_at_door;
            ImageView ivMeetAtDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivMeetAtDoor == null) {
                break missingId;
            }

            id = R.id.iv_ring_bell;
            ImageView ivRingBell = ViewBindings.findChildViewById(rootView, id);
            if (ivRingBell == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.til_select_address_type;
            TextInputLayout tilSelectAddressType = ViewBindings.findChildViewById(rootView, id);
            if (tilSelectAddressType == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_delivery_option;
            TextView tvDeliveryOption = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryOption == null) {
                break missingId;
            }

            id = R.id.tv_leave_at_door;
            TextView tvLeaveAtDoor = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveAtDoor == null) {
                break missingId;
            }

            id = R.id.tv_meet_at_door;
            TextView tvMeetAtDoor = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetAtDoor == null) {
                break missingId;
            }

            id = R.id.tv_ring_bell;
            TextView tvRingBell = ViewBindings.findChildViewById(rootView, id);
            if (tvRingBell == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the missing-view exception.
            return new FragmentMenuEditLocationBinding((ConstraintLayout) rootView, clDeliveryOption,
                    clMap, cvEditPin, cvLeaveAtDoor, cvMeetAtDoor, cvRingBell, cvSave,
                    etBuildingNameOne, etPostalCode, etSpecialMessage, etStreetNumber,
                    filledExposedDropdown, headerLayout, ivBack, ivLeaveAtDoor, ivMeetAtDoor,
                    ivRingBell, mapView, tilSelectAddressType, tvAddress, tvDeliveryOption,
                    tvLeaveAtDoor, tvMeetAtDoor, tvRingBell);
        }
        // getResourceName turns the int id into its "package:id/entry" name, so the message names
        // the first absent view in lookup order. Because views after it were never checked, more
        // may also be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
