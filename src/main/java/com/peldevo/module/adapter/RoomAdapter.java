/*
 * Shows an editable list of rooms, each row with adult and child counters, a pets switch and a
 * nested list of child ages. setRooms copies the incoming rooms into the adapter's own list, and
 * the row holder then changes those Room objects in place as buttons are pressed, so getRooms
 * hands back a new list that holds the same edited objects. Removing a room, tapping a child age
 * and adding a child are passed on to the OnRoomActionListener with the row position. Per room,
 * adults stay within 1 to 20 and children within 0 to 10.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemRoomGuestBinding;
import com.peldevo.module.model.Room;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

    /**
     * The list object itself never changes; setRooms empties and refills it, so a null argument
     * leaves the adapter with no rows.
     */
    private final List<Room> rooms = new ArrayList<>();
    private OnRoomActionListener listener;

    /**
     * Redraws every row, not only the changed ones, because each row's remove button depends on
     * the total room count.
     */
    public void setRooms(List<Room> newRooms) {
        rooms.clear();
        if (newRooms != null) {
            rooms.addAll(newRooms);
        }
        notifyDataSetChanged();
    }

    /**
     * A copy of the list, so adding or removing on the result leaves the adapter unchanged, while
     * the Room objects inside are the ones the rows edit.
     */
    public List<Room> getRooms() {
        return new ArrayList<>(rooms);
    }

    public void setOnRoomActionListener(OnRoomActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRoomGuestBinding binding = ItemRoomGuestBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RoomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        holder.bind(rooms.get(position), position);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * ViewHolder for Room item.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {

        private final ItemRoomGuestBinding binding;
        /**
         * One age adapter per holder, created once and kept; each bind and each child button press
         * replaces its data with the bound room's ages.
         */
        private final ChildrenAgeAdapter childrenAgeAdapter;

        public RoomViewHolder(@NonNull ItemRoomGuestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Setup children age adapter
            childrenAgeAdapter = new ChildrenAgeAdapter();
            binding.rvChildrenAges.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.rvChildrenAges.setAdapter(childrenAgeAdapter);
        }

        /**
         * Every listener is set again on each bind, so a recycled holder acts on the newly bound
         * room and the position it was bound at.
         */
        public void bind(Room room, int position) {
            // Set room number
            binding.tvRoomNo.setText(String.format(Locale.US, "%s %d", itemView.getContext().getString(R.string.room), position + 1));

            // Show remove button only if more than 1 room
            binding.btnRemoveRoom.setVisibility(rooms.size() > 1 ? View.VISIBLE : View.GONE);

            // Set adults count
            binding.tvAdultsCount.setText(String.format(Locale.US, "%02d", room.getAdultsCount()));

            // Set children count
            binding.tvChildrenCount.setText(String.format(Locale.US, "%02d", room.getChildrenCount()));

            // Set pets allowed
            binding.switchPets.setOnCheckedChangeListener(null);
            // The switch listener was cleared on the line above, so this setChecked cannot run a
            // listener left from an earlier bind and write the value into a different Room.
            binding.switchPets.setChecked(room.isPetsAllowed());

            // Show/hide children ages section
            updateChildrenAgesVisibility(room);
            childrenAgeAdapter.setChildAges(room.getChildAges());

            // Adults minus button
            binding.rllAdultsMinus.setOnClickListener(v -> {
                // At least one adult: at 1, the press does nothing.
                if (room.getAdultsCount() > 1) {
                    room.setAdultsCount(room.getAdultsCount() - 1);
                    binding.tvAdultsCount.setText(String.format(Locale.US, "%02d", room.getAdultsCount()));
                }
            });

            // Adults plus button
            binding.rllAdultsPlus.setOnClickListener(v -> {
                // At most 20 adults: 19 becomes 20, and further presses do nothing.
                if (room.getAdultsCount() < 20) {
                    room.setAdultsCount(room.getAdultsCount() + 1);
                    binding.tvAdultsCount.setText(String.format(Locale.US, "%02d", room.getAdultsCount()));
                }
            });

            // Children minus button
            binding.rllChildrenMinus.setOnClickListener(v -> {
                if (room.getChildrenCount() > 0) {
                    List<Integer> ages = room.getChildAges();
                    if (!ages.isEmpty()) {
                        ages.remove(ages.size() - 1);
                    }
                    // The count is taken from the ages list after dropping its last entry, not
                    // simply lowered by one. For example, a count of 3 with ages [5, 7] becomes
                    // ages [5] and a count of 1.
                    room.setChildrenCount(Math.max(0, ages.size()));
                    room.setChildAges(ages);
                    binding.tvChildrenCount.setText(String.format(Locale.US, "%02d", room.getChildrenCount()));
                    updateChildrenAgesVisibility(room);
                    childrenAgeAdapter.setChildAges(room.getChildAges());
                }
            });

            // Children plus button
            binding.rllChildrenPlus.setOnClickListener(v -> {
                // At most 10 children. Each press also adds one null age, so the ages list grows
                // in step with the count.
                if (room.getChildrenCount() < 10) {
                    room.setChildrenCount(room.getChildrenCount() + 1);
                    binding.tvChildrenCount.setText(String.format(Locale.US, "%02d", room.getChildrenCount()));
                    updateChildrenAgesVisibility(room);
                    // Add placeholder age for the new child
                    List<Integer> ages = room.getChildAges();
                    ages.add(null);
                    room.setChildAges(ages);
                    childrenAgeAdapter.setChildAges(room.getChildAges());
                    
                    // Notify listener that a child was added
                    if (listener != null) {
                        listener.onChildAdded(position);
                    }
                }
            });

            // Pets switch
            binding.switchPets.setOnCheckedChangeListener((buttonView, isChecked) -> {
                room.setPetsAllowed(isChecked);
            });

            // Remove room button
            binding.btnRemoveRoom.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRemoveRoom(position);
                }
            });
            
            // Child age click listener
            childrenAgeAdapter.setOnChildClickListener(childIndex -> {
                if (listener != null) {
                    listener.onChildAgeClick(position, childIndex);
                }
            });
        }

        /**
         * The ages title, the divider and the ages list appear or hide together, decided by the
         * children count rather than by the size of the ages list.
         */
        private void updateChildrenAgesVisibility(Room room) {
            if (room.getChildrenCount() > 0) {
                binding.tvAgesTitle.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
                binding.rvChildrenAges.setVisibility(View.VISIBLE);

            } else {
                binding.tvAgesTitle.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                binding.rvChildrenAges.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Listener interface for room actions.
     */
    public interface OnRoomActionListener {
        /**
         * Positions are the adapter positions captured when the row was bound, and childIndex is
         * whatever the ChildrenAgeAdapter reports.
         */
        void onRemoveRoom(int position);
        void onChildAgeClick(int roomPosition, int childIndex);
        void onChildAdded(int roomPosition);
    }
}
