/*
 * Parses JSON text into the given class using a new default Gson instance.
 */
package app.util;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson2(String json, Class<T> classType) {
        Gson gson = new Gson();
        return gson.fromJson(json, classType);
    }

}
