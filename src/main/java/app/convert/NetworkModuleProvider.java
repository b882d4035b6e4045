package app.convert;

import api.CreateAPI;

import converters.JsonConverterFactory;

import http.Client;
import http.ClientBuilder;

import httputil.Durations;

import inject.ValueProvider;

import java.util.concurrent.TimeUnit;

import json.JsonMapper;

import retrofit2.Retrofit;

import util.Checks;

// kind 2 builds the HTTP client, 1 the Retrofit instance and 0 the API.
public final class NetworkModuleProvider implements ValueProvider {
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
                // Uses the cached Retrofit, which in turn uses the cached client, so all API
                // objects share one client.
                Object api = ((Retrofit) singleton.retrofitProvider.get()).create(CreateAPI.class);
                Checks.checkNotNullExpressionValue(api, "retrofit.create(CreateAPI::class.java)");
                return (CreateAPI) api;
            case 1:
                Client client = (Client) singleton.okHttpClientProvider.get();
                Checks.checkNotNullParameter(client, "okHttpClient");
                // The base URL ends with a slash because Retrofit requires it for relative
                // endpoint paths. The converter.baseUrl system property points the app at another service.
                Retrofit build = new Retrofit.Builder().baseUrl(System.getProperty("converter.baseUrl", "https://converter-api.example/api/")).client(client).addConverterFactory(new JsonConverterFactory(new JsonMapper())).build();
                Checks.checkNotNullExpressionValue(build, "Builder()\n            .b\u2026e())\n            .build()");
                return build;
            case 2:
                ClientBuilder builder = new ClientBuilder();
                // The two-minute call timeout bounds the whole call, including the 80-second
                // connect and read phases.
                builder.callTimeout = Durations.checkDuration(2, TimeUnit.MINUTES);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout = Durations.checkDuration(80, timeUnit);
                builder.readTimeout = Durations.checkDuration(80, timeUnit);
                return new Client(builder);
            default:
                throw new AssertionError(kind);
        }
    }
}
