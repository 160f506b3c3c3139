// Stand-in for MPAndroidChart's Legend (no caller shows it, so it is not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
