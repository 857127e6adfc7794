/*
 * The reachability check has only these two outcomes; there is no in-progress state.
 */
package com.welroria.blueboxife

/**
 * Whether the portal can be reached, as BlueboxLauncher reports it to its listener.
 */
enum class NetworkStatus {
    CONNECTED,
    NOT_CONNECTED
}
