package com.vk.push.common

/**
 * Information about an application.
 * @property packageName package name
 * @property pubKey public key
 */
public data class AppInfo(
    val packageName: String,
    val pubKey: String,
)
