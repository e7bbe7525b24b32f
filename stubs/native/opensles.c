/*
 * Stand-in for the phone's OpenSL ES library (libOpenSLES) and its microphone: only the calls that
 * src/main/cpp makes. The recorder plays the 16-bit PCM WAV file that the JVM's system property
 * mic.wav names (its first channel, at the recorder's rate; silence after its end or without one)
 * through the Android simple buffer queue: on its own thread, in real time, it fills the oldest
 * enqueued buffer and calls the registered callback.
 */
#include <SLES/OpenSLES.h>
#include <SLES/OpenSLES_Android.h>
#include <jni.h>
#include <pthread.h>
#include <stddef.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

static const struct SLInterfaceID_ engineId = {"engine"}, recordId = {"record"}, queueId = {"bufferqueue"};
const SLInterfaceID SL_IID_ENGINE = &engineId;
const SLInterfaceID SL_IID_RECORD = &recordId;
const SLInterfaceID SL_IID_ANDROIDSIMPLEBUFFERQUEUE = &queueId;

#define QUEUE 8

struct engine {
    const struct SLObjectItf_ *object;
    const struct SLEngineItf_ *engine;
};

struct recorder {
    const struct SLObjectItf_ *object;
    const struct SLRecordItf_ *record;
    const struct SLAndroidSimpleBufferQueueItf_ *queue;
    slAndroidSimpleBufferQueueCallback callback;
    void *context;
    void *buffers[QUEUE];
    SLuint32 sizes[QUEUE], head, count, state, rate;
    int quit, started;
    pthread_t thread;
    pthread_mutex_t lock;
    pthread_cond_t wake;
    unsigned char *wav; /* the file's samples */
    SLuint32 wavRate, wavChannels;
    long wavFrames;
    double position; /* in the file's frames */
};

#define OWNER(type, member, itf) ((struct type *) ((char *) (itf) - offsetof(struct type, member)))

