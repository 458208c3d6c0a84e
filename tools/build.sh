#!/usr/bin/env bash
# Clean-checkout entry point: installs Debian's aapt and Android 10 framework-res when missing, then
#   bash tools/build.sh          builds and runs the tests (mvn test)
#   bash tools/build.sh start    starts the app under Robolectric from its launcher and prints its screen
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq "${need[@]}"
fi
if [ "${1:-}" = start ]; then
  shift; exec mvn -B -q test-compile exec:exec@start "$@"
fi
exec mvn -B test "$@"
