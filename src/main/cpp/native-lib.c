/*
 * native-lib: SplashActivity.stringFromJNI() returns the remote config URL. Here it is the
 * address that the system property "freeuc.config.url" holds (set by Maven from one setting).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_landerex_freeuc_SplashActivity_stringFromJNI(JNIEnv *env, jobject thiz) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "freeuc.config.url");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}
