// Stand-in for the fisheye renderer's camera and scene types; the renderer is not rebuilt.
package com.zrk.fisheye.render;

public class FishEyeRender {

    public enum CameraType {
        NORMAL, FISHEYE
    }

    public enum DisplayScene {
        CEILING, WALL, DESKTOP
    }
}
