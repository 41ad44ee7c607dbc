#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the classes of each AAR that copy-aars fetched into
# target/classes, so they are on the compile and test class paths, then links the resources with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes"
for aar in "$T"/aar/*.aar; do
  d="${aar%.aar}"
  if [ ! -f "$d/classes.jar" ] || [ "$aar" -nt "$d/classes.jar" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && unzip -qo "../$(basename "$aar")" 'classes.jar' 'res/*' 2>/dev/null || true)
    (cd "$T/classes" && unzip -qo "../aar/$(basename "$d")/classes.jar" -x 'META-INF/*')
  fi
done
