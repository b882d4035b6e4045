// Stands in for okhttp3.OkHttpClient.Builder: the timeouts the app sets, in milliseconds, handed on to the real builder.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ClientBuilder {
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;

    public OkHttpClient.Builder toBuilder() {
        return new OkHttpClient.Builder()
                .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
    }
}
