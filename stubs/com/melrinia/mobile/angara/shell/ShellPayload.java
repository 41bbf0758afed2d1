// Stand-in for the hardware-token SDK's command payload (see Angara), which PayloadException
// carries; the app reads nothing from it.
package com.melrinia.mobile.angara.shell;

public class ShellPayload {
}
