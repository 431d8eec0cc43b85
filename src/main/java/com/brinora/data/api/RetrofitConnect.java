/*
 * One process-wide instance, reached through getInstance, caches one ApiServices per base URL, and
 * all of them share a single OkHttp client. A caller gets a service from retrofit, makes a Call,
 * and passes it to AddToEnqueue, which routes the outcome back by request code; dataConvertor then
 * turns the answer's body into the model the caller wants. Uploads are staged in the public Map,
 * body and body1 fields before the multipart call is made, so that staging is shared by every
 * caller of the instance.
 */
package com.brinora.data.api;

import android.os.Handler;
import android.os.Looper;

import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.ExceptionTrack;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiServices of a base URL, queues its calls and hands each answer to the caller's
 * ApiRequestListener on the main thread.
 */
public class RetrofitConnect {

    private static RetrofitConnect instance;

    public static List<Call> mCallList = new ArrayList<>();

    /** Multipart upload data: the text fields, one file part (body) or several (body1). */
    public Map<String, RequestBody> Map = new HashMap<>();
    public MultipartBody.Part body;
    public List<MultipartBody.Part> body1 = new ArrayList<>();

    private final Gson gson = new Gson();
    private final Map<String, ApiServices> services = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The timeouts are 30 seconds to connect and 60 seconds per read or write, and they apply to
     * every base URL, because all services use this one client.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static synchronized RetrofitConnect getInstance() {
        if (instance == null) {
            instance = new RetrofitConnect();
        }
        return instance;
    }

    public synchronized ApiServices retrofit(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        ApiServices apiServices = services.get(url);
        if (apiServices == null) {
            // The scalars converter must come before Gson, because Gson accepts every type and
            // would otherwise take String answers too. Callbacks are posted to the main looper.
            apiServices = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiServices.class);
            services.put(url, apiServices);
        }
        return apiServices;
    }

    /**
     * Sends the call; its answer reaches listener.onReceiveResult, and a failed or unreachable
     * call reaches listener.onReceiveError ("1" when the server could not be reached).
     */
    @SuppressWarnings("unchecked")
    public void AddToEnqueue(Call call, final ApiRequestListener listener, final int requestCode) {
        // The outer catch covers enqueue itself, which throws if this Call was already sent.
        try {
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // Only a 2xx answer with a body reaches onReceiveResult. Anything else
                        // sends the code and message as the error text, for example "404 Not
                        // Found".
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onReceiveResult(requestCode, response);
                        } else {
                            listener.onReceiveError(requestCode, response.code() + " " + response.message());
                        }
                    } catch (Exception e) {
                        // An exception thrown by the listener is logged together with the request
                        // code as text and the answer, and it goes no further.
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A cancelled call ends here without telling the listener.
                    if (call.isCanceled()) {
                        return;
                    }
                    try {
                        ExceptionTrack.getInstance().TrackLog(t);
                        // An IOException covers timeouts and lost connections and is reported as
                        // "1". Any other failure passes its own message, which may be null.
                        listener.onReceiveError(requestCode, t instanceof IOException ? "1" : t.getMessage());
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** The answer's body as the caller's model: kept when it is one, else read from its JSON. */
    public <T> T dataConvertor(Response response, Class<T> model) throws IOException {
        Object result = response.body();
        // A body the converter already produced as the model is returned as it is. A String body
        // is parsed as JSON, and any other body is written back to JSON and read into the model.
        if (model.isInstance(result)) {
            return model.cast(result);
        }
        String json = result instanceof String ? (String) result : gson.toJson(result);
        return gson.fromJson(json, model);
    }

    public void addField(String name, String value) {
        // A null value is sent as an empty text part, and a repeated name replaces the earlier
        // part.
        Map.put(name, RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value));
    }

    /** Starts a new upload with one file. */
    public void addImageFile(String name, File file) {
        // Replacing Map drops any fields added earlier, so addField calls must come after this
        // one. body1 is left as it was.
        Map = new HashMap<>();
        body = MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    /** Starts a new upload with the files at the given paths. */
    public void addMutliImageFile(String name, List<String> paths) {
        // Both Map and body1 start fresh, so fields are added afterwards. Every part carries the
        // same part name and its own file name.
        Map = new HashMap<>();
        body1 = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            body1.add(MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
    }
}
