#!/bin/bash
# The start command: runs the app under Robolectric (src/test/java/com/melrinia/mobile/StartApp.java)
# with the stand-in bank server on loopback.
# Usage: build/start.sh [ACTIVITY] [STEPS] [DATA]
#   ACTIVITY  class name, or relative to com.melrinia.mobile when it starts with '.'
#             (default: the launcher, SplashActivity)
#   STEPS     ';'-separated: tap:<view id name or text>, type:<view id name or hint>=<text>,
#             otp:<view id name>=<login>, signin:<login>=<organization>, back, wait:<ms>
#   DATA      the stand-in bank's data file (e.g. stubs/standin/bank/example-data.txt)
# Installs Debian's aapt and framework resources where they are missing, as build/test.sh does.
# Prints each screen's visible texts; writes the PNGs to build/app/target/start/step-NN.png.
set -e
cd "$(dirname "$0")/.."
data="${3:+$(realpath "$3")}"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -q -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="${1:-}" -Dstart.steps="${2:-}" -Dstart.data="$data" -Dstart.out="$PWD/build/app/target/start"
