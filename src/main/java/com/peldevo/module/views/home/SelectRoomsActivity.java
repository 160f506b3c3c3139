/*
 * Lets the user edit a list of rooms and each room's children's ages, then returns the edited list
 * to the caller as an activity result. Rooms arrive as a Serializable "rooms" extra and are held
 * in one list. Each add or remove hands that list back to RoomAdapter to refresh it. Child ages
 * are picked one at a time in SelectChildAgeBottomSheet, which either fills the first null slot
 * for a new child or overwrites an existing age. Done sends the adapter's rooms back under the
 * same "rooms" key with RESULT_OK.
 */
package com.peldevo.module.views.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.adapter.RoomAdapter;
import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.bottomsheets.SelectChildAgeBottomSheet;
import com.peldevo.module.databinding.ActivitySelectRoomsBinding;
import com.peldevo.module.model.Room;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomsActivity extends BaseActivity {

    private ActivitySelectRoomsBinding mBinding;
    private RoomAdapter roomAdapter;
    /**
     * Edited in place, and set on the adapter again after each add or remove.
     */
    private final List<Room> rooms = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectRoomsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        
        if (getIntent() != null && getIntent().hasExtra("rooms")) {
            @SuppressWarnings("unchecked")
            List<Room> incoming = (ArrayList<Room>) getIntent().getSerializableExtra("rooms");
            if (incoming != null && !incoming.isEmpty()) {
                rooms.addAll(incoming);
            }
        }
        // Guarantees at least one room, whether the extra was missing, null or empty.
        if (rooms.isEmpty()) {
            rooms.add(new Room());
        }
        
        initViews();
        initClickEvents();
    }

    private void initViews() {
        roomAdapter = new RoomAdapter();
        mBinding.rvRooms.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRooms.setAdapter(roomAdapter);
        roomAdapter.setRooms(rooms);
        
        roomAdapter.setOnRoomActionListener(new RoomAdapter.OnRoomActionListener() {
            @Override
            public void onRemoveRoom(int position) {
                // The last remaining room cannot be removed; the request is ignored.
                if (rooms.size() > 1) {
                    rooms.remove(position);
                    roomAdapter.setRooms(rooms);
                }
            }

            @Override
            public void onChildAdded(int roomPosition) {
                showChildAgePicker(roomPosition);
            }

            @Override
            public void onChildAgeClick(int roomPosition, int childIndex) {
                showChildAgePicker(roomPosition, childIndex);
            }
        });
    }

    private void initClickEvents() {
        mBinding.btnBack.setOnClickListener(v -> finish());
        
        mBinding.btnAddRoom.setOnClickListener(v -> {
            // Caps the list at 10 rooms; further taps do nothing.
            if (rooms.size() < 10) {
                rooms.add(new Room());
                roomAdapter.setRooms(rooms);
            }
        });
        
        mBinding.btnDone.setOnClickListener(v -> {
            Intent data = new Intent();
            // Copied into a new ArrayList so the extra is a Serializable list, matching the
            // ArrayList cast used when onCreate reads the rooms extra.
            data.putExtra("rooms", new ArrayList<>(roomAdapter.getRooms()));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /**
     * Picks an age for a newly added child. The first null entry in the room's age list is treated
     * as that child's slot and is filled with the chosen age.
     */
    private void showChildAgePicker(int roomPosition) {
        // Showing a fragment after its state is saved would throw, so the sheet is skipped then.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        if (roomPosition < 0 || roomPosition >= rooms.size()) return;
        
        Room room = rooms.get(roomPosition);
        List<Integer> childAges = room.getChildAges();
        
        // Create a new bottom sheet that picks one child age specifically
        SelectChildAgeBottomSheet bottomSheet = new SelectChildAgeBottomSheet();
        
        // A one-element array lets both lambdas share a mutable flag, since captured locals must
        // be effectively final.
        final boolean[] ageSelected = {false};
        
        // Listen for the age selection
        bottomSheet.setOnAgeSelectedListener((age) -> {
            ageSelected[0] = true;
            int nullIndex = childAges.indexOf(null);
            // With no null slot the chosen age is dropped.
            if (nullIndex != -1) {
                childAges.set(nullIndex, age);
                room.setChildAges(childAges);
                roomAdapter.notifyItemChanged(roomPosition);
            }
        });
        
        // If dismissed without selecting an age, remove the placeholder from the list
        // and set the childrenCount to the remaining number of ages.
        bottomSheet.setOnDismissListener(() -> {
            if (!ageSelected[0] && !childAges.isEmpty()) {
                // The last added item should be the null placeholder
                if (childAges.get(childAges.size() - 1) == null) {
                    childAges.remove(childAges.size() - 1);
                    room.setChildrenCount(childAges.size());
                    room.setChildAges(childAges);
                    roomAdapter.notifyItemChanged(roomPosition);
                }
            }
        });
        
        bottomSheet.show(getSupportFragmentManager(), "child_age_picker");
    }

    /**
     * Edits an existing child's age in place, preselecting the current value. Dismissing without a
     * choice changes nothing, and out-of-range room or child indexes return early.
     */
    private void showChildAgePicker(int roomPosition, int childIndex) {
        if (roomPosition < 0 || roomPosition >= rooms.size()) return;
        
        Room room = rooms.get(roomPosition);
        List<Integer> childAges = room.getChildAges();
        if (childIndex < 0 || childIndex >= childAges.size()) return;
        
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        SelectChildAgeBottomSheet bottomSheet = new SelectChildAgeBottomSheet();
        
        // Preselect the current age for this existing child
        bottomSheet.setSelectedAge(childAges.get(childIndex));
        
        // Listen for updates
        bottomSheet.setOnAgeSelectedListener((age) -> {
            childAges.set(childIndex, age);
            room.setChildAges(childAges);
            roomAdapter.notifyItemChanged(roomPosition);
        });
        
        bottomSheet.show(getSupportFragmentManager(), "child_age_picker");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding so the destroyed view hierarchy is no longer held.
        mBinding = null;
    }
}
