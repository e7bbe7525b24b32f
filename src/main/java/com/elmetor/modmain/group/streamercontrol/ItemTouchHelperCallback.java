/*
 * Connects an ItemTouchHelper to StreamerDeviceSortingAdapter. Each drag step over another row
 * passes both adapter positions to onItemMove, and returning true lets the helper keep dragging
 * from the new spot.
 */
package com.elmetor.modmain.group.streamercontrol;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.modmain.group.adapter.StreamerDeviceSortingAdapter;

/**
 * Drag-to-reorder for the streamer device list: up/down drags move the item in the adapter; drags
 * start from the adapter's long press, and there is no swipe.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final StreamerDeviceSortingAdapter adapter;

    public ItemTouchHelperCallback(StreamerDeviceSortingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Allows up and down only, with no swipe directions, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The adapter does the actual reorder. Returning true tells the helper the move happened,
        // so the next step starts from the target position.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returns false, so a drag starts only when startDrag is called on the helper.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
