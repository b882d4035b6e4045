// Stands in for com.google.gson.Gson: holds a real Gson with its defaults.
package json;

import com.google.gson.Gson;

public final class JsonMapper {
    public final Gson gson = new Gson();
}
