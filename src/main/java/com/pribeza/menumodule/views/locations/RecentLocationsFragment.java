/*
 * Shows the user's address list together with a "nearby" address header, and hands every choice to
 * the host activity through LocationActionsListener. onAttach requires the host to implement that
 * listener, onCreate reads the show-current-location flag, and onCreateView inflates the layout,
 * takes the activity-scoped AddressViewModel and wires the views and list. Every onResume reloads
 * the address list from the view model into the adapter. A left swipe deletes an address through
 * the view model, except for the row matching the "selected_address" entry, which cannot be
 * swiped. Tapping the search field opens Places Autocomplete, and the place it returns is turned
 * into an Address and sent to the edit screen.
 */
package com.pribeza.menumodule.views.locations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.LocationRecyclerViewTouchHelper;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.Address;
import com.pribeza.menumodule.model.enums.AddressType;
import com.pribeza.menumodule.model.interfaces.StatusCallback;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.utill.Utils;

import java.util.Arrays;
import java.util.List;

public class RecentLocationsFragment extends Fragment implements View.OnClickListener, LocationClickListener, LocationRecyclerViewTouchHelper.RecyclerLocationItemTouchHelperListener {
    private static final String TAG = "RecentLocationsFragment";
    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * get the same instance and see the selected address and nearby flag set here before
     * navigating.
     */
    private AddressViewModel addressViewModel;
    private View rootView;
    private View currentLocation;
    private ImageView closeButton;
    private EditText searchLocation;
    private TextView currentAddress;
    private RecyclerView recentLocationsRecyclerView;
    private RecentLocationsAdapter recentLocationsAdapter;
    private LocationActionsListener locationActionsListener;
    private RecyclerView.LayoutManager layoutManager;
    private TextView currentAddressTitle;
    /**
     * Stays true when the fragment has no arguments or the key is missing; it decides which of the
     * two header layouts setCurrentLocationVisibility shows.
     */
    private boolean showCurrentLocation = true;
    private TextView recentLocations;
    private View layoutSavedPlaces;
    private TextView nearBy;
    private ImageView editLocationButton;
    private MaterialCardView addLocation;

