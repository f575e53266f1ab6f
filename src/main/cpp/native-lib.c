/* native-lib: starts the ad SDK for GameActivity and hands a reward video's outcome to the game. */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_game_app_GameActivity_adNative(JNIEnv *env, jobject thiz, jobject application) {
    jclass adManager = (*env)->FindClass(env, "com/evvario/ad/sdk/AdManager");
    if (adManager == NULL) {
        return;
    }
    jmethodID init = (*env)->GetStaticMethodID(env, adManager, "init", "(Landroid/app/Application;)V");
    if (init == NULL) {
        return;
    }
    (*env)->CallStaticVoidMethod(env, adManager, init, application);
}

JNIEXPORT void JNICALL
Java_com_game_ad_AdInterface_AdFinish(JNIEnv *env, jclass clazz, jboolean finish) {
    jclass player = (*env)->FindClass(env, "com/unity3d/player/UnityPlayer");
    if (player == NULL) {
        return;
    }
    jmethodID send = (*env)->GetStaticMethodID(env, player, "UnitySendMessage",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    if (send == NULL) {
        return;
    }
    (*env)->CallStaticVoidMethod(env, player, send, (*env)->NewStringUTF(env, "AdInterface"),
            (*env)->NewStringUTF(env, "AdFinish"), (*env)->NewStringUTF(env, finish ? "true" : "false"));
}
