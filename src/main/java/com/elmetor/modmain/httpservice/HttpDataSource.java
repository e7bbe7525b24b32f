/*
 * Declares an interface with no methods, which HttpDataSourceImpl implements.
 */
package com.elmetor.modmain.httpservice;

public interface HttpDataSource {
}
