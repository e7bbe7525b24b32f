/*
 * native-lib: the microphone levels behind com.elmetor.control.opensles.AudioRecorder.
 * Records 16-bit mono PCM through OpenSL ES (an Android simple buffer queue of two 10 ms buffers);
 * for each buffer, on the recording thread, it analyses the last 1024 samples and hands
 * {"fre":Hz,"vol":dB,"buffer":[512 magnitudes]} to the subscribed JNIListener.onAcceptMessage:
 * fre is the dominant frequency by FFT, vol 10*log10 of the window's energy (98 at an RMS of
 * 2500, about 90 dB SPL on a phone's microphone; 117 at a full-scale sine), buffer the spectrum.
 * An AudioRecorder holds no handle: one recorder at a time, its state here.
 */
#include <jni.h>
#include <SLES/OpenSLES.h>
#include <SLES/OpenSLES_Android.h>
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>

#define RATE 44100
#define FRAMES 441 /* a buffer: 10 ms */
#define N 1024     /* the analysis window */

static JavaVM *vm;
static pthread_key_t attached;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject listener;
static jmethodID onAcceptMessage;

static SLObjectItf engineObject, recorderObject;
static SLRecordItf record;
static SLAndroidSimpleBufferQueueItf queue;
static short buffers[2][FRAMES];
static int current;
static short window[N];
static char json[N / 2 * 12 + 64];

static void detach(void *unused) { (*vm)->DetachCurrentThread(vm); }

JNIEXPORT jint JNI_OnLoad(JavaVM *javaVm, void *reserved) {
    vm = javaVm;
    pthread_key_create(&attached, detach);
    return JNI_VERSION_1_6;
}

/* In-place radix-2 FFT of n points (n a power of two). */
static void fft(float *re, float *im, int n) {
    for (int i = 1, j = 0; i < n; i++) {
        int bit = n >> 1;
        for (; j & bit; bit >>= 1) j ^= bit;
        j ^= bit;
        if (i < j) {
            float t = re[i]; re[i] = re[j]; re[j] = t;
            t = im[i]; im[i] = im[j]; im[j] = t;
        }
    }
    for (int len = 2; len <= n; len <<= 1) {
        double a = -2 * M_PI / len;
        for (int i = 0; i < n; i += len)
            for (int k = 0; k < len / 2; k++) {
                float wr = cos(a * k), wi = sin(a * k);
                float *ur = re + i + k, *ui = im + i + k, *vr = ur + len / 2, *vi = ui + len / 2;
                float xr = *vr * wr - *vi * wi, xi = *vr * wi + *vi * wr;
                *vr = *ur - xr; *vi = *ui - xi;
                *ur += xr; *ui += xi;
            }
    }
}

/* The message for the window after these samples. */
static const char *analyse(const short *pcm) {
    static float re[N], im[N], magnitude[N / 2];
    memmove(window, window + FRAMES, (N - FRAMES) * sizeof(short));
    memcpy(window + N - FRAMES, pcm, FRAMES * sizeof(short));
    double energy = 0;
    for (int i = 0; i < N; i++) {
        energy += (double) window[i] * window[i];
        re[i] = window[i] * (0.5f - 0.5f * cos(2 * M_PI * i / (N - 1))); /* Hann */
        im[i] = 0;
    }
    fft(re, im, N);
    int peak = 1;
    for (int k = 0; k < N / 2; k++) {
        magnitude[k] = hypotf(re[k], im[k]);
        if (k > 0 && magnitude[k] > magnitude[peak]) peak = k;
    }
    double bin = peak;
    if (peak < N / 2 - 1) { /* the parabola through the peak and its neighbours */
        double l = magnitude[peak - 1], c = magnitude[peak], r = magnitude[peak + 1];
        if (l - 2 * c + r < 0) bin += 0.5 * (l - r) / (l - 2 * c + r);
    }
    int fre = magnitude[peak] > 0 ? (int) lround(bin * RATE / N) : 0;
    int vol = energy >= 1 ? (int) lround(10 * log10(energy)) : 0;
    int n = snprintf(json, sizeof json, "{\"fre\":%d,\"vol\":%d,\"buffer\":[", fre, vol);
    for (int k = 0; k < N / 2; k++)
        n += snprintf(json + n, sizeof json - n, k ? ",%d" : "%d", (int) magnitude[k]);
    snprintf(json + n, sizeof json - n, "]}");
    return json;
}

