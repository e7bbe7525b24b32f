/*
 * Uploads one local file to a storage bucket through the OSS Android SDK, using temporary STS
 * credentials. A Builder collects bucket, endpoint, object key, file path, credentials and public
 * domain, and build() passes them to a private constructor. Each push call creates a fresh client
 * and starts an asynchronous put. Progress and the outcome reach the optional listeners from SDK
 * callbacks, and success carries an https URL formed from the bucket domain and object key. The
 * last started task is kept so cancelPush can stop it.
 */
package com.elmetor.libcommon.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.UUID;

public class OssResourceManager {

    private static final String TAG="OssResourceManager";
    /** 场景背景图片存储路径*/
    public static final String SCENE_IMAGE_PATH ="neewerprohome/scene/";
    /** 设备DIY图片存储路径*/
    public static final String DEVICE_DIY_IMAGE_PATH ="neewerprohome/diy/";
    /** 头像图片存储路径*/
    public static final String AVATOR_IMAGE_PATH ="neewerprohome/avator/";
    /** 反馈问题图片存储路径*/
    public static final String FEEDBACK_IMAGE_PATH ="neewerprohome/feedback/";

    /**
     * Returns a random version-4 UUID as a 36-character hyphenated string, usable as a unique file
     * name under one of the path prefixes above.
     */
    public static String generateUUID() {
        UUID uuid = UUID.randomUUID();
        String randomUUIDString = uuid.toString();
        return randomUUIDString;
    }

    private Context mContext;
    private String mBucketName;//上传的空间名字
    private String mAccessKeyId;
    private String mAccessKeySecret;
    private String mEndPoint;//访问oss节点
    private String mObjectKey;//存储文件url，以/开头，不需要以bucket name开头
    private String mLocalFilePath;//本地资源地址
    private String stsToken;
    private String bucketDomain;
    /**
     * Handle of the most recent upload; each push overwrites it, so cancelPush reaches only the
     * latest task.
     */
    private OSSAsyncTask mOSSAsyncTask;

    private OnPushProgressListener onPushProgressListener;
    private OnPushStateListener onPushStateListener;

    /**
     * Receives bytes sent so far and the total from the SDK's progress callback; for example, 512
     * of 2048 means a quarter is done.
     */
    public interface OnPushProgressListener{
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    public void setPushProgressListener(OnPushProgressListener onPushProgressListener) {
        this.onPushProgressListener = onPushProgressListener;
    }

    public interface OnPushStateListener{
        /**
         * @param oSSUrl oss成功系回调地址
         */
        void onSuccess(PutObjectRequest request, PutObjectResult result,String oSSUrl);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException );
    }

