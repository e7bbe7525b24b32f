/*
 * Declares a public class with no fields or methods.
 */
package com.elmetor.modmain.httpservice.account.personal;

public class PersonManger {
}
