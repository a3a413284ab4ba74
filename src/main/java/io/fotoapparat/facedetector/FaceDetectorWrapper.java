/*
 * Bridges Java callers to a native face detector: the static native create builds a detector from
 * a model file path, and detectFaces returns rectangles found in one image frame. The nested proxy
 * holds the native pointer, rejects a zero pointer, and forwards each detection call to native
 * code along with that pointer. An atomic flag lets destroy free the native object at most once,
 * whether it is called explicitly or from finalization, and detection after destroy raises an
 * AssertionError.
 */
package io.fotoapparat.facedetector;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wrapper class around native code
 */
public abstract class FaceDetectorWrapper {

    public static native FaceDetectorWrapper create(String faceModelFilePath);

    public abstract ArrayList<Rectangle> detectFaces(byte[] image, int frameWidth, int frameHeight, int rotationDegrees);

    /**
     * CppProxy is a class used for handling native objects that implement the FaceDetectorWrapper
     * interface. This class keeps a pointer to the native object.
     */
    private static final class CppProxy extends FaceDetectorWrapper {

        /**
         * Native side reference to the C++ instance
         */
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet means only the first caller, even among concurrent ones, reaches
            // nativeDestroy.
            boolean alreadyDestroyed = destroyed.getAndSet(true);

            if (!alreadyDestroyed) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Frees the native object if the caller never called destroy; after an explicit
            // destroy this call does nothing.
            destroy();
            super.finalize();
        }

        @Override
        public ArrayList<Rectangle> detectFaces(byte[] image, int frameWidth, int frameHeight, int rotationDegrees) {
            if (destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_detectFaces(nativeRef, image, frameWidth, frameHeight, rotationDegrees);
        }

        private native void nativeDestroy(long _nativeRef);

        private native ArrayList<Rectangle> native_detectFaces(long ref, byte[] image, int frameWidth, int frameHeight, int rotationDegrees);
    }
}
