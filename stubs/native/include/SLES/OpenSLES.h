/*
 * Stand-in for the OpenSL ES header (the phone's <SLES/OpenSLES.h>): only the types, constants
 * and interface members that src/main/cpp calls, for the host build with stubs/native/opensles.c.
 */
#ifndef OPENSLES_H
#define OPENSLES_H

#include <stdint.h>

typedef uint32_t SLuint32;
typedef SLuint32 SLresult;
typedef SLuint32 SLboolean;

#define SL_BOOLEAN_FALSE ((SLboolean) 0)
#define SL_BOOLEAN_TRUE ((SLboolean) 1)
#define SL_RESULT_SUCCESS ((SLresult) 0)
#define SL_RESULT_PARAMETER_INVALID ((SLresult) 2)
#define SL_RESULT_MEMORY_FAILURE ((SLresult) 3)
#define SL_RESULT_BUFFER_INSUFFICIENT ((SLresult) 7)
#define SL_RESULT_FEATURE_UNSUPPORTED ((SLresult) 12)

#define SL_DATALOCATOR_IODEVICE ((SLuint32) 3)
#define SL_IODEVICE_AUDIOINPUT ((SLuint32) 1)
#define SL_DEFAULTDEVICEID_AUDIOINPUT ((SLuint32) 0xFFFFFFFF)
#define SL_DATAFORMAT_PCM ((SLuint32) 2)
#define SL_SAMPLINGRATE_44_1 ((SLuint32) 44100000) /* milliHertz */
#define SL_PCMSAMPLEFORMAT_FIXED_16 ((SLuint32) 16)
#define SL_SPEAKER_FRONT_CENTER ((SLuint32) 4)
#define SL_BYTEORDER_LITTLEENDIAN ((SLuint32) 2)
#define SL_RECORDSTATE_STOPPED ((SLuint32) 1)
#define SL_RECORDSTATE_RECORDING ((SLuint32) 3)

typedef const struct SLInterfaceID_ { const char *name; } *SLInterfaceID;
extern const SLInterfaceID SL_IID_ENGINE;
extern const SLInterfaceID SL_IID_RECORD;

typedef struct SLEngineOption_ { SLuint32 feature; SLuint32 data; } SLEngineOption;

typedef struct SLDataLocator_IODevice_ {
    SLuint32 locatorType;
    SLuint32 deviceType;
    SLuint32 deviceID;
    void *device;
} SLDataLocator_IODevice;

typedef struct SLDataFormat_PCM_ {
    SLuint32 formatType;
    SLuint32 numChannels;
    SLuint32 samplesPerSec;
    SLuint32 bitsPerSample;
    SLuint32 containerSize;
    SLuint32 channelMask;
    SLuint32 endianness;
} SLDataFormat_PCM;

typedef struct SLDataSource_ { void *pLocator; void *pFormat; } SLDataSource;
typedef struct SLDataSink_ { void *pLocator; void *pFormat; } SLDataSink;

struct SLObjectItf_;
typedef const struct SLObjectItf_ * const * SLObjectItf;
struct SLObjectItf_ {
    SLresult (*Realize)(SLObjectItf self, SLboolean async);
    SLresult (*GetInterface)(SLObjectItf self, const SLInterfaceID iid, void *pInterface);
    void (*Destroy)(SLObjectItf self);
};

struct SLEngineItf_;
typedef const struct SLEngineItf_ * const * SLEngineItf;
struct SLEngineItf_ {
    SLresult (*CreateAudioRecorder)(SLEngineItf self, SLObjectItf *pRecorder, SLDataSource *pAudioSrc,
                                    SLDataSink *pAudioSnk, SLuint32 numInterfaces,
                                    const SLInterfaceID *pInterfaceIds, const SLboolean *pInterfaceRequired);
};

struct SLRecordItf_;
typedef const struct SLRecordItf_ * const * SLRecordItf;
struct SLRecordItf_ {
    SLresult (*SetRecordState)(SLRecordItf self, SLuint32 state);
};

SLresult slCreateEngine(SLObjectItf *pEngine, SLuint32 numOptions, const SLEngineOption *pEngineOptions,
                        SLuint32 numInterfaces, const SLInterfaceID *pInterfaceIds,
                        const SLboolean *pInterfaceRequired);

#endif
