// Stand-in for the Baidu map SDK's marker; nothing is drawn, so its animation does not run.
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;

public class Marker extends Overlay {
    public void setAnimation(Animation animation) {
    }

    public void startAnimation() {
    }
}
