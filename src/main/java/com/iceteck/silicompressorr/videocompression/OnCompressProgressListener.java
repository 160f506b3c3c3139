/*
 * Declares callbacks that a video compression job uses to report progress as a percentage, success
 * with the output video path, or failure.
 */
package com.iceteck.silicompressorr.videocompression;

public interface OnCompressProgressListener {

    void onProgress(float percent);

    void onSuccess(String videoPath);

    void onError();
}
