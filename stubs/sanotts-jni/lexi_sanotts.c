/*
 * Stand-in for lexi_sanotts, the JNI library behind dev.lexi.keyboard.audio.SanoNative.
 *
 * phonemes(dataDir, text): the IPA phonemes of the text, through Debian's espeak-ng (libespeak-ng-dev), one clause
 * after another, separated by spaces. dataDir is the voice's espeak-ng-data folder; where it is not there (the
 * catalog's package holds only amy.bin), the system's espeak-ng data is used.
 *
 * synthesizeAmy(modelDir, ids): the neural Amy voice cannot be had, so this is a plain stand-in: each phoneme id
 * becomes a short tone (its pitch rising with the id) of 16-bit mono PCM at the catalog's sample rate, 22050 Hz.
 */
#include <jni.h>
#include <espeak-ng/speak_lib.h>
#include <math.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

#define SAMPLE_RATE 22050
#define TONE 1100 /* samples a phoneme id lasts: 50 ms */
#define FADE 110

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int initialized;

JNIEXPORT jstring JNICALL Java_dev_lexi_keyboard_audio_SanoNative_phonemes(JNIEnv *env, jobject self,
        jstring dataDir, jstring text) {
    const char *dir = (*env)->GetStringUTFChars(env, dataDir, NULL);
    const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
    struct stat info;
    pthread_mutex_lock(&lock);
    if (!initialized) {
        initialized = espeak_Initialize(AUDIO_OUTPUT_SYNCHRONOUS, 0,
                stat(dir, &info) == 0 && S_ISDIR(info.st_mode) ? dir : NULL, espeakINITIALIZE_DONT_EXIT) > 0
            && espeak_SetVoiceByName("en-us") == EE_OK;
    }
    char *out = NULL;
    if (initialized) {
        size_t length = 0;
        out = calloc(1, 1);
        const void *next = chars;
        while (next != NULL && out != NULL) {
            /* phoneme mode bit 1: IPA as UTF-8 */
            const char *clause = espeak_TextToPhonemes(&next, espeakCHARS_UTF8, 0x02);
            size_t n = clause ? strlen(clause) : 0;
            char *grown = realloc(out, length + n + 2);
            if (grown == NULL) { free(out); out = NULL; break; }
            out = grown;
            if (length > 0 && n > 0) out[length++] = ' ';
            memcpy(out + length, clause, n);
            length += n;
            out[length] = 0;
        }
    }
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, dataDir, dir);
    (*env)->ReleaseStringUTFChars(env, text, chars);
    if (out == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "espeak-ng 不可用");
        return NULL;
    }
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jshortArray JNICALL Java_dev_lexi_keyboard_audio_SanoNative_synthesizeAmy(JNIEnv *env, jobject self,
        jstring modelDir, jintArray ids) {
    jsize count = (*env)->GetArrayLength(env, ids);
    jint *values = (*env)->GetIntArrayElements(env, ids, NULL);
    jshortArray result = (*env)->NewShortArray(env, count * TONE);
    jshort *samples = malloc(sizeof(jshort) * TONE);
    for (jsize i = 0; i < count && samples != NULL; i++) {
        double frequency = 180.0 + 12.0 * values[i];
        for (int s = 0; s < TONE; s++) {
            int edge = s < TONE - s ? s : TONE - s;
            double gain = edge < FADE ? (double) edge / FADE : 1.0;
            samples[s] = (jshort) (8000.0 * gain * sin(2.0 * M_PI * frequency * s / SAMPLE_RATE));
        }
        (*env)->SetShortArrayRegion(env, result, i * TONE, TONE, samples);
    }
    free(samples);
    (*env)->ReleaseIntArrayElements(env, ids, values, JNI_ABORT);
    return result;
}
