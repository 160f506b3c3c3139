// Stand-in for MPAndroidChart's ChartData: the data sets one chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> mDataSets = new ArrayList<>();

    protected ChartData(List<T> dataSets) {
        if (dataSets != null) mDataSets.addAll(dataSets);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) min = Math.min(min, set.getEntryForIndex(i).getX());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getX());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