    public void setPushStateListener(OnPushStateListener onPushStateListener) {
        this.onPushStateListener = onPushStateListener;
    }
    /**
     * 使用已知初始化数据
     */
    public void push(){
        // Uses the credentials captured by the builder, with no null check unlike the overload
        // below; mContext must be non-null because getApplicationContext is called on it.
        OSSCredentialProvider credentialProvider =new OSSStsTokenCredentialProvider(mAccessKeyId, mAccessKeySecret, stsToken);
        OSS oss = new OSSClient(mContext.getApplicationContext(), mEndPoint, credentialProvider);
        onPush(oss);
    }
    /**
     *
     * 重新获取初始化数据
     * @param accessKeyId
     * @param accessKeySecret
     * @param stsToken
     */
    public void push(String accessKeyId,String accessKeySecret,String stsToken){
        // Any null credential makes the call return silently: no upload starts, no listener fires,
        // and the stored task stays as before. The given values serve this call only and are not
        // stored.
        if (accessKeyId==null||accessKeySecret==null|| stsToken ==null){
            return;
        }
        OSSCredentialProvider credentialProvider =new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, stsToken);
        OSS oss = new OSSClient(mContext.getApplicationContext(), mEndPoint, credentialProvider);
        onPush(oss);
    }

    /**
     * Pairs the bucket, key and local path set at construction into one request; both push
     * overloads share this path and differ only in the credentials behind the client.
     */
    private void onPush(OSS oss) {
        PutObjectRequest put = new PutObjectRequest(mBucketName, mObjectKey,
                mLocalFilePath);

        // The listener field is read on every tick, so a listener set after push still receives
        // later progress.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("currentSize = " + currentSize, "totalSize = " + totalSize);
            if (null != onPushProgressListener) {
                onPushProgressListener.onProgress(request, currentSize, totalSize);
            }
        });

        // asyncPutObject returns at once; the outcome arrives later in exactly one of the two
        // callbacks below.
        mOSSAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());

                Log.d("RequestId", result.getRequestId());
                String ossUrl="https://"+bucketDomain+"/" + mObjectKey;
                Log.d(TAG, "onSuccess() returned: "+ossUrl);
                if (null != onPushStateListener) {
                    onPushStateListener.onSuccess(request, result,ossUrl);
                }
            }

            // Either exception may be null; each is logged only when present, and the listener
            // then receives both exactly as the SDK passed them.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Request exception
                if (clientException != null) {
                    // Local exception, such as a network exception
                    Log.e("clientException", clientException.getMessage());
                }
                if (serviceException != null) {
                    // Service exception
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                if (null != onPushStateListener) {
                    onPushStateListener.onFailure(request, clientException, serviceException);
                }
            }
        });
    }

    public void cancelPush(){
        // Cancels only a task that exists and is still running; calling before any push, after
        // completion or a second time does nothing.
        if (null!=mOSSAsyncTask&&!mOSSAsyncTask.isCanceled() && !mOSSAsyncTask.isCompleted()) {
            mOSSAsyncTask.cancel();
        }
    }

    /**
     * The urlComments argument carries the endpoint; it is stored in mEndPoint and used for every
     * client this manager creates.
     */
    private OssResourceManager(Context context, String bucketName, String accessKeyId, String accessKeySecret,
                               String urlComments, String objectKey, String localFilePath,
                               String stsToken,String bucketDomain) {
        this.mContext=context;
        this.mBucketName = bucketName;
        this.mAccessKeyId = accessKeyId;
        this.mAccessKeySecret = accessKeySecret;
        this.mEndPoint = urlComments;
        this.mObjectKey = objectKey;
        this.mLocalFilePath = localFilePath;
        this.stsToken=stsToken;
        this.bucketDomain=bucketDomain;
    }


    /**
     * Every setter returns the builder for chaining; build() performs no checks, so any field left
     * unset reaches the manager as null.
     */
    public static class Builder {

        private Context context;
        //存储空间名称，必填，不能为空
        private String bucketName;
        //操作者aki，必填，不能为空
        private String accessKeyId;
        //aks，必填，不能为空
        private String accessKeySecret;
        //访问的oss网络地址，必填，不能为空
        private String endPoint;
        //存储文件url，以/开头，不需要以bucket name开头，必填，不能为空
        private String objectKey;
        //本地资源地址，必填，不能为空
        private String localFilePath;
        //sts token
        private String stsToken;
        //oss外网访问域名地址
        private String bucketDomain;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bucketName(String value) {
            bucketName = value;
            return this;
        }
        public Builder accessKeyId(String value) {
            accessKeyId = value;
            return this;
        }
        public Builder accessKeySecret(String value) {
            accessKeySecret = value;
            return this;
        }
        public Builder endPoint(String value) {
            endPoint = value;
            return this;
        }
        public Builder objectKey(String value) {
            objectKey = value;
            return this;
        }
        public Builder localFilePath(String value) {
            localFilePath = value;
            return this;
        }
        public Builder stsToken(String value) {
            stsToken = value;
            return this;
        }
        public Builder bucketDomain(String value) {
            bucketDomain = value;
            return this;
        }
        public OssResourceManager build() {

            return new OssResourceManager(context, bucketName, accessKeyId,
                    accessKeySecret, endPoint, objectKey,
                    localFilePath,stsToken,bucketDomain);
        }
    }
}