/* OpenSL ES calls this on its recording thread each time a buffer is full. */
static void onBuffer(SLAndroidSimpleBufferQueueItf bq, void *context) {
    const char *message = analyse(buffers[current]);
    pthread_mutex_lock(&lock);
    if (listener) {
        JNIEnv *env;
        if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) {
            JavaVMAttachArgs args = {JNI_VERSION_1_6, "AudioRecorder", NULL};
            (*vm)->AttachCurrentThread(vm, (void **) &env, &args);
            pthread_setspecific(attached, vm);
        }
        jstring text = (*env)->NewStringUTF(env, message);
        (*env)->CallVoidMethod(env, listener, onAcceptMessage, text);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
        (*env)->DeleteLocalRef(env, text);
    }
    pthread_mutex_unlock(&lock);
    (*bq)->Enqueue(bq, buffers[current], sizeof buffers[current]);
    current ^= 1;
}

JNIEXPORT void JNICALL
Java_com_elmetor_control_opensles_AudioRecorder_release(JNIEnv *env, jobject thiz) {
    if (recorderObject) (*recorderObject)->Destroy(recorderObject);
    if (engineObject) (*engineObject)->Destroy(engineObject);
    recorderObject = engineObject = NULL;
    record = NULL;
    queue = NULL;
}

JNIEXPORT void JNICALL
Java_com_elmetor_control_opensles_AudioRecorder_startRecord(JNIEnv *env, jobject thiz) {
    if (recorderObject) return;
    SLEngineItf engine;
    SLDataLocator_IODevice mic = {SL_DATALOCATOR_IODEVICE, SL_IODEVICE_AUDIOINPUT, SL_DEFAULTDEVICEID_AUDIOINPUT, NULL};
    SLDataSource source = {&mic, NULL};
    SLDataLocator_AndroidSimpleBufferQueue bufferQueue = {SL_DATALOCATOR_ANDROIDSIMPLEBUFFERQUEUE, 2};
    SLDataFormat_PCM pcm = {SL_DATAFORMAT_PCM, 1, SL_SAMPLINGRATE_44_1, SL_PCMSAMPLEFORMAT_FIXED_16,
                            SL_PCMSAMPLEFORMAT_FIXED_16, SL_SPEAKER_FRONT_CENTER, SL_BYTEORDER_LITTLEENDIAN};
    SLDataSink sink = {&bufferQueue, &pcm};
    const SLInterfaceID ids[] = {SL_IID_ANDROIDSIMPLEBUFFERQUEUE};
    const SLboolean required[] = {SL_BOOLEAN_TRUE};
    memset(window, 0, sizeof window);
    current = 0;
    if (slCreateEngine(&engineObject, 0, NULL, 0, NULL, NULL) != SL_RESULT_SUCCESS
        || (*engineObject)->Realize(engineObject, SL_BOOLEAN_FALSE) != SL_RESULT_SUCCESS
        || (*engineObject)->GetInterface(engineObject, SL_IID_ENGINE, &engine) != SL_RESULT_SUCCESS
        || (*engine)->CreateAudioRecorder(engine, &recorderObject, &source, &sink, 1, ids, required) != SL_RESULT_SUCCESS
        || (*recorderObject)->Realize(recorderObject, SL_BOOLEAN_FALSE) != SL_RESULT_SUCCESS
        || (*recorderObject)->GetInterface(recorderObject, SL_IID_RECORD, &record) != SL_RESULT_SUCCESS
        || (*recorderObject)->GetInterface(recorderObject, SL_IID_ANDROIDSIMPLEBUFFERQUEUE, &queue) != SL_RESULT_SUCCESS
        || (*queue)->RegisterCallback(queue, onBuffer, NULL) != SL_RESULT_SUCCESS
        || (*queue)->Enqueue(queue, buffers[0], sizeof buffers[0]) != SL_RESULT_SUCCESS
        || (*queue)->Enqueue(queue, buffers[1], sizeof buffers[1]) != SL_RESULT_SUCCESS
        || (*record)->SetRecordState(record, SL_RECORDSTATE_RECORDING) != SL_RESULT_SUCCESS) {
        fprintf(stderr, "native-lib: the microphone cannot record\n");
        Java_com_elmetor_control_opensles_AudioRecorder_release(env, thiz);
    }
}

JNIEXPORT void JNICALL
Java_com_elmetor_control_opensles_AudioRecorder_stopRecord(JNIEnv *env, jobject thiz) {
    if (record) (*record)->SetRecordState(record, SL_RECORDSTATE_STOPPED);
    if (queue) (*queue)->Clear(queue);
}

JNIEXPORT void JNICALL
Java_com_elmetor_control_opensles_AudioRecorder_nsubscribeListener(JNIEnv *env, jobject thiz, jobject l) {
    pthread_mutex_lock(&lock);
    if (listener) (*env)->DeleteGlobalRef(env, listener);
    listener = (*env)->NewGlobalRef(env, l);
    onAcceptMessage = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, l), "onAcceptMessage", "(Ljava/lang/String;)V");
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL
Java_com_elmetor_control_opensles_AudioRecorder_ndismissListener(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    if (listener) (*env)->DeleteGlobalRef(env, listener);
    listener = NULL;
    pthread_mutex_unlock(&lock);
}
