/* built by app/pom.xml with gcc -shared -fPIC into app/target/native/libixtatro.so */
/*
 * Stand-in for the device library libixtatro that com.ixtatro.sdk.secret.cpp loads with
 * System.loadLibrary("ixtatro"). The real library is missing; this one holds no secret and
 * decodes nothing: the partner token and the agent id are empty, and forward hands its input back.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_ixtatro_sdk_secret_cpp_NativePartnerTokenHelper_get(JNIEnv *env, jobject self, jobject context) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_ixtatro_sdk_secret_cpp_NativeAgentIdHelper_get(JNIEnv *env, jobject self, jobject context) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_ixtatro_sdk_secret_cpp_NativeBookingHelper_forward(JNIEnv *env, jobject self, jobject context, jstring checkInId) {
    return checkInId;
}