/* The path of the system property mic.wav, asked of the JVM this library is loaded in. */
static char *wavPath(void) {
    JavaVM *vm;
    JNIEnv *env;
    jsize n;
    if (JNI_GetCreatedJavaVMs(&vm, 1, &n) != JNI_OK || n < 1
        || (*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "mic.wav");
    jstring value = (*env)->CallStaticObjectMethod(env, system, get, key);
    char *path = NULL;
    if (value) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        path = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
    return path;
}

/* Reads the WAV file's samples: its fmt chunk must say 16-bit PCM; returns 0 if it cannot be played. */
static int openWav(struct recorder *r, const char *path) {
    unsigned char h[16];
    FILE *f = fopen(path, "rb");
    int pcm = 0;
    if (!f || fread(h, 1, 12, f) != 12 || memcmp(h, "RIFF", 4) || memcmp(h + 8, "WAVE", 4)) goto done;
    while (fread(h, 1, 8, f) == 8) {
        long size = h[4] | h[5] << 8 | h[6] << 16 | (long) h[7] << 24;
        if (!memcmp(h, "fmt ", 4) && size >= 16 && fread(h, 1, 16, f) == 16) {
            pcm = (h[0] | h[1] << 8) == 1 && (h[14] | h[15] << 8) == 16 && (h[2] | h[3] << 8) > 0;
            r->wavChannels = h[2] | h[3] << 8;
            r->wavRate = h[4] | h[5] << 8 | h[6] << 16 | (SLuint32) h[7] << 24;
            size -= 16;
        } else if (!memcmp(h, "data", 4) && pcm && (r->wav = malloc(size ? size : 1))) {
            r->wavFrames = fread(r->wav, 1, size, f) / (2 * r->wavChannels);
            break;
        }
        fseek(f, size + (size & 1), SEEK_CUR);
    }
done:
    if (f) fclose(f);
    return r->wavFrames > 0;
}

/* The microphone: the next frames of the file (its first channel), or silence. */
static void fill(struct recorder *r, short *out, SLuint32 frames) {
    for (SLuint32 i = 0; i < frames; i++, r->position += (double) r->wavRate / r->rate) {
        long frame = (long) r->position;
        const unsigned char *s = frame < r->wavFrames ? r->wav + frame * 2 * r->wavChannels : (const unsigned char *) "\0";
        out[i] = (short) (s[0] | s[1] << 8);
    }
}

static void *run(void *self) {
    struct recorder *r = self;
    struct timespec due;
    clock_gettime(CLOCK_MONOTONIC, &due);
    pthread_mutex_lock(&r->lock);
    while (!r->quit) {
        if (r->state != SL_RECORDSTATE_RECORDING || !r->count) {
            pthread_cond_wait(&r->wake, &r->lock);
            clock_gettime(CLOCK_MONOTONIC, &due);
            continue;
        }
        SLuint32 frames = r->sizes[r->head] / 2;
        fill(r, r->buffers[r->head], frames);
        long ns = due.tv_nsec + (long) (frames * 1000000000.0 / r->rate);
        due.tv_sec += ns / 1000000000;
        due.tv_nsec = ns % 1000000000;
        pthread_mutex_unlock(&r->lock);
        while (clock_nanosleep(CLOCK_MONOTONIC, TIMER_ABSTIME, &due, NULL)) {}
        pthread_mutex_lock(&r->lock);
        if (r->quit || r->state != SL_RECORDSTATE_RECORDING || !r->count) continue;
        r->head = (r->head + 1) % QUEUE;
        r->count--;
        pthread_mutex_unlock(&r->lock);
        if (r->callback) r->callback(&r->queue, r->context);
        pthread_mutex_lock(&r->lock);
    }
    pthread_mutex_unlock(&r->lock);
    return NULL;
}

static SLresult enqueue(SLAndroidSimpleBufferQueueItf self, const void *buffer, SLuint32 size) {
    struct recorder *r = OWNER(recorder, queue, self);
    pthread_mutex_lock(&r->lock);
    SLresult result = r->count < QUEUE ? SL_RESULT_SUCCESS : SL_RESULT_BUFFER_INSUFFICIENT;
    if (result == SL_RESULT_SUCCESS) {
        SLuint32 tail = (r->head + r->count++) % QUEUE;
        r->buffers[tail] = (void *) buffer;
        r->sizes[tail] = size;
        pthread_cond_signal(&r->wake);
    }
    pthread_mutex_unlock(&r->lock);
    return result;
}

static SLresult clear(SLAndroidSimpleBufferQueueItf self) {
    struct recorder *r = OWNER(recorder, queue, self);
    pthread_mutex_lock(&r->lock);
    r->count = 0;
    pthread_mutex_unlock(&r->lock);
    return SL_RESULT_SUCCESS;
}

static SLresult registerCallback(SLAndroidSimpleBufferQueueItf self, slAndroidSimpleBufferQueueCallback callback, void *context) {
    struct recorder *r = OWNER(recorder, queue, self);
    pthread_mutex_lock(&r->lock);
    r->callback = callback;
    r->context = context;
    pthread_mutex_unlock(&r->lock);
    return SL_RESULT_SUCCESS;
}

static SLresult setRecordState(SLRecordItf self, SLuint32 state) {
    struct recorder *r = OWNER(recorder, record, self);
    pthread_mutex_lock(&r->lock);
    r->state = state;
    pthread_cond_signal(&r->wake);
    pthread_mutex_unlock(&r->lock);
    return SL_RESULT_SUCCESS;
}

static SLresult recorderRealize(SLObjectItf self, SLboolean async) {
    struct recorder *r = OWNER(recorder, object, self);
    char *path = wavPath();
    if (path && !openWav(r, path)) fprintf(stderr, "OpenSL ES stand-in: %s is no 16-bit PCM WAV file\n", path);
    free(path);
    r->started = !pthread_create(&r->thread, NULL, run, r);
    return r->started ? SL_RESULT_SUCCESS : SL_RESULT_MEMORY_FAILURE;
}

static SLresult recorderInterface(SLObjectItf self, const SLInterfaceID iid, void *out) {
    struct recorder *r = OWNER(recorder, object, self);
    if (iid == SL_IID_RECORD) *(SLRecordItf *) out = &r->record;
    else if (iid == SL_IID_ANDROIDSIMPLEBUFFERQUEUE) *(SLAndroidSimpleBufferQueueItf *) out = &r->queue;
    else return SL_RESULT_FEATURE_UNSUPPORTED;
    return SL_RESULT_SUCCESS;
}

static void recorderDestroy(SLObjectItf self) {
    struct recorder *r = OWNER(recorder, object, self);
    pthread_mutex_lock(&r->lock);
    r->quit = 1;
    pthread_cond_signal(&r->wake);
    pthread_mutex_unlock(&r->lock);
    if (r->started) pthread_join(r->thread, NULL);
    free(r->wav);
    free(r);
}

static const struct SLObjectItf_ recorderObject = {recorderRealize, recorderInterface, recorderDestroy};
static const struct SLRecordItf_ recordItf = {setRecordState};
static const struct SLAndroidSimpleBufferQueueItf_ queueItf = {enqueue, clear, registerCallback};

static SLresult createAudioRecorder(SLEngineItf self, SLObjectItf *recorder, SLDataSource *source, SLDataSink *sink,
                                    SLuint32 n, const SLInterfaceID *ids, const SLboolean *required) {
    SLDataLocator_IODevice *mic = source->pLocator;
    SLDataLocator_AndroidSimpleBufferQueue *queue = sink->pLocator;
    SLDataFormat_PCM *pcm = sink->pFormat;
    if (mic->locatorType != SL_DATALOCATOR_IODEVICE || mic->deviceType != SL_IODEVICE_AUDIOINPUT
        || queue->locatorType != SL_DATALOCATOR_ANDROIDSIMPLEBUFFERQUEUE || pcm->formatType != SL_DATAFORMAT_PCM
        || pcm->numChannels != 1 || pcm->bitsPerSample != SL_PCMSAMPLEFORMAT_FIXED_16)
        return SL_RESULT_PARAMETER_INVALID;
    struct recorder *r = calloc(1, sizeof *r);
    if (!r) return SL_RESULT_MEMORY_FAILURE;
    r->object = &recorderObject;
    r->record = &recordItf;
    r->queue = &queueItf;
    r->state = SL_RECORDSTATE_STOPPED;
    r->rate = pcm->samplesPerSec / 1000;
    pthread_mutex_init(&r->lock, NULL);
    pthread_cond_init(&r->wake, NULL);
    *recorder = &r->object;
    return SL_RESULT_SUCCESS;
}

static SLresult engineRealize(SLObjectItf self, SLboolean async) { return SL_RESULT_SUCCESS; }

static SLresult engineInterface(SLObjectItf self, const SLInterfaceID iid, void *out) {
    if (iid != SL_IID_ENGINE) return SL_RESULT_FEATURE_UNSUPPORTED;
    *(SLEngineItf *) out = &OWNER(engine, object, self)->engine;
    return SL_RESULT_SUCCESS;
}

static void engineDestroy(SLObjectItf self) { free(OWNER(engine, object, self)); }

static const struct SLObjectItf_ engineObject = {engineRealize, engineInterface, engineDestroy};
static const struct SLEngineItf_ engineItf = {createAudioRecorder};

SLresult slCreateEngine(SLObjectItf *engine, SLuint32 numOptions, const SLEngineOption *options,
                        SLuint32 numInterfaces, const SLInterfaceID *ids, const SLboolean *required) {
    struct engine *e = malloc(sizeof *e);
    if (!e) return SL_RESULT_MEMORY_FAILURE;
    e->object = &engineObject;
    e->engine = &engineItf;
    *engine = &e->object;
    return SL_RESULT_SUCCESS;
}
