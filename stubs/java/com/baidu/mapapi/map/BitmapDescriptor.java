// Stand-in for the Baidu map SDK's marker image (nothing is drawn with it).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
