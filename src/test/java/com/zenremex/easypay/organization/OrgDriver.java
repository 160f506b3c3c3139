package com.zenremex.easypay.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A step both organisation job tests take. */
final class OrgDriver {

    private OrgDriver() {
    }

    /** The row as the list lays it out on screen (its holder knows its position, which AppDriver.row's does not). */
    static View laidOutRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }
}
