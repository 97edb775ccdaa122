/*
 * The "dek" native library of SplashActivity. Each value is held and returned only as Base64 text;
 * the Java callers decode it before use.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_zenteria_tv3lpc_droid2020_SplashActivity_UserAgent(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "VFYzTFBDLURyb2lkLzQuMCAoTGludXg7IEFuZHJvaWQp");
}

JNIEXPORT jstring JNICALL Java_com_zenteria_tv3lpc_droid2020_SplashActivity_Key(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "ZDIwMjAtN2YzYTljMWUtYXBwLWtleQ==");
}

JNIEXPORT jstring JNICALL Java_com_zenteria_tv3lpc_droid2020_SplashActivity_PN(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "Y29tLnplbnRlcmlhLnR2M2xwYy5kcm9pZDIwMjA=");
}
