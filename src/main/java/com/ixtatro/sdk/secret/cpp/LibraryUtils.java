/*
 * Loads the shared native library that the helper classes' native methods depend on.
 */
package com.ixtatro.sdk.secret.cpp;

class LibraryUtils {

    static void loadNativeLibrary() {
        System.loadLibrary("ixtatro");
    }
}
