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
    (cd "$T/classes" && unzip -qo "../aar/$(basename "$d")/classes.jar")
  fi
done

# public.xml from R.java, then aapt; the R that aapt writes for the app package is not compiled
# (the committed R.java is), only Fresco drawee's.
GEN="$T/generated-res/values/public.xml"
java build/PublicXml.java src/main/java/com/vellavex/hhcrelease/R.java "$GEN" src/main/res "$T/aar/drawee/res"
rm -rf "$T/aapt-r" "$T/generated-sources/aapt"
mkdir -p "$T/aapt-r" "$T/generated-sources/aapt/com/facebook/drawee"
aapt package -f -m --auto-add-overlay --extra-packages com.facebook.drawee \
  -M src/main/AndroidManifest.xml -S "$T/generated-res" -S src/main/res -S "$T/aar/drawee/res" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" -J "$T/aapt-r"
cp "$T/aapt-r/com/facebook/drawee/R.java" "$T/generated-sources/aapt/com/facebook/drawee/"

# Robolectric finds the resource APK and the manifest through this file on the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.vellavex.hhcrelease
PROPS
