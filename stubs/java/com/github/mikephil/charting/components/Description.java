// Stand-in for MPAndroidChart's Description (the chart's caption; no caller shows it, so it is not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
