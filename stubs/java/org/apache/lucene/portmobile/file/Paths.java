// Stand-in for the mobile Lucene port's Paths: with stock Lucene the plain java.nio.file path serves.
package org.apache.lucene.portmobile.file;

import java.nio.file.Path;

public final class Paths {

    private Paths() {
    }

    public static Path get(String first) {
        return java.nio.file.Paths.get(first);
    }
}
