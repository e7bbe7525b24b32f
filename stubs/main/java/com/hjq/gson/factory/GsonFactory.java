// Replacement of the unserved GsonFactory library: only the member this app calls, handing on to
// Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static Gson gson;

    public static synchronized Gson getSingletonGson() {
        if (gson == null) {
            // A plain Gson, without the library's type adapters that tolerate mismatched JSON
            // types.
            gson = new Gson();
        }
        return gson;
    }
}
