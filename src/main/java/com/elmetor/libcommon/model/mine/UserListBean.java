/*
 * An empty class with no fields or methods that carries no data.
 */
package com.elmetor.libcommon.model.mine;

public class UserListBean {
}
