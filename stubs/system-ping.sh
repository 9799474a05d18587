#!/usr/bin/env bash
# Stand-in for the phone's /system/bin/ping, which PingFunction runs: links Debian's
# iputils-ping there, installing it first when this machine has no ping. Runs as root.
set -euo pipefail
[ -x /system/bin/ping ] && exit 0
if ! command -v ping >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq iputils-ping >/dev/null
fi
mkdir -p /system/bin
ln -sf "$(command -v ping)" /system/bin/ping
