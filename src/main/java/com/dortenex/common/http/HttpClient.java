package com.dortenex.common.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortenex.common.CommonAppConfig;
import com.dortenex.common.event.LoginInvalidEvent;
import com.dortenex.common.server.entity.BaseResponse;
import com.dortenex.common.server.entity.Data;
import com.dortenex.common.utils.LanguageUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the app server. Every request is a form POST to HOST + "/api/" + name carrying uid,
 * token and lang, tagged with the interface name so cancel(name) stops it. Replies are
 * {"ret":200,"data":{"code":0,"msg":"","info":[...]}}; code 700 (token not valid) posts
 * LoginInvalidEvent. Callbacks and Rx results arrive on the main thread.
 */
public class HttpClient {

    public static final int CODE_TOKEN_INVALID = 700;
    private static final String TAG = "HttpClient";
    private static final HttpClient sInstance = new HttpClient();
    public static final Gson GSON = new Gson();

    private OkHttpClient mOkHttpClient;
    private Handler mHandler;

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return sInstance;
    }

    public synchronized void init() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Builds the method's own parameters from name/value pairs; values go through String.valueOf.
     */
    public static Map<String, String> params(Object... nameValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            Object v = nameValues[i + 1];
            map.put(String.valueOf(nameValues[i]), v == null ? "" : String.valueOf(v));
        }
        return map;
    }

    /** The one OkHttp client of the app; downloads and uploads go through it too. */
    public OkHttpClient getOkHttpClient() {
        init();
        return mOkHttpClient;
    }

    /** uid, token and lang, which every request to the app server carries. */
    public static Map<String, String> commonParams() {
        CommonAppConfig config = CommonAppConfig.getInstance();
        return params("uid", config.getUid(), "token", config.getToken(),
                "lang", LanguageUtil.getInstance().getLanguage());
    }

    private Call newCall(String name, Map<String, String> params) {
        init();
        Map<String, String> all = commonParams();
        if (params != null) {
            all.putAll(params);
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request = new Request.Builder()
                .url(CommonAppConfig.HOST + "/api/" + name)
                .tag(name)
                .post(body.build())
                .build();
        return mOkHttpClient.newCall(request);
    }

    /**
     * Stops every queued or running request tagged with this interface name.
     */
    public void cancel(String tag) {
        if (mOkHttpClient == null) {
            return;
        }
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Parses the reply text; info elements are kept as JSONObject, or as the plain value when
     * they are not objects.
     */
    public static BaseResponse<Object> parse(String text) {
        JSONObject root = JSON.parseObject(text);
        JSONObject dataObj = root.getJSONObject("data");
        Data<Object> data = new Data<>();
        data.setCode(dataObj.getIntValue("code"));
        data.setMsg(dataObj.getString("msg"));
        List<Object> info = new ArrayList<>();
        JSONArray arr = dataObj.getJSONArray("info");
        if (arr != null) {
            info.addAll(arr);
        }
        data.setInfo(info);
        BaseResponse<Object> response = new BaseResponse<>();
        response.setRet(root.getIntValue("ret"));
        response.setData(data);
        return response;
    }

    private void onCode(int code) {
        if (code == CODE_TOKEN_INVALID) {
            EventBus.getDefault().post(new LoginInvalidEvent());
        }
    }

    // ---------------------------------------------------------------- callback style

    /**
     * Sends the request; the callback runs on the main thread. A reply with code 700 posts
     * LoginInvalidEvent and doesn't reach onSuccess.
     */
    public void post(String name, Map<String, String> params, final HttpCallback callback) {
        newCall(name, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, name + " failed", e);
                mHandler.post(() -> {
                    if (callback != null) {
                        callback.onError();
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseResponse<Object> parsed = null;
                try {
                    parsed = parse(response.body().string());
                } catch (Exception e) {
                    Log.e(TAG, name + " bad reply", e);
                } finally {
                    response.close();
                }
                if (call.isCanceled()) {
                    return;
                }
                final BaseResponse<Object> r = parsed;
                mHandler.post(() -> {
                    if (r == null) {
                        if (callback != null) {
                            callback.onError();
                            callback.onFinish();
                        }
                        return;
                    }
                    Data<Object> data = r.getData();
                    onCode(data.getCode());
                    if (callback != null) {
                        if (data.getCode() != CODE_TOKEN_INVALID) {
                            callback.onSuccess(data.getCode(), data.getMsg(), toStrings(data.getInfo()));
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    static String[] toStrings(List<Object> info) {
        String[] arr = new String[info.size()];
        for (int i = 0; i < arr.length; i++) {
            Object o = info.get(i);
            arr[i] = o instanceof String ? (String) o : JSON.toJSONString(o);
        }
        return arr;
    }

    // ---------------------------------------------------------------- Rx style

    /**
     * The request as an Observable of the raw reply, run on an io thread (not yet moved to the
     * main thread). Disposing cancels the call.
     */
    private Observable<BaseResponse<Object>> raw(final String name, final Map<String, String> params) {
        return Observable.<BaseResponse<Object>>create(emitter -> {
            Call call = newCall(name, params);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                BaseResponse<Object> r = parse(response.body().string());
                int code = r.getData().getCode();
                if (code == CODE_TOKEN_INVALID) {
                    mHandler.post(() -> onCode(code));
                }
                emitter.onNext(r);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private static Data<JSONObject> objectData(Data<Object> data) {
        Data<JSONObject> d = new Data<>();
        d.setCode(data.getCode());
        d.setMsg(data.getMsg());
        List<JSONObject> list = new ArrayList<>();
        for (Object o : data.getInfo()) {
            list.add(o instanceof JSONObject ? (JSONObject) o : null);
        }
        d.setInfo(list);
        return d;
    }

    /** The whole reply, whatever its code (the caller reads getData().getCode()). */
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse> rxResponse(String name, Map<String, String> params) {
        return raw(name, params).map(r -> {
            BaseResponse<JSONObject> b = new BaseResponse<>();
            b.setRet(r.getRet());
            b.setData(objectData(r.getData()));
            return (BaseResponse) b;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** The data part of the reply, whatever its code. */
    public Observable<Data<JSONObject>> rxData(String name, Map<String, String> params) {
        return raw(name, params).map(r -> objectData(r.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Info of a successful reply; code != 0 becomes an ApiException(code, msg). */
    public Observable<List<Object>> rxInfo(String name, Map<String, String> params) {
        return raw(name, params).map(r -> {
            Data<Object> data = r.getData();
            if (data.getCode() != 0) {
                throw new ApiException(data.getCode(), data.getMsg());
            }
            return data.getInfo();
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** info[0] of a successful reply as JSONObject (empty when info is empty). */
    public Observable<JSONObject> rxObject(String name, Map<String, String> params) {
        return rxInfo(name, params).map(info ->
                info.isEmpty() || !(info.get(0) instanceof JSONObject) ? new JSONObject() : (JSONObject) info.get(0));
    }

    /**
     * info[0] of a successful reply parsed into a bean with Gson (the Rx beans name their JSON
     * keys with @SerializedName).
     */
    public <T> Observable<T> rxBean(String name, Map<String, String> params, Class<T> cls) {
        return rxObject(name, params).map(o -> GSON.fromJson(o.toJSONString(), cls));
    }

    /** Every info element of a successful reply parsed into a bean with Gson. */
    public <T> Observable<List<T>> rxList(String name, Map<String, String> params, Class<T> cls) {
        return rxInfo(name, params).map(info -> {
            List<T> list = new ArrayList<>();
            for (Object o : info) {
                list.add(GSON.fromJson(JSON.toJSONString(o), cls));
            }
            return list;
        });
    }

    /** true for a successful reply (code != 0 becomes an ApiException). */
    public Observable<Boolean> rxSuccess(String name, Map<String, String> params) {
        return rxInfo(name, params).map(info -> true);
    }
}
