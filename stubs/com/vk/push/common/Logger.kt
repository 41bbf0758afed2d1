// Stand-in for Logger of the VK push SDK (com.vk.push), which no registry here serves: only the
// members the app uses.
package com.vk.push.common

/** Writes the SDK's log lines; createLogger gives a logger whose lines carry the tag. */
public interface Logger {
    public fun createLogger(tag: String): Logger

    public fun info(message: String)
}
