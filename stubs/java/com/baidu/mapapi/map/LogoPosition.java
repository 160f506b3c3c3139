// Stand-in for the Baidu map SDK's logo placement.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionCenterTop
}
