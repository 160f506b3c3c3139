// Stand-in for code-scanner's DecodeCallback: receives a decoded barcode.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(Result result);
}
