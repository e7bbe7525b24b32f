package com.elmetor.libnetwork.constant

//domain------------------------

const val TABLET_COMPUTER = "tabletComputer"

/**
 * System property that points every base URL of the app at one other server, given as
 * "http://host:port/" (the tests set it to the stand-in server); unset, the code's own URLs stay.
 */
const val SERVER_URL_PROPERTY = "app.server"

/** [url] with its scheme, host and port swapped for the [SERVER_URL_PROPERTY] server when set. */
fun serverUrl(url: String): String =
    System.getProperty(SERVER_URL_PROPERTY)?.let { url.replaceFirst(Regex("^https?://[^/]+/"), it) } ?: url
