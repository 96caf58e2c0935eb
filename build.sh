#!/bin/bash
# Installs the Debian packages the build needs (only if missing), then runs Maven: ./build.sh [maven args] (default: test)
set -euo pipefail; cd "$(dirname "$0")"
need=(); for p in aapt android-framework-res unzip; do dpkg -s $p >/dev/null 2>&1 || need+=($p); done
if [ ${#need[@]} -gt 0 ]; then apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null; fi
exec mvn -B "${@:-test}"
