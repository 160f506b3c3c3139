// Stand-in for the Baidu location SDK's request options; the stand-in client reports nothing, so they are not kept.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setCoorType(String coorType) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
    }

    public void setScanSpan(int scanSpanMillis) {
    }
}
