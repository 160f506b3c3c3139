package com.google.android.gms.maps;

public  final class R {
    private R() {}

    public static final class attr {
        public static final int ambientEnabled = 2130968633;
        public static final int backgroundColor = 2130968684;
        public static final int cameraBearing = 2130968791;
        public static final int cameraMaxZoomPreference = 2130968792;
        public static final int cameraMinZoomPreference = 2130968793;
        public static final int cameraTargetLat = 2130968794;
        public static final int cameraTargetLng = 2130968795;
        public static final int cameraTilt = 2130968796;
        public static final int cameraZoom = 2130968797;
        public static final int latLngBoundsNorthEastLatitude = 2130969504;
        public static final int latLngBoundsNorthEastLongitude = 2130969505;
        public static final int latLngBoundsSouthWestLatitude = 2130969506;
        public static final int latLngBoundsSouthWestLongitude = 2130969507;
        public static final int liteMode = 2130969617;
        public static final int mapColorScheme = 2130969657;
        public static final int mapId = 2130969658;
        public static final int mapType = 2130969659;
        public static final int uiCompass = 2130970459;
        public static final int uiMapToolbar = 2130970460;
        public static final int uiRotateGestures = 2130970461;
        public static final int uiScrollGestures = 2130970462;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130970463;
        public static final int uiTiltGestures = 2130970464;
        public static final int uiZoomControls = 2130970465;
        public static final int uiZoomGestures = 2130970466;
        public static final int useViewLifecycle = 2130970479;
        public static final int zOrderOnTop = 2130970555;

        private attr() {}
    }

    public static final class id {
        public static final int dark = 2131362319;
        public static final int follow_system = 2131362639;
        public static final int hybrid = 2131362708;
        public static final int light = 2131363385;
        public static final int none = 2131363940;
        public static final int normal = 2131363941;
        public static final int satellite = 2131364266;
        public static final int terrain = 2131364469;
        private id() {}
    }

    public static final class styleable {
        public static final int[] MapAttrs;
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapColorScheme = 14;
        public static final int MapAttrs_mapId = 15;
        public static final int MapAttrs_mapType = 16;
        public static final int MapAttrs_uiCompass = 17;
        public static final int MapAttrs_uiMapToolbar = 18;
        public static final int MapAttrs_uiRotateGestures = 19;
        public static final int MapAttrs_uiScrollGestures = 20;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;
        public static final int MapAttrs_uiTiltGestures = 22;
        public static final int MapAttrs_uiZoomControls = 23;
        public static final int MapAttrs_uiZoomGestures = 24;
        public static final int MapAttrs_useViewLifecycle = 25;
        public static final int MapAttrs_zOrderOnTop = 26;

        static {
            MapAttrs = new int[] {
                2130968633, 2130968684, 2130968791, 2130968792,
                2130968793, 2130968794, 2130968795, 2130968796,
                2130968797, 2130969504, 2130969505, 2130969506,
                2130969507, 2130969617, 2130969657, 2130969658,
                2130969659, 2130970459, 2130970460, 2130970461,
                2130970462, 2130970463, 2130970464, 2130970465,
                2130970466, 2130970479, 2130970555
            };
        }

        private styleable() {}
    }
}
