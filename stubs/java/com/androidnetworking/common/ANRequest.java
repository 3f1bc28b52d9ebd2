// Stand-in for Fast Android Networking's ANRequest: sends the request through OkHttp and hands the
// parsed body, or the HTTP or I/O failure, to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(body -> listener.onResponse(new JSONObject(body)), listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        send(body -> listener.onResponse(new JSONArray(body)), listener::onError);
    }

    private interface BodyHandler {
        void handle(String body) throws JSONException;
    }

    private interface ErrorHandler {
        void handle(ANError error);
    }

    private void send(BodyHandler onBody, ErrorHandler onError) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> onError.handle(new ANError(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body().string();
                response.close();
                main.post(() -> {
                    if (code < 200 || code >= 300) {
                        // Unlike the library, whose ANError for a non-2xx answer carries the
                        // status code and response body, this stub's ANError holds only a message
                        // naming the code.
                        onError.handle(new ANError("HTTP " + code));
                        return;
                    }
                    try {
                        onBody.handle(body);
                    } catch (JSONException e) {
                        onError.handle(new ANError(e.getMessage()));
                    }
                });
            }
        });
    }

    public static class GetRequestBuilder {
        private final Request.Builder builder;

        public GetRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        public GetRequestBuilder setTag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build());
        }
    }

    public static class PostRequestBuilder {
        private final Request.Builder builder;
        private final FormBody.Builder form = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (value != null) form.add(key, value);
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.post(form.build()).build());
        }
    }
}
