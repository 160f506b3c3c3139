// Stand-in for code-scanner's CodeScanner (camera barcode scanner). A device stand-in: it opens no camera
// and decodes nothing, so the decode callback it holds is never called.
package com.budiyev.android.codescanner;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CodeScanner {

    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private DecodeCallback decodeCallback;

    public CodeScanner(Activity activity, CodeScannerView scannerView) {
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
    }

    public void releaseResources() {
    }
}
