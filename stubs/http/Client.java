// Stands in for okhttp3.OkHttpClient.
package http;

import okhttp3.OkHttpClient;

public final class Client extends OkHttpClient {
    public Client(ClientBuilder builder) {
        super(builder.toBuilder());
    }
}
