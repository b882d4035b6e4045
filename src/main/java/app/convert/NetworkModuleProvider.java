/*
 * Builds the network stack in three steps chosen by kind, each taking the previous one from the
 * singleton component: the HTTP client, then a Retrofit instance with a Gson converter over that
 * client, then the CreateAPI implementation made by that Retrofit. SingletonCImpl wraps each kind
 * in DoubleCheck, so each object is built once.
 */
package app.convert;

import api.CreateAPI;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

// kind 2 builds the HTTP client, 1 the Retrofit instance and 0 the API.
public final class NetworkModuleProvider implements Provider {
    /**
     * Any value other than 0, 1 or 2 makes get throw an AssertionError that carries the value.
     */
    public final int kind;
    public final SingletonCImpl singletonCImpl;

    public NetworkModuleProvider(SingletonCImpl singletonCImpl, int kind) {
        this.kind = kind;
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        SingletonCImpl singleton = this.singletonCImpl;
        switch (kind) {
            case 0:
                // This pulls retrofitProvider, which in turn pulls okHttpClientProvider, so the
                // first API request builds all three objects.
                Object api = ((Retrofit) singleton.retrofitProvider.get()).create(CreateAPI.class);
                Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CreateAPI::class.java)");
                return (CreateAPI) api;
            case 1:
                OkHttpClient client = (OkHttpClient) singleton.okHttpClientProvider.get();
                Intrinsics.checkNotNullParameter(client, "okHttpClient");
                // The base URL ends with a slash because Retrofit requires it for relative
                // endpoint paths. The converter.baseUrl system property points the app at another service.
                Retrofit build = new Retrofit.Builder().baseUrl(System.getProperty("converter.baseUrl", "https://converter-api.example/api/")).client(client).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .b\u2026e())\n            .build()");
                return build;
            case 2:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // callTimeout caps the whole call at two minutes, while connect and each read
                // allow 80 seconds apiece, so a slow response can hit the call limit first.
                builder.callTimeout(2, TimeUnit.MINUTES);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(80, timeUnit);
                builder.readTimeout(80, timeUnit);
                return new OkHttpClient(builder);
            default:
                throw new AssertionError(kind);
        }
    }
}
