// Stands in for ObjectBox's native core (its JNI library, which is served for Linux x86_64 only): the library is
// neither extracted nor loaded; the natives run in ObjectBoxCore through the shadows beside this one.
package stubs.objectbox;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "io.objectbox.internal.NativeLibraryLoader", isInAndroidSdk = false)
public class ShadowNativeLibraryLoader {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
