/*
 * Declares an interface with no methods, used as HttpDataSourceImpl's field type.
 */
package com.elmetor.modmain.httpservice;

public interface SoldafenHttpService {
}
