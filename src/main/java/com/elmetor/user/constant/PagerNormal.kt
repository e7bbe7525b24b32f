/*
 * Names three plain pages that carry no title or array resource.
 */
package com.elmetor.user.constant

enum class PagerNormal{
    VERSION,
    CACHE,
    FEEDBACK
}
