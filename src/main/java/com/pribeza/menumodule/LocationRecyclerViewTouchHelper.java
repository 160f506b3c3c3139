/*
 * Swipe and drag behavior, built on ItemTouchHelper.SimpleCallback, for a RecyclerView whose rows
 * are RecentLocationsAdapter.RecentLocationsViewHolder. Selection, drawing and clearing all go
 * through the default ItemTouchHelper UI utility, but they are applied to the holder's inner
 * recentLocationView rather than the whole row, so only that view moves during a gesture. Finished
 * swipes, and the swipe directions allowed for each location row, are handed to a
 * RecyclerLocationItemTouchHelperListener supplied at construction.
 */
package com.pribeza.menumodule;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pribeza.menumodule.views.locations.RecentLocationsAdapter;

public class LocationRecyclerViewTouchHelper extends ItemTouchHelper.SimpleCallback {
    /**
     * Set once in the constructor. It receives every finished swipe and every direction query for
     * location rows.
     */
    private final RecyclerLocationItemTouchHelperListener itemTouchHelperListener;

    public interface RecyclerLocationItemTouchHelperListener{
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
        int getSwipeDirections(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);
    }
    public LocationRecyclerViewTouchHelper(int dragDirs, int swipeDirs, LocationRecyclerViewTouchHelper.RecyclerLocationItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        itemTouchHelperListener = listener;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper calls this with a null holder when a gesture ends, so only a non-null
        // holder is cast and passed to onSelected.
        if(viewHolder != null){
            View recentLocationView = ((RecentLocationsAdapter.RecentLocationsViewHolder)viewHolder).recentLocationView;
            getDefaultUIUtil().onSelected(recentLocationView);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Reports every move as accepted without reordering any data here.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the holder's current adapter position along with the direction, so the listener
        // can find the swiped item in its data.
        itemTouchHelperListener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @Nullable RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Draws over the row using only recentLocationView, offset by dX and dY, so the rest of
        // the row stays where it is.
        View recentLocationView = ((RecentLocationsAdapter.RecentLocationsViewHolder)viewHolder).recentLocationView;
        getDefaultUIUtil().onDrawOver(c, recyclerView, recentLocationView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @Nullable RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Translates only the inner recentLocationView by the gesture offset. For example, dX of
        // -120 slides that view left by 120 pixels while its row stays put.
        View recentLocationView = ((RecentLocationsAdapter.RecentLocationsViewHolder)viewHolder).recentLocationView;
        getDefaultUIUtil().onDraw(c, recyclerView, recentLocationView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        View recentLocationView = ((RecentLocationsAdapter.RecentLocationsViewHolder)viewHolder).recentLocationView;
        // Resets the offset left on recentLocationView once the gesture or its settle animation
        // finishes.
        getDefaultUIUtil().clearView(recentLocationView);
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Location rows consult the listener. Any other holder type falls back to the swipe
        // directions given to the constructor.
        if (viewHolder instanceof RecentLocationsAdapter.RecentLocationsViewHolder) {
            return itemTouchHelperListener.getSwipeDirections(recyclerView, viewHolder);
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }
}
