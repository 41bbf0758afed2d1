#!/bin/bash
# The start command: runs the app under Robolectric (src/test/java/com/melrinia/mobile/StartApp.java)
# with the stand-in bank server on loopback.
# Usage: build/start.sh [ACTIVITY] [STEPS] [DATA]
#   ACTIVITY  class name, or relative to com.melrinia.mobile when it starts with '.'
#             (default: the launcher, SplashActivity)
#   STEPS     ';'-separated: tap:<view id name or text>, type:<view id name>=<text>,
#             otp:<view id name>=<login>, signin:<login>=<organization>, back, wait:<ms>
#   DATA      the stand-in bank's data file (e.g. stubs/standin/bank/example-data.txt)
# Prints each screen's visible texts; writes the PNGs to build/app/target/start/step-NN.png.
set -e
cd "$(dirname "$0")/.."
data="${3:+$(realpath "$3")}"
mvn -q -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="${1:-}" -Dstart.steps="${2:-}" -Dstart.data="$data" -Dstart.out="$PWD/build/app/target/start"
