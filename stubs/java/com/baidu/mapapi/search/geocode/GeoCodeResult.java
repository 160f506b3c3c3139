// Stand-in for the Baidu search SDK's geocoding result.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
