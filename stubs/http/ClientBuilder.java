// Stands in for okhttp3.OkHttpClient.Builder: the timeouts the app sets, in milliseconds, handed on to the real builder.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ClientBuilder {
    // OkHttp's own defaults: no call timeout, 10 s to connect and to read.
    public int callTimeout = 0;
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;

    public OkHttpClient.Builder toBuilder() {
        return new OkHttpClient.Builder()
                .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
    }
}