    /**
     * The flag goes into the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static RecentLocationsFragment newInstance(boolean showCurrentLocation) {
        RecentLocationsFragment fragment = new RecentLocationsFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_current_location", showCurrentLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showCurrentLocation = getArguments().getBoolean("show_current_location", true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement LocationActionsListener; otherwise attaching fails with
        // a RuntimeException, because every navigation path below calls through this listener.
        if (context instanceof LocationActionsListener) {
            locationActionsListener = (LocationActionsListener) context;
        } else {
            Log.e(TAG, "LocationActionsListener is not implemented");
            throw new RuntimeException("LocationActionsListener is not implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_menu_recent_locations, container, false);
        addressViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
        initUIs();
        initRecyclerView();
        // With focus removed, a tap on the field fires onClick, which opens the autocomplete
        // screen instead of the keyboard.
        searchLocation.setFocusable(false); // revoke searchLocation's focus
        return rootView;
    }

    private void initUIs() {
        currentLocation = rootView.findViewById(R.id.cl_current_location);
        recentLocationsRecyclerView = rootView.findViewById(R.id.rv_recent_locations);
        closeButton = rootView.findViewById(R.id.iv_close);
        searchLocation = rootView.findViewById(R.id.et_search);
        currentAddress = rootView.findViewById(R.id.tv_current_address);
        currentAddressTitle = rootView.findViewById(R.id.tv_current_address_title);
        recentLocations = rootView.findViewById(R.id.tv_recent_locations);
        layoutSavedPlaces = rootView.findViewById(R.id.cl_saved_places);
        nearBy = rootView.findViewById(R.id.tv_nearby);
        editLocationButton = rootView.findViewById(R.id.iv_pen);
        addLocation = rootView.findViewById(R.id.cv_add_location);

        currentLocation.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        searchLocation.setOnClickListener(this);
        editLocationButton.setOnClickListener(this);
        addLocation.setOnClickListener(this);

        // The header shows the address text and title of the entry SpUtil returns for the
        // "nearby_address" key.
        currentAddress.setText(SpUtil.getAddress("nearby_address").getAddress());
        currentAddressTitle.setText(SpUtil.getAddress("nearby_address").getAddressTitle());
        setCurrentLocationVisibility();
    }

    /**
     * The two groups are mutually exclusive: with the current location shown, the nearby label,
     * the recent-locations label and the current-location row are visible and the saved-places
     * block is hidden; with the flag false it is the reverse.
     */
    private void setCurrentLocationVisibility() {
        if (showCurrentLocation) {
            layoutSavedPlaces.setVisibility(View.GONE);
            recentLocations.setVisibility(View.VISIBLE);
            nearBy.setVisibility(View.VISIBLE);
            currentLocation.setVisibility(View.VISIBLE);
        } else {
            layoutSavedPlaces.setVisibility(View.VISIBLE);
            recentLocations.setVisibility(View.GONE);
            nearBy.setVisibility(View.GONE);
            currentLocation.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off for this list, so the RecyclerView itself never scrolls
        // its rows.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recentLocationsAdapter = new RecentLocationsAdapter(this);
        recentLocationsRecyclerView.setLayoutManager(layoutManager);
        recentLocationsRecyclerView.setAdapter(recentLocationsAdapter);

        // Passes 0 and LEFT with this fragment as listener, so swipe outcomes come back to
        // onSwiped and getSwipeDirections below.
        ItemTouchHelper.Callback itemTouchHelperCallback = new LocationRecyclerViewTouchHelper(0, ItemTouchHelper.LEFT, this);
        new androidx.recyclerview.widget.ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recentLocationsRecyclerView);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the five views registered in initUIs reach
        // here.
        int id = view.getId();
        if (id == R.id.cl_current_location) {
            // Picking the current location copies the nearby address into the "selected_address"
            // entry before going back.
            SpUtil.putAddress("selected_address", SpUtil.getAddress("nearby_address"));
            requireActivity().onBackPressed();
        } else if (id == R.id.iv_close) {
            requireActivity().onBackPressed();
        } else if (id == R.id.et_search) {
            // Only the address, name and coordinates are requested, which are exactly the fields
            // the result handler reads.
            List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(requireActivity());
            startAutocomplete.launch(intent);
        } else if (id == R.id.iv_pen) {
            // Editing the nearby address sets the view model's nearby flag to true, whereas
            // onClickEditLocation sets it to false for list rows.
            addressViewModel.setNearByAddress(true);
            addressViewModel.setSelectedAddress(SpUtil.getAddress("nearby_address"));
            locationActionsListener.goToEditLocation(true, SpUtil.getAddress("nearby_address"));
        } else if (id == R.id.cv_add_location) {
            locationActionsListener.goToCurrentLocation();
        }
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> startAutocomplete = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Place place = Autocomplete.getPlaceFromIntent(intent);
                        if (place != null) {
                            // Coordinates are turned into strings through Utils.stringValue and
                            // the remaining text fields are empty strings; the Integer.valueOf
                            // call needs AddressType.OTHER's name to be numeric text, or it throws
                            // NumberFormatException.
                            Address address = new Address(
                                    place.getAddress(),
                                    place.getName(),
                                    Integer.valueOf(AddressType.OTHER.getAddressTypeName()),
                                    "",
                                    false,
                                    Utils.stringValue(place.getLatLng().latitude),
                                    Utils.stringValue(place.getLatLng().longitude),
                                    "",
                                    "",
                                    "",
                                    ""
                            );
                            // Passes false as the nearby flag and leaves the view model untouched,
                            // unlike the two other edit paths.
                            locationActionsListener.goToEditLocation(false, address);
                        }
                    }
                } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    Log.i(TAG, "User canceled autocomplete");
                }
        });

    private void getAddressList() {
        // On success the adapter's list is replaced with the returned data; on error a toast shows
        // the string resource the callback supplies.
        addressViewModel.retrieveAddressList(new StatusCallback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> data) {
                recentLocationsAdapter.setAddressList(data);
            }

            @Override
            public void onError(int errorStringRes) {
                Context context = getContext();
                // The callback can arrive after the fragment has detached, in which case
                // getContext is null and the toast is skipped.
                if (context == null) {
                    return;
                }
                Toast.makeText(context, context.getString(errorStringRes), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the list show edits or additions made on screens opened
        // from here.
        getAddressList();
    }

    @Override
    public void onClickLocation() {
        // Choosing an address finishes the whole activity rather than going back to a previous
        // screen.
        requireActivity().finish();
    }

    @Override
    public void onClickEditLocation(boolean isNearByAddress, Address address) {
        // The view model's nearby flag is always set to false here, even though isNearByAddress is
        // forwarded unchanged to the listener.
        addressViewModel.setNearByAddress(false);
        addressViewModel.setSelectedAddress(address);
        locationActionsListener.goToEditLocation(isNearByAddress, address);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // The swiped position indexes the view model's list, so that list and the adapter's rows
        // must stay in the same order; the id string is parsed with Utils.parseInteger.
        addressViewModel.deleteAddress(Utils.parseInteger(addressViewModel.getAddressList().get(position).getUserAddressId()), new StatusCallback() {
            @Override
            public void onSuccess(Object data) {
                // The row is removed from the adapter only after the delete succeeds.
                recentLocationsAdapter.removeAddress(position);
            }

            @Override
            public void onError(int errorStringRes) {
                // On failure, redrawing the row brings the swiped item back into place before the
                // error toast.
                recentLocationsAdapter.notifyItemChanged(position);
                Toast.makeText(requireActivity(), getString(errorStringRes), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getSwipeDirections(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // LEFT is the default; returning 0 disables swiping for this row.
        int swipeDirections = ItemTouchHelper.LEFT;
        // The currently selected address cannot be swiped away
        int position = viewHolder.getAdapterPosition();
        if (position >= 0 && position < addressViewModel.getAddressList().size()) {
            Address address = addressViewModel.getAddressList().get(position);
            Address selectedAddress = SpUtil.getAddress("selected_address");
            if (selectedAddress != null) {
                // A null id on the selected address never matches; for example, selected id "12"
                // and row id "12" give 0, so that row cannot be swiped.
                if (selectedAddress.getUserAddressId() != null && selectedAddress.getUserAddressId().equals(address.getUserAddressId())) {
                    swipeDirections = 0;
                }
            }
        }
        return swipeDirections;
    }
}
