// Stand-in for MPAndroidChart's MarkerView: a view laid out over a selected value. Subclasses build
// their own content (BarMarkerView inflates its binding into this view), so the layout id is not inflated here.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
    }

    /** Measures and lays the marker out at its wrapped size for the new value. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker's top left corner sits relative to the value's pixel. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
