/* Stand-in for the Jallelin serial printer's native library libRskApi.so: the natives of
 * com.jallelin.printerlibrary.PrinterPort. There is no serial port; every byte sent to the printer is
 * appended to the file named by env RSKAPI_PRINTER_OUT, else target/printer-out.bin (relative to the
 * working directory). Power, open, close and clear succeed (0); the printer never answers (read gives 0). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static const char *out_path(void) {
    const char *path = getenv("RSKAPI_PRINTER_OUT");
    return (path != NULL && path[0] != '\0') ? path : "target/printer-out.bin";
}

JNIEXPORT jint JNICALL Java_com_jallelin_printerlibrary_PrinterPort_openPower(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_jallelin_printerlibrary_PrinterPort_closePower(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_jallelin_printerlibrary_PrinterPort_open(JNIEnv *env, jobject self, jstring device,
                                                                        jint baudrate) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_jallelin_printerlibrary_PrinterPort_close(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_jallelin_printerlibrary_PrinterPort_clear(JNIEnv *env, jobject self) {
    return 0;
}

/* Nothing comes back from the printer. */
JNIEXPORT jint JNICALL Java_com_jallelin_printerlibrary_PrinterPort_read(JNIEnv *env, jclass cls, jbyteArray data,
                                                                        jint datalen) {
    return 0;
}

/* Appends the first datalen bytes of data to the output file; returns the count written, -1 on failure. */
JNIEXPORT jint JNICALL Java_com_jallelin_printerlibrary_PrinterPort_send(JNIEnv *env, jclass cls, jbyteArray data,
                                                                        jint datalen) {
    jsize len = (*env)->GetArrayLength(env, data);
    if (datalen < len) {
        len = datalen;
    }
    FILE *out = fopen(out_path(), "ab");
    if (out == NULL) {
        return -1;
    }
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    size_t written = fwrite(bytes, 1, (size_t) len, out);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    fclose(out);
    return (jint) written;
}
