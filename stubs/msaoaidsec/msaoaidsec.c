/*
 * Stand-in for libmsaoaidsec.so, the native part of the MSA OAID device-identifier SDK
 * (com.bun.miitmdid) that App.onCreate loads with System.loadLibrary("msaoaidsec").
 * The app calls no native method of it; this library only lets the load succeed.
 * It provides no device identifier and does no checking of its own.
 * Build: gcc -shared -fPIC -O2 -o target/native/libmsaoaidsec.so stubs/msaoaidsec/msaoaidsec.c
 */

/* JNI_VERSION_1_6, written out so the file needs no JDK headers. */
#define MSAOAIDSEC_JNI_VERSION 0x00010006

int JNI_OnLoad(void *vm, void *reserved)
{
    (void) vm;
    (void) reserved;
    return MSAOAIDSEC_JNI_VERSION;
}
