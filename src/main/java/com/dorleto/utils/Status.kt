/*
 * Marks a Resource as succeeded, failed or still loading.
 */
package com.dorleto.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
