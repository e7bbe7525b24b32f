/*
 * Exposes one shared instance through a nested holder class, whose static field is built the first
 * time getInstance runs; the private constructor blocks other instances.
 */
package com.elmetor.modmain.httpservice;

public class HttpDataSourceImpl implements HttpDataSource {

    private SoldafenHttpService apiService;

    private HttpDataSourceImpl() {
    }

    public static HttpDataSourceImpl getInstance() {
        return HttpDataSourceImplInstance.INSTANCE;
    }

    private static class HttpDataSourceImplInstance {
        private static final HttpDataSourceImpl INSTANCE = new HttpDataSourceImpl();
    }


}
